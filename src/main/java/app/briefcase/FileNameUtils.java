/*
 * Validates and tidies file names with three precompiled regexes. normalizeSpaces trims a name and
 * collapses runs of two or more whitespace characters into one space. sanitizeFileName has three
 * outcomes. A blank name gives BLANK. A name made only of letters, digits, spaces, apostrophes,
 * dots, underscores and hyphens gives VALID. Any other name gives its offending characters as a
 * comma-separated list without duplicates.
 */
package app.briefcase;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public abstract class FileNameUtils {
    public static final Regex ALLOWED_PATTERN;
    public static final Regex FORBIDDEN_CHARS;
    public static final Regex WHITESPACE;

    static {
        RegexOption regexOption = RegexOption.IGNORE_CASE;
        // Only runs of two or more match, so a single tab or newline inside a name is kept as it
        // is.
        WHITESPACE = new Regex("\\s{2,}");
        // Matches exactly one of these characters: backslash, slash, ?, *, :, <, >, |, double
        // quote, carriage return, newline or tab.
        FORBIDDEN_CHARS = new Regex("[\\\\/?*:<>|\"\r\n\t]");
        ALLOWED_PATTERN = new Regex("^[A-Za-z0-9 '._-]+$", regexOption);
    }

    public static String normalizeSpaces(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Example: "  a   b  " trims to "a   b", which then becomes "a b".
        return WHITESPACE.replace(StringsKt.trim((CharSequence) value).toString(), " ");
    }

    public static FileNameResult sanitizeFileName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // A name of only whitespace counts as blank. A name with leading or trailing spaces still
        // goes to the pattern check untrimmed, where spaces are allowed.
        if (StringsKt.isBlank(StringsKt.trim((CharSequence) fileName).toString())) {
            return BlankFileName.BLANK;
        }
        Regex regex = ALLOWED_PATTERN;
        if (regex.matches(fileName)) {
            return ValidFileName.VALID;
        }
        // Collect forbidden characters first, then every character outside the allowed set
        StringBuilder sb5 = new StringBuilder();
        int length = fileName.length();
        int i16 = 0;
        for (int i17 = 0; i17 < length; i17++) {
            char charAt = fileName.charAt(i17);
            // Characters are tested one at a time because Regex.matches needs the whole input to
            // match.
            if (FORBIDDEN_CHARS.matches(String.valueOf(charAt))) {
                sb5.append(charAt);
            }
        }
        String sb6 = sb5.toString();
        Intrinsics.checkNotNullExpressionValue(sb6, "toString(...)");
        StringBuilder sb7 = new StringBuilder();
        for (int i18 = 0; i18 < fileName.length(); i18++) {
            char charAt2 = fileName.charAt(i18);
            if (!regex.matches(String.valueOf(charAt2))) {
                sb7.append(charAt2);
            }
        }
        String sb8 = sb7.toString();
        Intrinsics.checkNotNullExpressionValue(sb8, "toString(...)");
        // Forbidden characters also fall outside the allowed set, so each one appears in both
        // parts. The set below removes the repeats. Example: "a/b?" gives "/?" plus "/?", which is
        // "/?/?".
        String invalidCharacters = sb6.concat(sb8);
        Intrinsics.checkNotNullParameter(invalidCharacters, "<this>");
        // The initial capacity is taken from the length capped at 128. The set still grows beyond
        // that if needed.
        HashSet hashSet = new HashSet(MapsKt.mapCapacity(invalidCharacters.length() > 128 ? 128 : invalidCharacters.length()));
        while (i16 < invalidCharacters.length()) {
            hashSet.add(Character.valueOf(invalidCharacters.charAt(i16)));
            i16++;
        }
        // HashSet order is unspecified, so the listed characters need not follow their order in
        // the name. A limit of -1 means no limit, so "..." is never appended. For "a/b?" the
        // result holds "/" and "?", e.g. "/, ?".
        return new InvalidCharacters(CollectionsKt.joinToString(hashSet, ", ", "", "", -1, "...", null));
    }
}
