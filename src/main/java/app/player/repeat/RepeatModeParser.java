/*
 * Maps the four repeat-mode names to 0 through 3, matching case exactly, and gives null for null
 * or any other string.
 */
package app.player.repeat;

public final class RepeatModeParser {
    public static Integer parseRepeatMode(String str) {
        if (str == null) {
            return null;
        }
        switch (str) {
            case "REPEAT_OFF":
                return 0;
            case "REPEAT_ALL":
                return 1;
            case "REPEAT_SINGLE":
                return 2;
            case "REPEAT_ALL_AND_SHUFFLE":
                return 3;
            default:
                return null;
        }
    }
}
