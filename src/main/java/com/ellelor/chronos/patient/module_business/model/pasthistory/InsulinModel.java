/*
 * Describes insulin use with four int type flags, three Strings naming the exact product for the
 * short, ultra-short and premixed kinds, a hypoglycaemia frequency code and a CH_base text.
 * CH_is_base has no product-name partner; CH_base instead records the drug the patient switched
 * from. A patient on premixed insulin with occasional lows would have CH_is_mix 1, CH_mix holding
 * the product text and CH_code "2". Flags and texts are set separately, so a product name can be
 * present while its flag is 0.
 */
package com.ellelor.chronos.patient.module_business.model.pasthistory;

import java.io.Serializable;

/**
 * 胰岛素使用情况 Model
 */
public class InsulinModel implements Serializable {

    private int CH_is_base = 0;  //基础胰岛素，0 = 否，1 = 是
    private int CH_is_super = 0;  //超短期胰岛素，0 = 否，1 = 是
    private int CH_is_short = 0;  //短效胰岛素，0 = 否，1 = 是
    private int CH_is_mix = 0;  //预混，0 = 否，1 = 是

    private String CH_short = null; //具体型号
    private String CH_super = null;//具体型号
    private String CH_mix = null;//具体型号

    /**
     * "0" here means unanswered, which differs from null, the value when the setter was never
     * called.
     */
    private String CH_code = null; //是否经常低血糖：0 = 未填写，1 = 没有，2 = 偶有，3 = 经常
    private String CH_base = null; //从哪种药物进行转换 base = 0，标识没有

    public String getCH_base() {
        return CH_base;
    }

    public void setCH_base(String CH_base) {
        this.CH_base = CH_base;
    }

    public String getCH_code() {
        return CH_code;
    }

    public void setCH_code(String CH_code) {
        this.CH_code = CH_code;
    }

    public int getCH_is_base() {
        return CH_is_base;
    }

    public void setCH_is_base(int CH_is_base) {
        this.CH_is_base = CH_is_base;
    }

    public int getCH_is_mix() {
        return CH_is_mix;
    }

    public void setCH_is_mix(int CH_is_mix) {
        this.CH_is_mix = CH_is_mix;
    }

    public int getCH_is_short() {
        return CH_is_short;
    }

    public void setCH_is_short(int CH_is_short) {
        this.CH_is_short = CH_is_short;
    }

    public int getCH_is_super() {
        return CH_is_super;
    }

    public void setCH_is_super(int CH_is_super) {
        this.CH_is_super = CH_is_super;
    }

    public String getCH_mix() {
        return CH_mix;
    }

    public void setCH_mix(String CH_mix) {
        this.CH_mix = CH_mix;
    }

    public String getCH_short() {
        return CH_short;
    }

    public void setCH_short(String CH_short) {
        this.CH_short = CH_short;
    }

    public String getCH_super() {
        return CH_super;
    }

    public void setCH_super(String CH_super) {
        this.CH_super = CH_super;
    }
}
