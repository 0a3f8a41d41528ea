/*
 * Declares fifteen realmGet$/realmSet$ accessor pairs: six ints, six Strings, two longs and the
 * boolean is_read.
 */
package io.realm;

public interface MessageRealmProxyInterface {
    public int realmGet$msg_type();
    public void realmSet$msg_type(int value);
    public String realmGet$msgid();
    public void realmSet$msgid(String value);
    public int realmGet$sid();
    public void realmSet$sid(int value);
    public String realmGet$sender();
    public void realmSet$sender(String value);
    public int realmGet$state();
    public void realmSet$state(int value);
    public int realmGet$version();
    public void realmSet$version(int value);
    /**
     * server_time and created_time are the only long fields. They are primitives, as are the int
     * fields and is_read, so none of them can hold null, unlike the six String fields.
     */
    public long realmGet$server_time();
    public void realmSet$server_time(long value);
    public long realmGet$created_time();
    public void realmSet$created_time(long value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public int realmGet$duration();
    public void realmSet$duration(int value);
    public String realmGet$user_data();
    public void realmSet$user_data(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$local_path();
    public void realmSet$local_path(String value);
    public int realmGet$box_type();
    public void realmSet$box_type(int value);
    public boolean realmGet$is_read();
    public void realmSet$is_read(boolean value);
}
