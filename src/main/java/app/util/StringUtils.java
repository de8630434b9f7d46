package app.util;

import java.util.regex.Pattern;

/**
 * Null-safe checks and clean-ups for the texts shown and sent by the app.
 */
public class StringUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    // 6 to 20 characters of letters and digits, with at least one of each.
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,20}$");

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * Empty, or a zero placeholder such as "0" or "0.0".
     */
    public static boolean isEmptyOrZero(String s) {
        if (isBlank(s)) {
            return true;
        }
        try {
            return Double.parseDouble(s.trim()) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * null, "" and the text "null" give "", anything else is returned as it is.
     */
    public static String emptyIfInvalid(String s) {
        if (isEmpty(s) || "null".equalsIgnoreCase(s)) {
            return "";
        }
        return s;
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String s) {
        return s != null && PHONE.matcher(s.trim()).matches();
    }

    public static boolean isValidPassword(String s) {
        return s != null && PASSWORD.matcher(s).matches();
    }

    /**
     * True when the text holds something other than blanks.
     */
    public static boolean check(String s) {
        return !isBlank(s);
    }
}
