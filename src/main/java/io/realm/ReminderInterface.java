/*
 * Declares four accessor pairs; CH_count and CH_alert use boxed Double and Boolean, so unlike
 * primitives they can hold null.
 */
package io.realm;

/*提醒对象*/
public interface ReminderInterface {

    public String realmGet$CH_time();
    public void realmSet$CH_time(String CH_time);

    public Double realmGet$CH_count();
    public void realmSet$CH_count(Double CH_count);

    public Boolean realmGet$CH_alert();
    public void realmSet$CH_alert(Boolean CH_alert);

    public String realmGet$CH_uuid();
    public void realmSet$CH_uuid(String CH_uuid);

}
