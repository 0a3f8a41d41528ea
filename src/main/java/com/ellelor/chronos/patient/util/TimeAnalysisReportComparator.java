/*
 * Sorts dates newest first by comparing the second date against the first.
 */
package com.ellelor.chronos.patient.util;

import java.util.Comparator;
import java.util.Date;

/**
 * 报告集合进行时间排序
 */

public class TimeAnalysisReportComparator implements Comparator<Date> {
	public int compare(Date d1, Date d2) {// 降序排列
		return d2.compareTo(d1);
	}
}
