package app.util;

/**
 * String-building helpers.
 */
public class Strings {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder toBuilder(String start) {
        return newBuilder(start);
    }

    /**
     * Appends each part to the builder and returns the whole text.
     */
    public static String appendAll(StringBuilder builder, String... parts) {
        // Parts are appended in order; a null part appends "null".
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concat(String... parts) {
        // With no parts the result is an empty string.
        return appendAll(new StringBuilder(), parts);
    }
}
