/*
 * Declares getter and setter pairs, named realmGet$ and realmSet$, for eight fields: seven String
 * fields and one Date, CH_create_time. Each setter takes the type its getter returns.
 */
package io.realm;

import java.util.Date;

public interface ArticleCommentRealmProxyInterface {

    String realmGet$CH_uuid();

    void realmSet$CH_uuid(String value);

    String realmGet$CH_article_uuid();

    void realmSet$CH_article_uuid(String value);

    String realmGet$CH_user_uuid();

    void realmSet$CH_user_uuid(String value);

    String realmGet$CH_user_name();

    void realmSet$CH_user_name(String value);

    String realmGet$CH_photo();

    void realmSet$CH_photo(String value);

    String realmGet$CH_user_role();

    void realmSet$CH_user_role(String value);

    Date realmGet$CH_create_time();

    void realmSet$CH_create_time(Date value);

    String realmGet$CH_content();

    void realmSet$CH_content(String value);
}
