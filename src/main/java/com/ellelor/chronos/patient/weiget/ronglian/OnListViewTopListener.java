/*
 * Reports whether a list view has been scrolled to its top.
 */
package com.ellelor.chronos.patient.weiget.ronglian;

public interface OnListViewTopListener {

	/**
	 * listview 是否滑动到顶部
	 */
    public boolean getIsListViewToTop();
}
