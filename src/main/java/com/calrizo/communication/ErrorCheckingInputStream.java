package com.calrizo.communication;

import android.util.Log;

import com.calrizo.exceptions.ResponseException;
import com.calrizo.exceptions.SessionException;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * Subclasses {@link PushbackInputStream} to check for error responses streamed and to calculate the
 * number of bytes read.
 */
public final class ErrorCheckingInputStream extends PushbackInputStream {
    /**
     * The length of an error response: '#' plus four digits.
     */
    private static final int ERROR_CODE_LENGTH = 5;
    /**
     * Counts only bytes returned through read. Peeked bytes are counted once, when they are read
     * again.
     */
    public long bytesRead;

    /**
     * size is the pushback buffer size. It must be at least 5, or unread fails in checkErrorCode.
     */
    public ErrorCheckingInputStream(InputStream inputStream, int size) {
        super(inputStream, size);
    }

    /**
     * Checks whether the stream starts with an error response, a '#' followed by four digits,
     * for example: #1000. The peeked bytes are pushed back and not counted as read.
     * Error code 1000 raises a {@link SessionException}, any other a {@link ResponseException}.
     */
    public static void checkErrorCode(ErrorCheckingInputStream stream)
            throws IOException {
        int bytesRead = 0;
        byte[] readBytes = new byte[5];
        // read() may return fewer bytes than requested, so keep reading until the prefix is complete
        while (bytesRead < ERROR_CODE_LENGTH) {
            int bytes = stream.readUncounted(readBytes, bytesRead, ERROR_CODE_LENGTH - bytesRead);
            if (bytes == -1) {
                break;
            }
            bytesRead += bytes;
        }
        // Pushed back before any check, so a normal stream is left unchanged and can be read from
        // its start.
        stream.unread(readBytes, 0, bytesRead);

        // Streams shorter than 5 bytes are never treated as errors. Example: "#0042" raises
        // ResponseException(42).
        if (bytesRead == ERROR_CODE_LENGTH && readBytes[0] == '#') {
            for (int count = 1; count < ERROR_CODE_LENGTH; count++) {
                byte current = readBytes[count];
                if (current < '0' || current > '9') {
                    return;
                }
            }
            String errorCode = new String(readBytes, 1, ERROR_CODE_LENGTH - 1, "us-ascii");
            Log.e(ErrorCheckingInputStream.class.getSimpleName(), "The error code is: " + errorCode);

            int fileException = Integer.parseInt(errorCode);
            if (fileException == 1000) {
                throw new SessionException(fileException);
            }
            throw new ResponseException(fileException);
        }
    }

    @Override
    public final int read() throws IOException {
        int result = super.read();
        // End of stream (-1) is not counted.
        if (result != -1) {
            bytesRead += 1;
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        int bytes = super.read(buffer, offset, count);
        // Zero and -1 results leave the count unchanged.
        if (bytes > 0) {
            bytesRead += bytes;
        }
        return bytes;
    }

    // Reads from the stream without adding to the byte count.
    private int readUncounted(byte[] buffer, int offset, int count) throws IOException {
        return super.read(buffer, offset, count);
    }
}
