/*
 * Declares accessors for a String CH_uuid and twenty-three int properties. Twenty-one of the ints
 * are the seven weekday names, each with the suffix 1, 2 or 3, which gives three int slots per
 * day. All getters come first, and the setters follow in the same order.
 */
package io.realm;

/**
 * Accessors of the stored fields of DoctorWorkTimeModel, as Realm's annotation processor declares them.
 */
public interface DoctorWorkTimeModelRealmProxyInterface {

    String realmGet$CH_uuid();

    /**
     * The accessors are sorted alphabetically, so Fri1 comes first and Wed3 last, rather than
     * running from Mon1 to Sun3.
     */
    int realmGet$Fri1();

    int realmGet$Fri2();

    int realmGet$Fri3();

    int realmGet$Mon1();

    int realmGet$Mon2();

    int realmGet$Mon3();

    int realmGet$Sat1();

    int realmGet$Sat2();

    int realmGet$Sat3();

    int realmGet$Sun1();

    int realmGet$Sun2();

    int realmGet$Sun3();

    int realmGet$Thu1();

    int realmGet$Thu2();

    int realmGet$Thu3();

    int realmGet$Tue1();

    int realmGet$Tue2();

    int realmGet$Tue3();

    int realmGet$V();

    int realmGet$W();

    int realmGet$Wed1();

    int realmGet$Wed2();

    int realmGet$Wed3();

    /**
     * Each setter's parameter type matches its getter's return type, so a value read from Mon2 can
     * be written back to Mon2 unchanged.
     */
    void realmSet$CH_uuid(String s);

    void realmSet$Fri1(int i);

    void realmSet$Fri2(int i);

    void realmSet$Fri3(int i);

    void realmSet$Mon1(int i);

    void realmSet$Mon2(int i);

    void realmSet$Mon3(int i);

    void realmSet$Sat1(int i);

    void realmSet$Sat2(int i);

    void realmSet$Sat3(int i);

    void realmSet$Sun1(int i);

    void realmSet$Sun2(int i);

    void realmSet$Sun3(int i);

    void realmSet$Thu1(int i);

    void realmSet$Thu2(int i);

    void realmSet$Thu3(int i);

    void realmSet$Tue1(int i);

    void realmSet$Tue2(int i);

    void realmSet$Tue3(int i);

    void realmSet$V(int i);

    void realmSet$W(int i);

    void realmSet$Wed1(int i);

    void realmSet$Wed2(int i);

    void realmSet$Wed3(int i);
}
