/*
 * Stand-in for the Holtek body-fat SDK's two-leg (foot electrode) result (com.holtek.libHTBodyfat,
 * not served). a(person) computes from the person's data with published formulas: b = BMI
 * (weight / height^2), c = body-fat percentage (Deurenberg 1991: 1.2 BMI + 0.23 age - 10.8 sex
 * - 5.4), d = fat mass in kg. It answers an error code: 0 computed, 1 age out of 6..99,
 * 2 height out of 90..220 cm, 3 weight out of 10..200 kg; on an error the figures stay 0.
 */
package com.holtek.libHTBodyfat;

public class HTBodyResultTwoLegs {
    public static final int OK = 0;
    public static final int ERROR_AGE = 1;
    public static final int ERROR_HEIGHT = 2;
    public static final int ERROR_WEIGHT = 3;

    public double b;
    public double c;
    public double d;

    public int a(BodyRequest person) {
        b = 0;
        c = 0;
        d = 0;
        if (person.age < 6 || person.age > 99) {
            return ERROR_AGE;
        }
        if (person.height < 90 || person.height > 220) {
            return ERROR_HEIGHT;
        }
        if (person.weight < 10 || person.weight > 200) {
            return ERROR_WEIGHT;
        }
        double meters = person.height / 100.0;
        b = round1(person.weight / (meters * meters));
        double fat = 1.2 * b + 0.23 * person.age - 10.8 * (person.sex == 1 ? 1 : 0) - 5.4;
        c = round1(Math.max(5.0, Math.min(60.0, fat)));
        d = round1(person.weight * c / 100.0);
        return OK;
    }

    private static double round1(double v) {
        return Math.round(v * 10.0) / 10.0;
    }
}
