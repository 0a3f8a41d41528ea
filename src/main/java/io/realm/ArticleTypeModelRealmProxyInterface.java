/*
 * Declares one getter and one setter for each of ArticleTypeModel's four fields, the same
 * realmGet$ and realmSet$ names n2_2 defines.
 */
package io.realm;

public interface ArticleTypeModelRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$CH_uuid();
    public String realmGet$CH_name();
    public String realmGet$CH_date();

    public void realmSet$id(int value);
    public void realmSet$CH_uuid(String value);
    public void realmSet$CH_name(String value);
    public void realmSet$CH_date(String value);
}
