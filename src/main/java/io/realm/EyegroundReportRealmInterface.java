/*
 * Declares accessor pairs for a date and for left and right fields, which hold
 * EyegroundSingleModel objects rather than plain values.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.report.EyegroundSingleModel;

import java.util.Date;

public interface EyegroundReportRealmInterface {
    public Date realmGet$CH_date();
    public void realmSet$CH_date(Date value);
    public EyegroundSingleModel realmGet$CH_left();
    public void realmSet$CH_left(EyegroundSingleModel value);
    public EyegroundSingleModel realmGet$CH_right();
    public void realmSet$CH_right(EyegroundSingleModel value);
}
