/*
 * Declares Realm accessors for a String item and a boolean result.
 */
package io.realm;

public interface ResultRealmInterface {
    String realmGet$item();

    void realmSet$item(String value);

    boolean realmGet$result();

    void realmSet$result(boolean value);
}
