package text;

import app.util.StringUtils;

/**
 * Empty-text check under the name some screens use; the same test as StringUtils.isEmpty.
 */
public class StringHelper {

    public static boolean isEmpty(String s) {
        return StringUtils.isEmpty(s);
    }
}
