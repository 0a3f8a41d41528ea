/*
 * Realm-persisted contact record holding an id, a contact id, a type, a username, a sub-account, a
 * token, a sub-token and a remark. Each public getter and setter goes through a realmGet$ or
 * realmSet$ method, which on a plain instance just reads or writes the field. Realm's proxy
 * subclass overrides those methods, so a managed object reads from and writes to the database
 * instead.
 */
package com.ellelor.chronos.patient.module_business.model.inquiry.ronglian;

import io.realm.AccountRealmInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

@RealmClass
public class RongContact implements RealmModel, Serializable, AccountRealmInterface {
    private long id;
    private String contact_id;
    private int type;
    private String username;
    private String subAccount;
    private String token;
    private String subToken;
    private String remark;

    public String getContact_id() {
        return realmGet$contact_id();
    }

    public long getId() {
        return realmGet$id();
    }

    public String getRemark() {
        return realmGet$remark();
    }

    public String getSubAccount() {
        return realmGet$subAccount();
    }

    public String getSubToken() {
        return realmGet$subToken();
    }

    public String getToken() {
        return realmGet$token();
    }

    public int getType() {
        return realmGet$type();
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setContact_id(String contact_id) {
        realmSet$contact_id(contact_id);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setRemark(String remark) {
        realmSet$remark(remark);
    }

    public void setSubAccount(String subAccount) {
        realmSet$subAccount(subAccount);
    }

    public void setSubToken(String subToken) {
        realmSet$subToken(subToken);
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    /**
     * The context must be injected before the realmSet$ calls below. On a proxy those calls are
     * overridden and go to Realm rather than to the fields. The defaults are id 0, type 0 and null
     * for every string.
     */
    public RongContact() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(0L);
        realmSet$contact_id(null);
        realmSet$type(0);
        realmSet$username(null);
        realmSet$subAccount(null);
        realmSet$token(null);
        realmSet$subToken(null);
        realmSet$remark(null);
    }

    /**
     * These accessor pairs override AccountRealmInterface and are the hooks the public getters and
     * setters rely on. Renaming or retyping a field means changing its pair here, its wrapper
     * above and the interface method together.
     */
    @Override
    public String realmGet$contact_id() {
        return contact_id;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$remark() {
        return remark;
    }

    @Override
    public String realmGet$subAccount() {
        return subAccount;
    }

    @Override
    public String realmGet$subToken() {
        return subToken;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$contact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    @Override
    public void realmSet$subAccount(String subAccount) {
        this.subAccount = subAccount;
    }

    @Override
    public void realmSet$subToken(String subToken) {
        this.subToken = subToken;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
