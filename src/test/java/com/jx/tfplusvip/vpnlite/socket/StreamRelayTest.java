/*
 * Runs StreamRelay against in-memory streams. It checks that the relay copies a whole input to its
 * output and stops at end of input. It also checks that the size of the buffer the relay reads
 * into depends on its direction and on the CUSTOMBUFFER, SENDBUFFER and RECEIVEBUFFER preferences.
 */
package com.jx.tfplusvip.vpnlite.socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jx.tfplusvip.vpnlite.ProtectedBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class StreamRelayTest {

    @Test
    public void relayCopiesEveryByteUntilTheInputEnds() throws InterruptedException {
        byte[] data = new byte[100000];
        // A fixed seed gives the same data on every run.
        new Random(1).nextBytes(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        StreamRelay relay = new StreamRelay(null, new ByteArrayInputStream(data), out, true);
        relay.start();
        // join waits at most five seconds, so a relay that never stops fails the isAlive check
        // instead of hanging the test.
        relay.join(5000);

        assertFalse(relay.isAlive());
        assertArrayEquals(data, out.toByteArray());
    }

    /** The size of the buffer that the relay of this direction reads into. */
    private static int bufferSize(boolean client2Server) {
        int[] size = new int[1];
        // Every read reports end of input at once, so the relay makes one bulk read and stops,
        // leaving the length it asked for in size.
        InputStream in = new InputStream() {
            @Override
            public int read() {
                return -1;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) {
                size[0] = length;
                return -1;
            }
        };
        // run is called directly, not start, so the relay has finished on this thread before size
        // is read.
        new StreamRelay(null, in, new ByteArrayOutputStream(), client2Server).run();
        return size[0];
    }

    @Test
    public void eachDirectionsBufferFollowsTheSettings() {
        ProtectedBaseApplication.getSharedPreferences().edit()
                .putInt("SENDBUFFER", 1000).putInt("RECEIVEBUFFER", 2000).apply();
        // Without CUSTOMBUFFER both directions read 32768 bytes, ignoring the saved sizes.
        assertEquals(32768, bufferSize(true));
        assertEquals(32768, bufferSize(false));

        ProtectedBaseApplication.getSharedPreferences().edit().putBoolean("CUSTOMBUFFER", true).apply();
        // With CUSTOMBUFFER set, client2Server true takes SENDBUFFER and false takes
        // RECEIVEBUFFER.
        assertEquals(1000, bufferSize(true));
        assertEquals(2000, bufferSize(false));
    }
}
