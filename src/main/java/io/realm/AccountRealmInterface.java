/*
 * Declares eight getter and setter pairs using Realm's realmGet$ and realmSet$ naming. All getters
 * come first in alphabetical order, and the setters follow in the same order.
 */
package io.realm;

/**
 * Accessors of the stored fields of RongContact, as Realm's annotation processor declares them.
 */
public interface AccountRealmInterface {

    String realmGet$contact_id();

    /**
     * id is a long, unlike the int id fields in the other interfaces here, so values above
     * 2147483647 fit.
     */
    long realmGet$id();

    String realmGet$remark();

    String realmGet$subAccount();

    String realmGet$subToken();

    String realmGet$token();

    int realmGet$type();

    String realmGet$username();

    void realmSet$contact_id(String contact_id);

    void realmSet$id(long id);

    void realmSet$remark(String remark);

    void realmSet$subAccount(String subAccount);

    void realmSet$subToken(String subToken);

    void realmSet$token(String token);

    void realmSet$type(int type);

    void realmSet$username(String username);
}
