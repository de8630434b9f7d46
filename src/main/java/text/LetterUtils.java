package text;

/**
 * Letters from character codes, for labelling options A, B, C...
 */
public class LetterUtils {

    private LetterUtils() {
    }

    /** The character whose code is written in the text, so "65" gives "A". */
    public static String fromAscii(String code) {
        return String.valueOf((char) Integer.parseInt(code.trim()));
    }
}
