/*
 * Accessor pairs of a stored notice record: string ids, an int user role and operation type, text
 * fields, two Dates and a read flag.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of InformationModel, as Realm's annotation processor declares them.
 */
public interface InformationModelRealmProxyInterface {

    String realmGet$_id();

    void realmSet$_id(String value);

    String realmGet$CH_uuid();

    void realmSet$CH_uuid(String CH_uuid);

    String realmGet$CH_user_uuid();

    void realmSet$CH_user_uuid(String CH_user_uuid);

    /**
     * CH_user_role and CH_operation_type are plain ints, and nothing here limits their range.
     */
    int realmGet$CH_user_role();

    void realmSet$CH_user_role(int CH_user_role);

    int realmGet$CH_operation_type();

    void realmSet$CH_operation_type(int CH_operation_type);

    String realmGet$CH_content();

    void realmSet$CH_content(String CH_content);

    /**
     * Both times are Date references and may be null, unlike the String dates used in some other
     * models here.
     */
    Date realmGet$CH_create_time();

    void realmSet$CH_create_time(Date CH_create_time);

    Date realmGet$CH_operation_time();

    void realmSet$CH_operation_time(Date CH_operation_time);

    String realmGet$CH_title();

    void realmSet$CH_title(String CH_title);

    String realmGet$CH_operation_alias();

    void realmSet$CH_operation_alias(String CH_operation_alias);

    String realmGet$CH_params();

    void realmSet$CH_params(String CH_params);

    /**
     * is_read is a primitive boolean, so a record that was never marked reads as false.
     */
    boolean realmGet$is_read();

    void realmSet$is_read(boolean is_read);
}
