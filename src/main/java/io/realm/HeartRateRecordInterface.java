/*
 * Declares accessor pairs for three int properties (CH_heart_rate, CH_high and CH_low) and one
 * String property, CH_date.
 */
package io.realm;

public interface HeartRateRecordInterface {

    public int realmGet$CH_heart_rate();
    public void realmSet$CH_heart_rate(int CH_heart_rate);

    public int realmGet$CH_high();
    public void realmSet$CH_high(int CH_high);


    public int realmGet$CH_low();
    public void realmSet$CH_low(int CH_low);

    public String realmGet$CH_date();
    public void realmSet$CH_date(String CH_date);

}
