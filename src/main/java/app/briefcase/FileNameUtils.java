package app.briefcase;

import a9.A_2;
import a9.I_2;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import v9.h;
import v9.i_2;
import v9.u_2;

public abstract class FileNameUtils {
    public static final h ALLOWED_PATTERN;
    public static final h FORBIDDEN_CHARS;
    public static final h WHITESPACE;

    static {
        i_2 regexOption = i_2.IGNORE_CASE;
        // Matches runs of two or more whitespace characters.
        WHITESPACE = new h("\\s{2,}");
        // One character among backslash, slash, ?, *, :, <, >, |, double quote, CR, LF or tab.
        FORBIDDEN_CHARS = new h("[\\\\/?*:<>|\"\r\n\t]");
        // Letters, digits, space, apostrophe, dot, underscore and hyphen. Both letter cases are
        // listed, so IGNORE_CASE widens nothing.
        ALLOWED_PATTERN = new h("^[A-Za-z0-9 '._-]+$", regexOption);
    }

    public static String normalizeSpaces(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return WHITESPACE.b(u_2.I((CharSequence) value).toString(), " ");
    }

    public static FileNameResult sanitizeFileName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        if (u_2.u(u_2.I((CharSequence) fileName).toString())) {
            return BlankFileName.BLANK;
        }
        h regex = ALLOWED_PATTERN;
        if (regex.a(fileName)) {
            return InvalidFileName.INVALID;
        }
        // Collect forbidden characters first, then every character outside the allowed set
        StringBuilder sb5 = new StringBuilder();
        int length = fileName.length();
        int i16 = 0;
        // A forbidden character is also outside the allowed set, so it is collected twice. For
        // example, "a?b" yields "??" before deduplication.
        for (int i17 = 0; i17 < length; i17++) {
            char charAt = fileName.charAt(i17);
            if (FORBIDDEN_CHARS.a(String.valueOf(charAt))) {
                sb5.append(charAt);
            }
        }
        String sb6 = sb5.toString();
        Intrinsics.checkNotNullExpressionValue(sb6, "toString(...)");
        StringBuilder sb7 = new StringBuilder();
        for (int i18 = 0; i18 < fileName.length(); i18++) {
            char charAt2 = fileName.charAt(i18);
            if (!regex.a(String.valueOf(charAt2))) {
                sb7.append(charAt2);
            }
        }
        String sb8 = sb7.toString();
        Intrinsics.checkNotNullExpressionValue(sb8, "toString(...)");
        String invalidCharacters = sb6.concat(sb8);
        Intrinsics.checkNotNullParameter(invalidCharacters, "<this>");
        // Initial capacity follows the length, capped at 128. The set reports each character once,
        // in the set's iteration order rather than name order.
        HashSet hashSet = new HashSet(I_2.a(invalidCharacters.length() > 128 ? 128 : invalidCharacters.length()));
        while (i16 < invalidCharacters.length()) {
            hashSet.add(Character.valueOf(invalidCharacters.charAt(i16)));
            i16++;
        }
        return new InvalidCharacters(A_2.s(hashSet, null, null, null, null, 63));
    }
}
