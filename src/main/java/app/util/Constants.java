/*
 * Holds the int constant ZERO, which is set to 0 when the class is initialized.
 */
package app.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Constants {
    public static final int ZERO;

    static {
        // Because ZERO is assigned in the static block, it is not a compile-time constant, so
        // callers read the field at run time instead of having the value copied into their own
        // code.
        ZERO = 0;
        Charset isoLatin1 = StandardCharsets.ISO_8859_1;
        Charset usAscii = StandardCharsets.US_ASCII;
        Charset utf16 = StandardCharsets.UTF_16;
        Charset utf16Be = StandardCharsets.UTF_16BE;
        Charset utf16Le = StandardCharsets.UTF_16LE;
        Charset utf8 = StandardCharsets.UTF_8;
    }
}
