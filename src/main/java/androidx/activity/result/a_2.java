package androidx.activity.result;

/**
 * String helpers that MainActivity.showItem builds its HTML with.
 */
public final class a_2 {
    public static String a(String first, String second) {
        return first + second;
    }

    public static StringBuilder d(String start) {
        return new StringBuilder(start);
    }
}
