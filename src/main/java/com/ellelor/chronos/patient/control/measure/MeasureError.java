/*
 * Translates a numeric error code reported by the blood glucose meter into the string resource id
 * of the message to show.
 */
package com.ellelor.chronos.patient.control.measure;

import com.ellelor.chronos.patient.R;

public class MeasureError {
	/**
	 * 血糖仪通信错误信息
	 */
	public int getErrorMsg(int code) {
		// Any code not matched below, such as 10 or 102, keeps this fallback id. Several codes
		// share one message: 3 and 20 both give measure_error_03_14, and 101 and 257 both give
		// measure_error_101.
		int eroor_id = R.string.measure_error_other;
		switch (code) {
		case 0:
			eroor_id = R.string.measure_error_00;
			break;
		case 1:
			eroor_id = R.string.measure_error_01;
			break;
		case 2:
			eroor_id = R.string.measure_error_02;
			break;
		case 3:
		case 20:
			eroor_id = R.string.measure_error_03_14;
			break;
		case 4:
		case 7:
		case 9:
		case 16:
			eroor_id = R.string.measure_error_04_07_09_10;
			break;
		case 5:
		case 6:
			eroor_id = R.string.measure_error_05_06;
			break;
		case 8:
			eroor_id = R.string.measure_error_08;
			break;
		case 17:
			eroor_id = R.string.measure_error_11;
			break;
		case 18:
			eroor_id = R.string.measure_error_12;
			break;
		case 19:
			eroor_id = R.string.measure_error_13;
			break;
		case 21:
			eroor_id = R.string.measure_error_15;
			break;
		case 101:
		case 257:
			eroor_id = R.string.measure_error_101;
			break;
		case 256:
			eroor_id = R.string.measure_error_100;
			break;
		case 273:
			eroor_id = R.string.measure_error_111;
			break;
		}
		return eroor_id;
	}
}
