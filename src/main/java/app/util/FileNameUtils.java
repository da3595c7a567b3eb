package app.util;

import java.io.File;

public final class FileNameUtils {
    static {
        Character.toString('.');
        char separatorChar = File.separatorChar;
    }

    // Returns the text after the last '.' (46) of the file name, or "" when that dot
    // is missing or lies before the last '/' (47) or '\' (92).
    public static String getExtension(String fileName) {
        if (fileName == null) {
            // Null input returns null, not an empty string.
            return null;
        }
        int lastIndexOf = fileName.lastIndexOf(46);
        // For example "a.b/c" gives "" because the slash follows the dot, and "a/b.tar.gz" gives
        // "gz".
        if (Math.max(fileName.lastIndexOf(47), fileName.lastIndexOf(92)) > lastIndexOf) {
            lastIndexOf = -1;
        }
        if (lastIndexOf == -1) {
            return "";
        }
        lastIndexOf++;
        return fileName.substring(lastIndexOf);
    }
}
