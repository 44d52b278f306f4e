package com.telrofen.welcome_sdk.commons.utils;

/** Small string helpers of the SDK's forms and results. */
public final class StringUtils {

    private StringUtils() {
    }

    /** True when the text is null or holds only white space. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Joins the parts that are not blank, with the separator between them. */
    public static String joinNonBlankStringArray(String[] parts, String separator) {
        StringBuilder joined = new StringBuilder();
        if (parts != null) {
            for (String part : parts) {
                if (isBlank(part)) {
                    continue;
                }
                if (joined.length() > 0) {
                    joined.append(separator);
                }
                joined.append(part);
            }
        }
        return joined.toString();
    }

    /** The first word of the text (the text itself when it has one word), or null for a blank text. */
    public static String getFirstWord(String text) {
        if (isBlank(text)) {
            return null;
        }
        return text.trim().split("\\s+")[0];
    }
}
