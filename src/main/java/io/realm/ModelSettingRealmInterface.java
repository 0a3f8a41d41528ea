/*
 * Declares realmGet$/realmSet$ pairs for five fields; only alias and icon are object types that
 * can hold null, while intensity, type and version_model are primitives.
 */
package io.realm;

public interface ModelSettingRealmInterface {
    public String realmGet$alias();
    public void realmSet$alias(String value);
    public float realmGet$intensity();
    public void realmSet$intensity(float value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$version_model();
    public void realmSet$version_model(int value);
}
