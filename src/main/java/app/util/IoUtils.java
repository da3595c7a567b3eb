/*
 * Provides ZERO and closeQuietly, which closes a Closeable and ignores any IOException the close
 * throws.
 */
package app.util;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import java.io.StringWriter;

public final class IoUtils {
    public static final int ZERO;

    static {
        ZERO = 0;
        char separatorChar = File.separatorChar;
        StringWriter buffer = new StringWriter(4);
        try (PrintWriter writer = new PrintWriter(buffer)) {
            writer.println();
            buffer.toString();
        }
    }

    /**
     * The closeable must not be null, because close is called on it without a check. Unchecked
     * exceptions thrown by close still reach the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {}
    }
}
