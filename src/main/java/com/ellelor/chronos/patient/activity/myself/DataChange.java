/*
 * Callback contract for reporting that no address has been entered.
 */
package com.ellelor.chronos.patient.activity.myself;

public interface DataChange{

    /** 未输入地址 */
    public void noAddress();

}
