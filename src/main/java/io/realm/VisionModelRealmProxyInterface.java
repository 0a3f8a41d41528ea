/*
 * Boxed Float and Boolean let every field here hold null. The sight model interface uses primitive
 * float and boolean for the same names. Unboxing a null result into a primitive throws
 * NullPointerException.
 */
package io.realm;

/**
 * Accessors of the stored fields of VisionModel, as Realm's annotation processor declares them.
 */
public interface VisionModelRealmProxyInterface {

    String realmGet$CH_date();

    void realmSet$CH_date(String CH_date);

    Float realmGet$CH_left();

    void realmSet$CH_left(Float CH_left);

    Float realmGet$CH_right();

    void realmSet$CH_right(Float CH_right);

    Boolean realmGet$CH_left_naked();

    void realmSet$CH_left_naked(Boolean CH_left_naked);

    Boolean realmGet$CH_right_naked();

    void realmSet$CH_right_naked(Boolean CH_right_naked);

    Boolean realmGet$CH_left_blurred();

    void realmSet$CH_left_blurred(Boolean CH_left_blurred);

    Boolean realmGet$CH_right_blurred();

    void realmSet$CH_right_blurred(Boolean CH_right_blurred);
}
