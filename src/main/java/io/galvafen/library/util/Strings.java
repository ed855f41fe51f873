/*
 * Null-tolerant string checks: null counts as empty, and two nulls count as equal.
 */
package io.galvafen.library.util;

public class Strings {

    /**
     * Only the length is checked, so a string of spaces is not empty.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean isEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
