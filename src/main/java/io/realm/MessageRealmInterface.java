/*
 * Declares realmGet$ and realmSet$ pairs for twelve fields: seven String fields including _id,
 * is_read as boolean, CH_create_time and CH_operation_time as java.util.Date, and
 * CH_operation_type and CH_user_role as int.
 */
package io.realm;

import java.util.Date;

public interface MessageRealmInterface {

    String realmGet$_id();

    void realmSet$_id(String id);

    String realmGet$CH_title();

    void realmSet$CH_title(String title);

    String realmGet$CH_params();

    void realmSet$CH_params(String params);

    boolean realmGet$is_read();

    void realmSet$is_read(boolean is_read);

    /**
     * Date is an object type, unlike the int and boolean fields, so implementations can hand back
     * null here.
     */
    Date realmGet$CH_create_time();

    void realmSet$CH_create_time(Date CH_create_time);

    String realmGet$CH_uuid();

    void realmSet$CH_uuid(String CH_uuid);

    String realmGet$CH_user_uuid();

    void realmSet$CH_user_uuid(String CH_user_uuid);

    String realmGet$CH_content();

    void realmSet$CH_content(String CH_content);

    int realmGet$CH_operation_type();

    void realmSet$CH_operation_type(int CH_operation_type);

    Date realmGet$CH_operation_time();

    void realmSet$CH_operation_time(Date CH_operation_time);

    String realmGet$CH_operation_alias();

    void realmSet$CH_operation_alias(String CH_operation_alias);

    int realmGet$CH_user_role();

    void realmSet$CH_user_role(int CH_user_role);
}
