/*
 * Getter and setter pairs over twelve stored fields of a group member record: Strings for name,
 * owner, declared text, group id and creation date, ints for counters, flags and codes, and a long
 * id.
 */
package io.realm;

/**
 * Accessors of the stored fields of RongGroupMember, as Realm's annotation processor declares them.
 */
public interface GroupMemberRealmInterface {

    int realmGet$count();

    /**
     * create_date is a String, so its format is whatever the writer stored, and ordering by it
     * depends on that format.
     */
    String realmGet$create_date();

    String realmGet$declared();

    String realmGet$groupid();

    /**
     * id is a long while groupid is a String; they are separate fields, and setting one leaves the
     * other unchanged.
     */
    long realmGet$id();

    /**
     * isdiscussion, isnotice and joined are ints rather than booleans, so values other than 0 and
     * 1 can be stored and read back.
     */
    int realmGet$isdiscussion();

    int realmGet$isnotice();

    int realmGet$joined();

    String realmGet$name();

    String realmGet$owner();

    int realmGet$permission();

    int realmGet$type();

    void realmSet$count(int count);

    void realmSet$create_date(String create_date);

    void realmSet$declared(String declared);

    void realmSet$groupid(String groupid);

    void realmSet$id(long id);

    void realmSet$isdiscussion(int isdiscussion);

    void realmSet$isnotice(int isnotice);

    void realmSet$joined(int joined);

    void realmSet$name(String name);

    void realmSet$owner(String owner);

    void realmSet$permission(int permission);

    void realmSet$type(int type);
}
