/*
 * Copies bytes one way, from an input stream to an output stream, on its own daemon thread for a
 * proxy connection. The constructor stores the streams and then runs a hash-keyed dispatch loop
 * until it reaches one of two buffer-size lookups. Each lookup reads shared preferences: a custom
 * byte count when the CUSTOMBUFFER flag is on, otherwise 32768. The constructor allocates the
 * buffer once, so it exists before run() can use it. run() then forwards each chunk and flushes it
 * until the input reports end of stream or throws an IOException.
 */
package com.jx.tfplusvip.vpnlite.socket;

import com.jx.tfplusvip.vpnlite.ProtectedBaseApplication;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamRelay extends Thread {
    /**
     * Fallback buffer size of 32768 bytes (32 KiB), used whenever the CUSTOMBUFFER preference is
     * false or missing.
     */
    private static final int DEFAULT_BUFFER = 32768;
    /**
     * Direction flag. It is read in only one place, the constructor's dispatch, where it picks the
     * next stage string.
     */
    private boolean client2Server;
    private final String estab;
    private final String send;
    private ProxyThread proxyThread;
    /**
     * Source that run() reads from. The relay never closes it, so whoever owns the connection must
     * close it.
     */
    private InputStream in;
    /**
     * Destination that run() writes and flushes after each read. Like the input, it is not closed
     * here.
     */
    private OutputStream out;
    /**
     * Allocated once in the constructor and reused on every read, so a single chunk can never be
     * larger than this array.
     */
    private byte[] buffer;

    /**
     * Stores the collaborators first, then loops over stage values until a case picks a buffer
     * size. Only after that does it allocate the buffer and set the daemon flag.
     */
    public StreamRelay(ProxyThread proxyThread, InputStream in, OutputStream out, boolean client2Server) {
        estab = "(Connection established) Successful</b> - ";
        send = "Sending 200 HTTP status - ";
        this.proxyThread = proxyThread;
        this.in = in;
        this.out = out;
        // flattened control flow: sizes the buffer from the receive or send buffer setting, then marks the thread as daemon
        String stage = "\u06ec\u06e6\u06df\u06d7\u06db\u06dc\u06db\u06e7\u06e8\u06d8\u06d7\u06dc\u06e7\u06eb\u06d6\u06e5\u06d8\u06e2\u06db\u06e0\u06e1\u06e6\u06d8\u06d8\u06e0\u06e2\u06e8\u06d8\u06e5\u06e7\u06dc\u06e0\u06d8\u06e7\u06d7\u06db\u06d6\u06d8\u06eb\u06e4\u06ec\u06d9\u06d6\u06e1\u06d8\u06d9\u06d8\u06e1\u06dc\u06dc\u06e8\u06d8\u06d8\u06e7\u06ec\u06e0\u06da\u06db\u06d8\u06dc\u06db\u06da\u06eb\u06e0\u06db\u06d7\u06ec\u06e2\u06df\u06dc";
        // Each pass hashes the current stage string and switches on the result. A case either
        // replaces a stage value and loops again, or computes bufferSize and breaks to the
        // allocation below.
        outer: while (true) {
            int bufferSize;
            // The switch key is String.hashCode() of the stage XORed with a fixed mask. Only the
            // cases that assign bufferSize leave the switch by break; every other case loops back.
            switch (stage.hashCode() ^ 0x727a8b7e) {
                case -716342016:
                    {
                        String stage1 = "\u06ec\u06d7\u06d6\u06d8\u06e2\u06e7\u06df\u06d6\u06db\u06db\u06e4\u06d9\u06df\u06d6\u06ec\u06dc\u06d8\u06d6\u06dc\u06ec\u06e4\u06da\u06e0\u06e6\u06e4\u06e7\u06e0\u06e4\u06d7\u06e6\u06e8\u06e1\u06db\u06e2\u06e7\u06d6\u06e5\u06d8\u06e4\u06e2\u06d9\u06e7\u06eb\u06e1\u06d8\u06e7\u06d9\u06db\u06e0\u06db\u06d7\u06d9\u06e8\u06d6\u06d8\u06eb\u06e6\u06d9\u06e4\u06e7\u06e7\u06e7\u06e5\u06e5\u06e8\u06e2\u06d8\u06da\u06d9\u06e6\u06d8\u06e1\u06e0\u06d7\u06e6\u06eb\u06d8";
                        // Inner dispatch with the same hash-and-mask scheme, keyed on stage1. It
                        // returns to the outer loop only through the cases that reassign stage and
                        // continue outer.
                        middle: while (true) {
                            switch (stage1.hashCode() ^ 0x6095e253) {
                                case -1522673570:
                                    stage = "\u06eb\u06d6\u06e8\u06d8\u06e4\u06d6\u06d7\u06e0\u06d8\u06db\u06e7\u06d8\u06e4\u06d6\u06e2\u06e5\u06d8\u06e4\u06e8\u06e7\u06e0\u06ec\u06d6\u06d8\u06dc\u06e1\u06d6\u06d8\u06d8\u06e1\u06e4\u06ec\u06e1\u06d9\u06e5\u06e7\u06da\u06da\u06e1\u06ec\u06d7\u06e5\u06e8\u06d8\u06db\u06db\u06dc\u06e1\u06ec\u06d7";
                                    continue outer;
                                case -1080030673:
                                    {
                                        String stage2 = "\u06d7\u06d7\u06d8\u06ec\u06d7\u06da\u06da\u06e8\u06e1\u06d8\u06d8\u06da\u06e2\u06e8\u06dc\u06e4\u06e6\u06da\u06e7\u06ec\u06e5\u06d8\u06d8\u06e5\u06e5\u06eb\u06eb\u06dc\u06d9\u06e0\u06e0\u06dc\u06eb\u06eb\u06dc\u06df\u06e2\u06da\u06e4\u06d8\u06e1\u06dc\u06e4\u06db\u06d7\u06db\u06d9\u06d8\u06eb\u06e8\u06e2\u06e0\u06db\u06da\u06d7\u06d8\u06d6\u06e5\u06e6\u06e5\u06e8\u06df\u06e2\u06e8\u06e6\u06da\u06e8\u06d8\u06e8\u06d8\u06df\u06eb\u06e5\u06e4\u06eb\u06db\u06ec\u06df\u06e1\u06e7\u06d8\u06d9\u06d6\u06e5";
                                        // Innermost dispatch keyed on stage2. Its cases hand
                                        // control back up by reassigning stage1 and continuing the
                                        // middle loop.
                                        while (true) {
                                            switch (stage2.hashCode() ^ 0x13f6fdd6) {
                                                case -1518304412:
                                                    stage2 = "\u06e2\u06e8\u06e6\u06d8\u06e0\u06d7\u06db\u06d8\u06d7\u06e5\u06d9\u06e6\u06e6\u06d8\u06e1\u06df\u06d8\u06ec\u06d6\u06d6\u06db\u06e6\u06e8\u06d8\u06e4\u06da\u06e5\u06d8\u06e5\u06e2\u06d6\u06da\u06e5\u06d6\u06d8\u06d7\u06db\u06e6\u06d8\u06e1\u06e7\u06dc\u06dc\u06db\u06e6\u06e0\u06e2\u06eb\u06e4\u06e1\u06d8\u06d6\u06d9\u06e1\u06d8\u06d9\u06dc\u06dc\u06d8\u06d9\u06ec\u06e6\u06e7\u06da\u06e2\u06ec\u06df\u06eb\u06e4\u06d9\u06e6\u06d8";
                                                    continue;
                                                case -1279669919:
                                                    stage1 = "\u06d6\u06e0\u06e2\u06e8\u06e6\u06e7\u06d8\u06e6\u06d7\u06e7\u06e0\u06dc\u06dc\u06eb\u06db\u06e7\u06e7\u06e0\u06ec\u06dc\u06e6\u06e0\u06e6\u06df\u06e5\u06e2\u06d9\u06da\u06e4\u06e4\u06eb\u06d6\u06eb\u06ec\u06e6\u06d8\u06d8\u06e6\u06e7\u06e2\u06db\u06da\u06dc\u06d8\u06e1\u06d8\u06e6";
                                                    continue middle;
                                                case -785268180:
                                                    stage1 = "\u06e6\u06e1\u06da\u06e2\u06e4\u06d7\u06e4\u06d7\u06e6\u06e8\u06e1\u06d8\u06d7\u06d9\u06da\u06eb\u06e0\u06e6\u06e7\u06eb\u06da\u06e7\u06e8\u06e1\u06e1\u06d9\u06e8\u06d8\u06db\u06e5\u06e1\u06d8\u06e6\u06eb\u06e1\u06e6\u06d9\u06d6\u06e8\u06e2\u06e6\u06e8\u06e8\u06d8\u06e7\u06e2\u06d8\u06eb\u06e8\u06e7\u06df\u06e0\u06d8\u06d8\u06eb\u06d9\u06e8\u06d8\u06d6\u06e6\u06e8\u06e8\u06dc\u06e4\u06df\u06eb\u06d6";
                                                    continue middle;
                                                case 1995818583:
                                                    // The direction flag is read here and only here. It
                                                    // chooses which of two stage2 values the next pass
                                                    // hashes.
                                                    stage2 = client2Server ? "\u06e4\u06df\u06e5\u06e6\u06d9\u06e6\u06d8\u06e5\u06db\u06e2\u06e2\u06e0\u06d7\u06e8\u06e6\u06eb\u06ec\u06da\u06db\u06db\u06e4\u06df\u06e4\u06e1\u06d8\u06eb\u06db\u06db\u06e7\u06ec\u06e4\u06e1\u06df\u06d6\u06e0\u06e0\u06d9\u06e5\u06db\u06d8\u06e5\u06e5\u06df\u06db\u06e2\u06e1\u06d8\u06d9\u06e6\u06dc\u06e2\u06dc\u06e1\u06d7\u06dc\u06e0"
                                                            : "\u06dc\u06e5\u06db\u06df\u06da\u06e5\u06e4\u06e5\u06e7\u06d8\u06e0\u06e4\u06db\u06e5\u06e4\u06ec\u06d7\u06db\u06e1\u06d8\u06e6\u06dc\u06db\u06ec\u06df\u06df\u06d7\u06d6\u06eb\u06e1\u06da\u06d7\u06d9\u06d6\u06e2\u06eb\u06e4\u06e4\u06d8\u06e6\u06e5\u06d8\u06ec\u06da\u06dc\u06d8\u06e6\u06e0\u06e8\u06e0\u06da\u06e6\u06d6\u06e6\u06d8\u06e2\u06e8\u06e2";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 41117846:
                                    stage1 = "\u06dc\u06e1\u06e7\u06d8\u06d9\u06d9\u06e0\u06e8\u06d8\u06e5\u06e4\u06e0\u06db\u06dc\u06e7\u06e8\u06d8\u06e5\u06da\u06e7\u06e5\u06df\u06e8\u06d8\u06ec\u06e7\u06da\u06e7\u06dc\u06e8\u06d8\u06db\u06db\u06df\u06d8\u06e8\u06e8\u06d8\u06e1\u06db\u06e1\u06e7\u06eb\u06e5\u06d8\u06d9\u06df\u06e8\u06d8\u06e5\u06d8\u06dc\u06d8";
                                    continue;
                                case 1724344552:
                                    stage = "\u06d7\u06e0\u06e6\u06d8\u06e1\u06e6\u06e8\u06d8\u06e2\u06d6\u06e8\u06d8\u06db\u06d9\u06eb\u06e4\u06df\u06e6\u06d8\u06db\u06d6\u06d8\u06e7\u06e6\u06e1\u06dc\u06e0\u06db\u06e6\u06db\u06d6\u06e5\u06d8\u06e5\u06d8\u06eb\u06db\u06d8\u06df\u06d6\u06dc\u06df\u06dc\u06da\u06e4\u06e5\u06d6\u06d8\u06e6\u06df\u06e5\u06df\u06d9\u06e5\u06e2\u06e1\u06e4\u06d9\u06e1\u06e6\u06d8\u06df\u06e1\u06d7\u06da\u06d6\u06e8\u06d8\u06e8\u06db\u06eb\u06e8\u06dc\u06db\u06d8\u06db\u06e5\u06e7\u06d8";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case -271326115:
                    // Takes the server-to-client size, which depends on the CUSTOMBUFFER and
                    // RECEIVEBUFFER preferences.
                    bufferSize = getReceiveBuffer();
                    break;
                case 126278181:
                    stage = "\u06da\u06df\u06e1\u06d8\u06e4\u06dc\u06d8\u06da\u06e5\u06e7\u06df\u06d6\u06d6\u06ec\u06e6\u06eb\u06e0\u06ec\u06e4\u06e1\u06e4\u06dc\u06d8\u06da\u06df\u06df\u06db\u06d9\u06e2\u06e0\u06e7\u06e2\u06d6\u06eb\u06e1\u06d8\u06e0\u06da\u06e1\u06d8\u06e0\u06d6\u06d6\u06d8\u06eb\u06e2\u06e5\u06d8\u06e8\u06dc\u06e6\u06e8\u06d7\u06e8\u06d8\u06df\u06da\u06d9\u06e7\u06e4\u06db\u06e6\u06eb\u06e1\u06eb\u06da\u06e4\u06df\u06e2\u06e5\u06d8\u06db\u06e4\u06e6\u06d8\u06d6\u06eb\u06df\u06dc\u06df\u06da";
                    continue;
                case 597035099:
                    // Takes the client-to-server size, which depends on the CUSTOMBUFFER and
                    // SENDBUFFER preferences.
                    bufferSize = getSendBuffer();
                    break;
                default:
                    continue;
            }
            // The preference value is used as is, with no range check. A negative stored size
            // makes this allocation throw NegativeArraySizeException, so the constructor fails.
            buffer = new byte[bufferSize];
            // Daemon status lets the JVM exit while this thread is blocked in read. It has to be
            // set here, before start(), because Thread.setDaemon throws
            // IllegalThreadStateException on a live thread.
            setDaemon(true);
            return;
        }
    }

    /**
     * Copies what the input gives to the output through the buffer, flushing each time, until the
     * input ends or fails.
     */
    @Override
    public void run() {
        try {
            int count;
            // read blocks until data arrives and returns -1 only at end of stream. It may return
            // fewer bytes than the buffer holds; for example, 5 bytes into a 32768-byte array
            // gives count 5.
            while ((count = in.read(buffer)) != -1) {
                // Writes only the count bytes just read, never the whole array. This keeps stale
                // bytes from an earlier, longer read from being forwarded.
                out.write(buffer, 0, count);
                // Flushing after every chunk pushes small messages, such as a short status line,
                // through at once instead of leaving them held in a buffered stream.
                out.flush();
            }
        } catch (IOException e) {
            // the connection closed: the relay ends
        }
    }

    /** Buffer size from server to client: RECEIVEBUFFER when CUSTOMBUFFER is on. */
    private int getReceiveBuffer() {
        // Example: with CUSTOMBUFFER true and RECEIVEBUFFER never stored, getIntPreference returns
        // 0 and the buffer has zero length. With CUSTOMBUFFER false or absent, the result is
        // 32768.
        return getBooleanPreference("CUSTOMBUFFER") ? getIntPreference("RECEIVEBUFFER") : DEFAULT_BUFFER;
    }

    /** Buffer size from client to server: SENDBUFFER when CUSTOMBUFFER is on. */
    private int getSendBuffer() {
        // Same rule as the receive side but keyed on SENDBUFFER. For example, CUSTOMBUFFER true
        // with SENDBUFFER 8192 gives an 8192-byte buffer.
        return getBooleanPreference("CUSTOMBUFFER") ? getIntPreference("SENDBUFFER") : DEFAULT_BUFFER;
    }

    /**
     * Reads a boolean from the application's shared preferences and defaults to false when the key
     * is missing. The loop exits only through the returning case; the other cases swap the stage
     * string and re-dispatch.
     */
    private boolean getBooleanPreference(String key) {
        String stage = "\u06dc\u06df\u06e5\u06d8\u06da\u06e5\u06e8\u06e7\u06e4\u06d8\u06df\u06e2\u06d9\u06da\u06d6\u06e4\u06d7\u06e7\u06e5\u06d8\u06e8\u06df\u06d7\u06d9\u06ec\u06eb\u06d9\u06e6\u06e1\u06d8\u06d7\u06e6\u06df\u06df\u06e4\u06ec\u06dc\u06e0\u06d8\u06d8\u06eb\u06e7\u06e1\u06d8\u06d7\u06d6\u06d6\u06ec\u06ec\u06eb\u06e8\u06e6\u06e2\u06da\u06d7\u06da\u06d8\u06ec\u06d9\u06eb\u06e4\u06e5\u06d8\u06e1\u06ec\u06e5\u06d8\u06e5\u06e5\u06e0\u06e4\u06da\u06db\u06e5\u06e1\u06dc\u06d9\u06e0\u06d9\u06ec\u06df\u06ec\u06eb\u06e4\u06d8\u06e7\u06db\u06d8\u06d8";
        while (true) {
            // The XOR chain is a fixed mask applied to the stage hash, so each stage string maps
            // to exactly one case label.
            switch (stage.hashCode() ^ 0x354 ^ 0x397 ^ 0x2a9 ^ 0x11f ^ 0x328 ^ 0x3ef ^ 0x32c ^ 0x7259a8e5) {
                case -749825926:
                    stage = "\u06d7\u06e1\u06d8\u06d8\u06e5\u06eb\u06d6\u06d8\u06ec\u06db\u06d9\u06da\u06db\u06e6\u06d8\u06df\u06e6\u06d6\u06ec\u06e4\u06d6\u06d8\u06d9\u06e2\u06d8\u06db\u06db\u06e0\u06d6\u06e8\u06e8\u06d9\u06e1\u06dc\u06e5\u06e1\u06e4\u06e2\u06dc\u06e5\u06e1\u06e7\u06d7\u06ec\u06e1\u06da\u06e2\u06d6\u06d8\u06ec\u06e1\u06d6\u06e0\u06d9\u06d6\u06e0\u06df\u06d6\u06d8\u06e2\u06d9\u06d9\u06d6\u06e4\u06e8\u06e4\u06d7\u06e1";
                    continue;
                case 112170978:
                    // SharedPreferences.getBoolean returns the default false when the key is
                    // absent. If the key holds a non-boolean value, it throws ClassCastException
                    // instead.
                    return ProtectedBaseApplication.getSharedPreferences().getBoolean(key, false);
                case 262977915:
                    stage = "\u06d9\u06e1\u06e0\u06dc\u06e7\u06ec\u06e5\u06dc\u06da\u06db\u06db\u06e1\u06d9\u06da\u06e5\u06d8\u06d8\u06da\u06e1\u06d8\u06e7\u06d7\u06d7\u06e2\u06e0\u06e5\u06d8\u06d6\u06d6\u06e5\u06d8\u06d7\u06e2\u06db\u06eb\u06dc\u06e8\u06d8\u06dc\u06d9\u06db\u06e8\u06d8\u06e1\u06d8\u06d8\u06e2\u06e1\u06d8\u06e5\u06db\u06eb\u06eb\u06dc\u06d6\u06d8\u06e8\u06e0\u06d8\u06dc\u06e8\u06e7\u06d8\u06e4\u06e1\u06dc\u06d8\u06db\u06e4\u06e1\u06e2\u06eb\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Reads an int from the same shared preferences and defaults to 0 when the key is missing.
     * This 0 is the value a custom buffer size falls back to when its key has never been stored.
     */
    private int getIntPreference(String key) {
        String stage = "\u06e6\u06df\u06e1\u06d8\u06eb\u06ec\u06e6\u06d8\u06db\u06eb\u06da\u06d8\u06e8\u06dc\u06d8\u06d6\u06db\u06e8\u06e6\u06e8\u06eb\u06dc\u06e6\u06e1\u06d8\u06df\u06dc\u06e8\u06d8\u06e6\u06d8\u06ec\u06d8\u06d7\u06e6\u06e7\u06e6\u06d8\u06e6\u06d9\u06d8\u06d8\u06db\u06d7\u06e6\u06e2\u06da\u06e2\u06e8\u06db\u06d9\u06d7\u06df\u06e8\u06d6\u06df\u06e1\u06e2\u06df\u06d8\u06e5\u06df\u06e5\u06d8\u06e7\u06e2\u06d9\u06e8\u06e8\u06e0\u06e7\u06e8\u06e0\u06df\u06da\u06db\u06db\u06d8\u06da";
        while (true) {
            // This uses the same single-mask dispatch as getBooleanPreference. Only the case that returns
            // the preference value leaves the loop.
            switch (stage.hashCode() ^ 0x326 ^ 0x66 ^ 0xf7 ^ 0xb9 ^ 0x1d9 ^ 0x68 ^ 0x3e4 ^ 0x6d26f1a0) {
                case -1751394237:
                    stage = "\u06d6\u06e7\u06e1\u06d8\u06e8\u06d9\u06e4\u06e2\u06e6\u06dc\u06d8\u06e4\u06ec\u06dc\u06df\u06e0\u06dc\u06d8\u06e2\u06d8\u06e4\u06dc\u06eb\u06db\u06d8\u06d8\u06dc\u06e4\u06df\u06da\u06e6\u06e0\u06e6\u06db\u06e1\u06e1\u06dc\u06d8\u06d8\u06d9\u06e6\u06e6\u06d8\u06d6\u06df\u06dc\u06e0\u06eb\u06db\u06e5\u06d9\u06d6\u06d8\u06da\u06e4\u06da\u06ec\u06db\u06d8\u06d8\u06d8\u06e5\u06e8\u06d8\u06d6\u06e6\u06d6\u06d8\u06e1\u06e0\u06dc";
                    continue;
                case 474639196:
                    stage = "\u06e2\u06e6\u06e0\u06e7\u06ec\u06dc\u06e2\u06e5\u06d8\u06e2\u06ec\u06ec\u06d6\u06d6\u06e5\u06eb\u06e0\u06d7\u06e2\u06eb\u06e0\u06e0\u06d7\u06e6\u06e1\u06db\u06d8\u06d7\u06e6\u06d6\u06e6\u06ec\u06d9\u06e0\u06db\u06d8\u06e2\u06e4\u06e6\u06d8\u06d7\u06e6\u06e0\u06db\u06e6\u06d6\u06d8\u06d6\u06d6\u06d8\u06d8\u06dc\u06d7\u06e6\u06d8\u06e5\u06e7\u06d8";
                    continue;
                case 925936692:
                    // SharedPreferences.getInt returns 0 for a missing key and throws
                    // ClassCastException when the stored value is not an int, for example a size
                    // saved as a string.
                    return ProtectedBaseApplication.getSharedPreferences().getInt(key, 0);
                default:
                    continue;
            }
        }
    }
}
