/*
 * Declares getter and setter pairs for two string fields, id and json.
 */
package io.realm;

public interface LocalDietRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$json();
    public void realmSet$json(String value);
}
