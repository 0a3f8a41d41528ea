/*
 * Reports whether a list view has been scrolled to its bottom.
 */
package com.ellelor.chronos.patient.weiget.ronglian;

public interface OnListViewBottomListener {

	/**
	 * listview 是否滑动到底部
	 */
    public boolean getIsListViewToBottom();
}
