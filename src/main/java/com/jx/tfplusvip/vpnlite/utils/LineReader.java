package com.jx.tfplusvip.vpnlite.utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class LineReader {

    private static final int MAX_LINE_LENGTH = 8190;
    private byte[] mEndingBytes;
    private InputStream mInput;
    private int mEndingIndex = 0;

    public LineReader(InputStream input) {
        mInput = input;
        mEndingBytes = "\r\n".getBytes();
    }

    /**
     * 用自定义的标记字符串隔开每一行文本
     *
     * @param input    输入流
     * @param markLine 行结束标记
     */
    public LineReader(InputStream input, String markLine) {
        mInput = input;
        mEndingBytes = markLine.getBytes();
    }

    public String readLine() throws IOException {
        /**缓存区 , 8190字节大小*/
        ByteBuffer lineBuffer = ByteBuffer.allocate(MAX_LINE_LENGTH);
        while (true) {
            int c1 = mInput.read();
            // At end of stream, unterminated bytes come back as a last line; null only when
            // nothing was read.
            if (c1 == -1) {
                if (lineBuffer.position() > 0) {
                    return new String(lineBuffer.array(), 0, lineBuffer.position());
                }
                return null;
            }
            // Checked before storing, so at most 8190 bytes are kept; a full buffer throws even
            // when this byte would end the line.
            if (lineBuffer.position() >= MAX_LINE_LENGTH) {
                throw new IOException("Line is too long");
            }
            if (c1 == mEndingBytes[mEndingIndex]) {
                mEndingIndex++;
                // With "\r\n", "ab\r\n" leaves "ab\r" stored at position 3, and 3 - 1 gives "ab".
                if (mEndingIndex == mEndingBytes.length) {
                    mEndingIndex = 0;
                    // the final ending byte is never stored, only the ones before it are cut off
                    return new String(lineBuffer.array(), 0, lineBuffer.position() - (mEndingBytes.length - 1));
                }
            } else {
                // a byte that breaks a partial match may itself begin the ending, as in "\r\r\n"
                mEndingIndex = c1 == mEndingBytes[0] ? 1 : 0;
            }
            lineBuffer.put((byte) c1);
        }
    }
}
