package com.ellelor.chronos.patient.weiget.ronglian;

/**
 * 刷新listview数据
 */
public interface OnRefreshAdapterDataListener {

	/**
	 * 刷新
	 */
    public void refreshData();
}
