/*
 * Declares getter and setter pairs for six properties: five String values, among them id, and
 * CH_type, the only primitive int, which therefore cannot be null.
 */
package io.realm;

public interface GroupRealmInterface {
    public String realmGet$id();

    public void realmSet$id(String id);

    public String realmGet$CH_name();

    public void realmSet$CH_name(String CH_name);

    public int realmGet$CH_type();

    public void realmSet$CH_type(int CH_type);

    public String realmGet$CH_owner_uuid();

    public void realmSet$CH_owner_uuid(String CH_owner_uuid);

    public String realmGet$CH_uuid();

    public void realmSet$CH_uuid(String CH_uuid);

    public String realmGet$CH_add_time();

    public void realmSet$CH_add_time(String CH_add_time);
}
