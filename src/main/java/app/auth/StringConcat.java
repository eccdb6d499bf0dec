package app.auth;

/**
 * Склеивает пять строк; используется в toString.
 */
public final class StringConcat {

    /**
     * Null arguments appear as the text "null", as Java string concatenation does.
     */
    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
