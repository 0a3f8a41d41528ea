/*
 * Maps a numeric error code to a string resource id. Codes 1 through 8 each have their own title,
 * and every other code shares one fallback title.
 */
package app.measure;

import com.ellelor.chronos.patient.measure.R;

public class ErrorTitles {
    public int titleResource(int code) {
        switch (code) {
            case 0x01:  return R.string.module_measure_bg1s_error_title_0x01;
            case 0x02:  return R.string.module_measure_bg1s_error_title_0x02;
            case 0x03:  return R.string.module_measure_bg1s_error_title_0x03;
            case 0x04:  return R.string.module_measure_bg1s_error_title_0x04;
            case 0x05:  return R.string.module_measure_bg1s_error_title_0x05;
            case 0x06:  return R.string.module_measure_bg1s_error_title_0x06;
            case 0x07:  return R.string.module_measure_bg1s_error_title_0x07;
            case 0x08:  return R.string.module_measure_bg1s_error_title_0x08;
            default:
                // For example, 0, 9 or a negative code lands here.
                return R.string.module_measure_bg1s_error_title_0x0F;
        }
    }
}
