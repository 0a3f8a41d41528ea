/*
 * Declares getter and setter pairs for eight fields: six strings (username, remark, token,
 * contact_id, subAccount and subToken), a long id and an int type.
 */
package io.realm;

public interface RongContactRealmProxyInterface {

    public void realmSet$username(String value);

    public String realmGet$username();

    public void realmSet$remark(String value);

    public String realmGet$remark();

    public void realmSet$token(String value);

    public String realmGet$token();

    public void realmSet$contact_id(String value);

    public String realmGet$contact_id();

    /**
     * id and type are primitives, so their getters always return a value and never null.
     */
    public void realmSet$id(long value);

    public long realmGet$id();

    public void realmSet$type(int value);

    public int realmGet$type();

    public void realmSet$subAccount(String value);

    public String realmGet$subAccount();

    public void realmSet$subToken(String value);

    public String realmGet$subToken();

}
