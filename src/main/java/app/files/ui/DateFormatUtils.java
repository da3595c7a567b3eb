/*
 * Formats dates for display in the default locale. formatRelativeDate picks wording by how many
 * calendar days lie between the date and today, then passes a time or date skeleton to
 * formatWithBestPattern. formatWithBestPattern turns that skeleton into the locale's own pattern
 * and formats the date with it. Below Android API 26 the day check is skipped and one fixed
 * skeleton is used. clearTime separately zeroes the time fields of a Calendar.
 */
package app.files.ui;

import android.content.Context;
import android.icu.text.DisplayContext;
import android.icu.text.NumberFormat;
import android.icu.text.RelativeDateTimeFormatter;
import android.icu.util.ULocale;
import android.os.Build;
import android.text.format.DateFormat;

import app.branding.BrandedResources;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormatUtils {
    public static final Object contextService = org.koin.java.KoinJavaComponent.inject(Context.class);
    public static final Object resourceProviderService = org.koin.java.KoinJavaComponent.inject(BrandedResources.class);

    /**
     * Returns an empty string for a null date on every path. Days are counted in the system time
     * zone, so a date at 23:30 on the previous day counts as one day back even if fewer than 24
     * hours have passed.
     */
    public static String formatRelativeDate(Context context, Date date) {
        LocalDate localDate;
        String formatted;

        String result = "";
        if (Build.VERSION.SDK_INT >= 26) {
            if (date != null) {
                Instant instant = date.toInstant();
                if (instant == null || (localDate = instant.atZone(ZoneId.systemDefault()).toLocalDate()) == null) {
                    localDate = null;
                }
                if (localDate != null) {
                    // The count is positive for past dates. A future date gives a negative count
                    // and, like any date two or more days back, takes the last branch.
                    long daysBetween = ChronoUnit.DAYS.between(localDate, LocalDate.now());
                    RelativeDateTimeFormatter relativeDateTimeFormatter = RelativeDateTimeFormatter.getInstance(ULocale.getDefault(), NumberFormat.getInstance(ULocale.getDefault()), RelativeDateTimeFormatter.Style.NARROW, DisplayContext.CAPITALIZATION_FOR_BEGINNING_OF_SENTENCE);
                    if (daysBetween == 0) {
                        String today = relativeDateTimeFormatter.format(RelativeDateTimeFormatter.Direction.THIS, RelativeDateTimeFormatter.AbsoluteUnit.DAY);
                        // Joins the locale's phrase for today with the time, using a 24-hour
                        // skeleton when the context's setting asks for one.
                        formatted = relativeDateTimeFormatter.combineDateAndTime(today, formatWithBestPattern(DateFormat.is24HourFormat(context) ? "Hm" : "hm", date));
                        result = formatted;
                        Intrinsics.checkNotNullExpressionValue(result, "combineDateAndTime(...)");
                    } else if (daysBetween == 1) {
                        String yesterday = relativeDateTimeFormatter.format(RelativeDateTimeFormatter.Direction.LAST, RelativeDateTimeFormatter.AbsoluteUnit.DAY);
                        formatted = relativeDateTimeFormatter.combineDateAndTime(yesterday, formatWithBestPattern(DateFormat.is24HourFormat(context) ? "Hm" : "hm", date));
                        result = formatted;
                        Intrinsics.checkNotNullExpressionValue(result, "combineDateAndTime(...)");
                    } else {
                        // Skeleton letters only name the fields to show; getBestDateTimePattern
                        // puts them in the locale's order with its separators.
                        String pattern = "MMM dd yyyy hm";
                        if (DateFormat.is24HourFormat(context)) {
                            pattern = "MMM dd yyyy Hm";
                        }
                        formatted = formatWithBestPattern(pattern, date);
                        result = formatted;
                    }
                }
            }
        } else {
            // Below API 26 the time is always 24-hour with seconds, whatever the context's
            // setting, and no relative wording is used.
            formatted = formatWithBestPattern("EEE, dd MMM yyyy HH:mm:ss", date);
            result = formatted;
        }
        return result;
    }

    /**
     * Creates a new SimpleDateFormat on each call, so no formatter is shared between calls. A
     * skeleton such as "Hm" becomes the locale's own pattern, for example "HH:mm" in many locales.
     * A null date gives an empty string.
     */
    public static String formatWithBestPattern(String pattern, Date date) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        if (date != null) {
            Locale locale = Locale.getDefault();
            String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, pattern);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(bestDateTimePattern, Locale.getDefault());
            String formatted = simpleDateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            return formatted;
        }
        return "";
    }

    /**
     * Mutates the given calendar in place. Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE,
     * SECOND and MILLISECOND, so the date stays and the time becomes midnight.
     */
    public static void clearTime(Calendar calendar) {
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
    }
}
