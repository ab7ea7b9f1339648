/*
 * isEmpty counts null and the zero-length string as empty; a string of spaces is not empty.
 */
package unnamed;

/** String helpers of the app. */
public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
