/*
 * requireNull throws ClassCastException for any non-null argument and returns silently for null.
 */
package app.bodyfat;

public abstract class TypeCheck {

    public static void requireNull(Object instance) {
        if (instance != null) {
            throw new ClassCastException();
        }
    }

}
