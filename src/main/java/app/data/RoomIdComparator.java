package app.data;

import java.util.Comparator;

/**
 * Orders room numbers: numeric ones by value, so "9" comes before "10", and the others after
 * them by text.
 */
public class RoomIdComparator implements Comparator<String> {

    @Override
    public int compare(String a, String b) {
        Long na = toNumber(a);
        Long nb = toNumber(b);
        if (na != null && nb != null) {
            return na.compareTo(nb);
        }
        if (na != null) {
            return -1;
        }
        if (nb != null) {
            return 1;
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static Long toNumber(String s) {
        try {
            return Long.valueOf(s.trim());
        } catch (Exception e) {
            return null;
        }
    }
}
