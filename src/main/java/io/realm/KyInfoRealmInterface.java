/*
 * Declares getter and setter pairs for four fields: three int fields and the String CH_ky_info.
 */
package io.realm;

public interface KyInfoRealmInterface {

    int realmGet$CH_zbdmbd();
    void realmSet$CH_zbdmbd(int CH_zbdmbd);

    int realmGet$CH_jhdmbd();
    void realmSet$CH_jhdmbd(int CH_jhdmbd);

    String realmGet$CH_ky_info();
    void realmSet$CH_ky_info(String CH_ky_info);

    int realmGet$CH_ky();
    void realmSet$CH_ky(int CH_ky);
}
