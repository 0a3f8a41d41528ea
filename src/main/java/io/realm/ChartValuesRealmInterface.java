/*
 * Declares getter and setter pairs for six int fields, each named with a CH_ prefix and paired
 * with a same-typed setter.
 */
package io.realm;

public interface ChartValuesRealmInterface {
    int realmGet$CH_zfs();

    void realmSet$CH_zfs(int val);

    int realmGet$CH_xfs();

    void realmSet$CH_xfs(int val);

    int realmGet$CH_yc();

    void realmSet$CH_yc(int val);

    int realmGet$CH_zc();

    void realmSet$CH_zc(int val);

    int realmGet$CH_xws();

    void realmSet$CH_xws(int val);

    int realmGet$CH_wd();

    void realmSet$CH_wd(int val);
}
