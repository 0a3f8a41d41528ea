/*
 * Turns blood glucose measurement-period keys into localized label strings and medication category
 * keys into icon resource ids, through two static lookups on the companion object. Both do exact,
 * case-sensitive string matches and fall back to a default for any key they do not list.
 */
package bloodglucose

import android.content.Context
import com.ellelor.chronos.patient.bloodglucose.R

/**
 * 血糖标签工具类
 */
class GlucoseLabels {

    companion object {

        @JvmStatic
        fun getLabel(context: Context, s: String?): String {
            return resolveLabel(context, s)
        }

        private fun resolveLabel(context: Context, s: String?): String {
            return when {
                // A null key and any unlisted key, such as "Before_Breakfast" with different case,
                // both get the same "other" string.
                s == null -> context.getString(R.string.blood_glucose_other)
                "before_breakfast" == s -> context.getString(R.string.blood_glucose_limosis)
                "after_breakfast" == s -> context.getString(R.string.blood_glucose_after_breakfast)
                "before_dinner" == s -> context.getString(R.string.blood_glucose_before_dinner)
                "after_dinner" == s -> context.getString(R.string.blood_glucose_after_dinner)
                "before_lunch" == s -> context.getString(R.string.blood_glucose_ante_prandium)
                "after_lunch" == s -> context.getString(R.string.blood_glucose_after_lunch)
                "at_midnight" == s -> context.getString(R.string.blood_glucose_at_bedtime)
                "at_dawn" == s -> context.getString(R.string.blood_glucose_wee_hours)
                else -> context.getString(R.string.blood_glucose_other)
            }
        }

        /**
         * "insulin" and "injection" share one icon. Every other category, including an empty
         * string, gets the common medication icon.
         */
        @JvmStatic
        fun getIconRes(category: String): Int {
            return when {
                "insulin" == category || "injection" == category ->
                    R.mipmap.blood_glucose_measure_icon_medication_inject
                "chinesemedicine" == category ->
                    R.mipmap.blood_glucose_statics_chinese_medicine
                else -> R.mipmap.measure_icon_medication_common
            }
        }
    }
}
