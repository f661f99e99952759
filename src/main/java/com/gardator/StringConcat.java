/*
 * Concatenates strings through StringBuilder.
 */
package com.gardator;

/**
 * String concatenation helpers.
 */
public abstract class StringConcat {

    /**
     * A null prefix throws NullPointerException in the constructor, but a null n is appended as
     * the text null.
     */
    public static String concat(String prefix, String n) {
        return new StringBuilder(prefix).append(n).toString();
    }

    /**
     * Mutates the caller's builder, so prep still holds before and after once the call returns.
     */
    public static String appendPair(StringBuilder prep, String before, String after) {
        prep.append(before);
        prep.append(after);
        return prep.toString();
    }

    public static StringBuilder concatTriple(String parenthesis, String normQuestion, String operator) {
        return new StringBuilder(parenthesis)
                .append(normQuestion)
                .append(operator);
    }
}
