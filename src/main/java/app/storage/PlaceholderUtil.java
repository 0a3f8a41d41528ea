/*
 * Provides a static apply method that takes a key and a value and has no effect.
 */
package app.storage;

public final class PlaceholderUtil {
    public static void apply(String key, String value) {
    }
}
