package app.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the dates the server sends in its JSON.
 */
public final class FileSizeFormatter {
    private static final Pattern JSON_DATE = Pattern.compile("/Date\\((-?\\d+)([+-]\\d{4})?\\)/");
    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"
    };

    private FileSizeFormatter() {
    }

    /**
     * The date as epoch milliseconds: either "/Date(millis)/" or an ISO-8601 date and time (UTC
     * when it has no zone). A missing or unreadable date gives 0.
     */
    public static long toEpochMillis(String text) {
        if (text == null || text.isEmpty()) {
            return 0L;
        }
        Matcher matcher = JSON_DATE.matcher(text);
        if (matcher.matches()) {
            return Long.parseLong(matcher.group(1));
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date.getTime();
            }
        }
        return 0L;
    }
}
