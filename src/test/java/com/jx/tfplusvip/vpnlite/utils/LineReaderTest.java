/*
 * Checks LineReader on byte input. Lines end at CR LF by default and a lone CR stays inside the
 * line. A final line without a terminator is still returned before null. A custom marker can
 * replace CR LF, and an over-long line throws IOException.
 */
package com.jx.tfplusvip.vpnlite.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

public class LineReaderTest {

    private static ByteArrayInputStream input(String text) {
        // getBytes uses the platform charset, but these texts are ASCII, so the bytes come out the
        // same.
        return new ByteArrayInputStream(text.getBytes());
    }

    @Test
    public void crlfLinesThenUnterminatedLastLineThenNull() throws IOException {
        LineReader reader = new LineReader(input("GET / HTTP/1.1\r\na\rb\r\nlast"));
        assertEquals("GET / HTTP/1.1", reader.readLine());
        assertEquals("a\rb", reader.readLine());
        assertEquals("last", reader.readLine());
        assertNull(reader.readLine());
    }

    @Test
    public void customMarkerEndsEachLine() throws IOException {
        LineReader reader = new LineReader(input("one[end]two[end]"), "[end]");
        assertEquals("one", reader.readLine());
        assertEquals("two", reader.readLine());
        assertNull(reader.readLine());
    }

    @Test
    public void lineOverMaximumIsRefused() {
        // 8191 characters followed by CR LF already exceed the reader's limit.
        char[] line = new char[8191];
        Arrays.fill(line, 'x');
        LineReader reader = new LineReader(input(new String(line) + "\r\n"));
        IOException error = assertThrows(IOException.class, reader::readLine);
        assertEquals("Line is too long", error.getMessage());
    }
}
