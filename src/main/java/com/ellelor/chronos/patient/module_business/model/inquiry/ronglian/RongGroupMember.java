/*
 * Realm-persisted group record keyed by id. It holds a group id, a name, an owner, declared text,
 * several int counters and flags, and a creation date kept as a string. Public getters and setters
 * forward to realmGet$ and realmSet$ methods, which use the fields on a plain instance and are
 * overridden by Realm's proxy subclass so that a managed object reads and writes the database. The
 * no-argument constructor sets all twelve fields through those setters.
 */
package com.ellelor.chronos.patient.module_business.model.inquiry.ronglian;

import io.realm.GroupMemberRealmInterface;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

@RealmClass
public class RongGroupMember implements RealmModel, Serializable, GroupMemberRealmInterface {

    /**
     * Realm keeps id unique across stored members. Inserting a second object with an existing id
     * fails unless the caller uses an or-update insert such as copyToRealmOrUpdate, which instead
     * replaces the stored row.
     */
    @PrimaryKey
    private long id;
    private String groupid;
    private String name;
    private String owner;
    private String declared;
    private int type;
    private int permission;
    private int count;
    private int joined;
    private int isnotice;
    //群组的创建时间
    private String create_date;
    private int isdiscussion;


    public String getCreate_date() {
        return realmGet$create_date();
    }

    public int getCount() {
        return realmGet$count();
    }

    public String getDeclared() {
        return realmGet$declared();
    }

    public String getGroupid() {
        return realmGet$groupid();
    }

    public long getId() {
        return realmGet$id();
    }

    public int getIsdiscussion() {
        return realmGet$isdiscussion();
    }

    public int getIsnotice() {
        return realmGet$isnotice();
    }

    public int getJoined() {
        return realmGet$joined();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getOwner() {
        return realmGet$owner();
    }

    public int getPermission() {
        return realmGet$permission();
    }

    public int getType() {
        return realmGet$type();
    }

    public void setCreate_date(String create_date) {
        realmSet$create_date(create_date);
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public void setDeclared(String declared) {
        realmSet$declared(declared);
    }

    public void setGroupid(String groupid) {
        realmSet$groupid(groupid);
    }

    /**
     * Realm does not allow changing the primary key of a managed object, so set id before the
     * object is added to a Realm.
     */
    public void setId(long id) {
        realmSet$id(id);
    }

    public void setIsdiscussion(int isdiscussion) {
        realmSet$isdiscussion(isdiscussion);
    }

    public void setIsnotice(int isnotice) {
        realmSet$isnotice(isnotice);
    }

    public void setJoined(int joined) {
        realmSet$joined(joined);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setOwner(String owner) {
        realmSet$owner(owner);
    }

    public void setPermission(int permission) {
        realmSet$permission(permission);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    /**
     * Injecting the object context first matters: on a proxy the realmSet$ calls below are
     * overridden and need that context to reach Realm.
     */
    public RongGroupMember() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Leaving id at 0 means every member created without setId shares key 0, so a second such
        // insert clashes on the primary key.
        realmSet$id(0L);
        realmSet$groupid(null);
        realmSet$name(null);
        realmSet$owner(null);
        realmSet$declared(null);
        realmSet$type(0);
        realmSet$permission(0);
        realmSet$count(0);
        realmSet$joined(0);
        // isnotice is the only field given a nonzero default, 1. type, permission, count, joined
        // and isdiscussion all start at 0.
        realmSet$isnotice(1);
        realmSet$create_date(null);
        realmSet$isdiscussion(0);
    }

    /**
     * These overrides are the only code that touches the fields directly; the public accessors
     * above just forward to them.
     */
    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$create_date() {
        return create_date;
    }

    @Override
    public String realmGet$declared() {
        return declared;
    }

    @Override
    public String realmGet$groupid() {
        return groupid;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$isdiscussion() {
        return isdiscussion;
    }

    @Override
    public int realmGet$isnotice() {
        return isnotice;
    }

    @Override
    public int realmGet$joined() {
        return joined;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$owner() {
        return owner;
    }

    @Override
    public int realmGet$permission() {
        return permission;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$create_date(String create_date) {
        this.create_date = create_date;
    }

    @Override
    public void realmSet$declared(String declared) {
        this.declared = declared;
    }

    @Override
    public void realmSet$groupid(String groupid) {
        this.groupid = groupid;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$isdiscussion(int isdiscussion) {
        this.isdiscussion = isdiscussion;
    }

    @Override
    public void realmSet$isnotice(int isnotice) {
        this.isnotice = isnotice;
    }

    @Override
    public void realmSet$joined(int joined) {
        this.joined = joined;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$owner(String owner) {
        this.owner = owner;
    }

    @Override
    public void realmSet$permission(int permission) {
        this.permission = permission;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
