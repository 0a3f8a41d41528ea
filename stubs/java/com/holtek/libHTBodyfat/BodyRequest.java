/*
 * Stand-in for the Holtek body-fat SDK's person data (com.holtek.libHTBodyfat, not served): what the
 * app's BodyfatMeasurer passes in, in its constructor's order. Impedance in ohms, height in cm,
 * weight in kg, sex 1 = male, 0 = female.
 */
package com.holtek.libHTBodyfat;

public class BodyRequest {
    public final int impedance;
    public final int age;
    public final double height;
    public final int sex;
    public final int weight;

    public BodyRequest(int impedance, int age, double height, int sex, int weight) {
        this.impedance = impedance;
        this.age = age;
        this.height = height;
        this.sex = sex;
        this.weight = weight;
    }
}
