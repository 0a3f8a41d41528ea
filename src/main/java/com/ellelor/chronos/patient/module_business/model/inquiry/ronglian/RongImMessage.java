/*
 * Realm-persisted chat message keyed by msgid. It holds msg_type and sid ints, server and created
 * times as longs, sender, text, user_data, url and local_path strings, and box type, state, read
 * flag, version and duration. Public getters and setters forward to realmGet$ and realmSet$
 * methods, which use the fields on a plain instance and are overridden by Realm's proxy subclass
 * so that a managed object reads and writes the database. The constructor sets all fifteen fields
 * through those setters after injecting the proxy context.
 */
package com.ellelor.chronos.patient.module_business.model.inquiry.ronglian;

import io.realm.MessageRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

@RealmClass
public class RongImMessage implements RealmModel, Serializable, MessageRealmProxyInterface {
    /**
     * msgid is a String primary key, so Realm keeps it unique. Inserting a message whose msgid
     * already exists fails unless an or-update insert is used, which replaces the stored message
     * instead.
     */
    @PrimaryKey
    private String msgid;
    private int msg_type;
    private int sid;
    private long server_time;
    private long created_time;
    private String sender;
    private String text;
    private String user_data;
    private String url;
    private String local_path;
    private int box_type;
    private int state;
    private boolean is_read;
    private int version;
    private int duration;

    public int getBox_type() {
        return realmGet$box_type();
    }

    public long getCreated_time() {
        return realmGet$created_time();
    }

    public int getDuration() {
        return realmGet$duration();
    }

    public boolean getIs_read() {
        return realmGet$is_read();
    }

    public String getLocal_path() {
        return realmGet$local_path();
    }

    public int getMsg_type() {
        return realmGet$msg_type();
    }

    public String getMsgid() {
        return realmGet$msgid();
    }

    public String getSender() {
        return realmGet$sender();
    }

    public long getServer_time() {
        return realmGet$server_time();
    }

    public int getSid() {
        return realmGet$sid();
    }

    public int getState() {
        return realmGet$state();
    }

    public String getText() {
        return realmGet$text();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String getUser_data() {
        return realmGet$user_data();
    }

    public int getVersion() {
        return realmGet$version();
    }

    public void setBox_type(int box_type) {
        realmSet$box_type(box_type);
    }

    public void setCreated_time(long created_time) {
        realmSet$created_time(created_time);
    }

    public void setDuration(int duration) {
        realmSet$duration(duration);
    }

    public void setIs_read(boolean is_read) {
        realmSet$is_read(is_read);
    }

    public void setLocal_path(String local_path) {
        realmSet$local_path(local_path);
    }

    public void setMsg_type(int msg_type) {
        realmSet$msg_type(msg_type);
    }

    /**
     * Realm rejects a change to the primary key of a managed message, so set msgid before the
     * object is added to a Realm.
     */
    public void setMsgid(String msgid) {
        realmSet$msgid(msgid);
    }

    public void setSender(String sender) {
        realmSet$sender(sender);
    }

    public void setServer_time(long server_time) {
        realmSet$server_time(server_time);
    }

    public void setSid(int sid) {
        realmSet$sid(sid);
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public void setUser_data(String user_data) {
        realmSet$user_data(user_data);
    }

    public void setVersion(int version) {
        realmSet$version(version);
    }

    /**
     * Context injection comes before the realmSet$ defaults because on a proxy those calls go to
     * Realm and need it.
     */
    public RongImMessage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // msgid starts null, so it must be set before the message is stored; otherwise two unset
        // messages would share the same null key.
        realmSet$msgid(null);
        realmSet$msg_type(0);
        realmSet$sid(0);
        // server_time and created_time default to 0L, so a message never given either time comes
        // before any message with a positive time when sorted ascending by that field.
        realmSet$server_time(0l);
        realmSet$created_time(0l);
        realmSet$sender(null);
        realmSet$text(null);
        realmSet$user_data(null);
        realmSet$url(null);
        realmSet$local_path(null);
        realmSet$box_type(0);
        realmSet$state(0);
        // is_read is the only default that is neither zero nor null. A new message starts as read,
        // so code that tracks unread messages must call setIs_read(false) explicitly.
        realmSet$is_read(true);
        realmSet$version(0);
        realmSet$duration(0);
    }

    /**
     * These overrides touch the fields directly. On a managed proxy they are replaced, which is
     * why the public accessors above never read the fields themselves.
     */
    @Override
    public int realmGet$box_type() {
        return box_type;
    }

    @Override
    public long realmGet$created_time() {
        return created_time;
    }

    @Override
    public int realmGet$duration() {
        return duration;
    }

    @Override
    public boolean realmGet$is_read() {
        return is_read;
    }

    @Override
    public String realmGet$local_path() {
        return local_path;
    }

    @Override
    public int realmGet$msg_type() {
        return msg_type;
    }

    @Override
    public String realmGet$msgid() {
        return msgid;
    }

    @Override
    public String realmGet$sender() {
        return sender;
    }

    @Override
    public long realmGet$server_time() {
        return server_time;
    }

    @Override
    public int realmGet$sid() {
        return sid;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$user_data() {
        return user_data;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$box_type(int box_type) {
        this.box_type = box_type;
    }

    @Override
    public void realmSet$created_time(long created_time) {
        this.created_time = created_time;
    }

    @Override
    public void realmSet$duration(int duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$is_read(boolean is_read) {
        this.is_read = is_read;
    }

    @Override
    public void realmSet$local_path(String local_path) {
        this.local_path = local_path;
    }

    @Override
    public void realmSet$msg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    @Override
    public void realmSet$msgid(String msgid) {
        this.msgid = msgid;
    }

    @Override
    public void realmSet$sender(String sender) {
        this.sender = sender;
    }

    @Override
    public void realmSet$server_time(long server_time) {
        this.server_time = server_time;
    }

    @Override
    public void realmSet$sid(int sid) {
        this.sid = sid;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$user_data(String user_data) {
        this.user_data = user_data;
    }

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }
}
