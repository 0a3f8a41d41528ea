/*
 * Holds the state of the blood glucose diet result screen: the chosen meal period, the primary and
 * secondary diets picked from records, and their text, photos and labels. BGResultDietPresenter
 * writes all of these fields. The model itself only maps periods to labels and builds the
 * extra-meal title.
 */
package com.ellelor.chronos.patient.bloodglucose.result.diet

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.bloodglucose.R
import com.ellelor.chronos.patient.bloodglucose.result.sport.BGResultSportContract
import com.ellelor.chronos.patient.module_business.model.diet.DietModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import app.core.AppGlobals
import kotlin.jvm.JvmField

class BGResultDietModel : BGResultSportContract.Model {

    var primaryDescription: String = "" // 对应餐记录字符透传
    var secondaryDescription: String = "" // 对应餐补充字符，上面的对换
    var recordTime: Long = 0 // 记录时间
    var dietPeriod: String = "" // 选中的餐段
    var primaryCategory: String = "" // 当前选中对应的主餐
    var secondaryCategory: String = "" // 当前选中对应的次餐
    var primaryRecord: DietModel? = null // 血糖主对餐
    var secondaryRecord: DietModel? = null // 血糖餐补充项
    /**
     * The presenter fills this with the photos of secondaryRecord, and they are shown in the
     * extra-meal section.
     */
    var primaryPhotos: ArrayList<String> = ArrayList() // 次餐照片
    /**
     * The presenter fills this with the photos of primaryRecord, and they are shown in the
     * main-meal section.
     */
    var secondaryPhotos: ArrayList<String> = ArrayList() // 主餐照片
    var dietPeriodLabel: String = "" // 餐段字符串
    var beforeMeal: Boolean = false // 是否是餐前
    /**
     * Keyed by meal period code and built on first access, so the app context must be ready by
     * then. Several periods share one label; for example, before_lunch uses the after-breakfast
     * text. A period missing from this map makes the presenter's getValue throw.
     */
    val mealTimesMap: Map<String, String> by lazy {
        mapOf(
            "before_breakfast" to AppGlobals.getContext().getString(R.string.blood_glucose_limosis_diet),
            "after_breakfast" to AppGlobals.getContext().getString(R.string.blood_glucose_after_breakfast_diet),
            "before_lunch" to AppGlobals.getContext().getString(R.string.blood_glucose_after_breakfast_diet),
            "after_lunch" to AppGlobals.getContext().getString(R.string.blood_glucose_after_lunch_diet),
            "before_dinner" to AppGlobals.getContext().getString(R.string.blood_glucose_after_lunch_diet),
            "after_dinner" to AppGlobals.getContext().getString(R.string.blood_glucose_after_dinner_diet),
            "at_midnight" to AppGlobals.getContext().getString(R.string.blood_glucose_after_dinner_diet),
            "at_dawn" to AppGlobals.getContext().getString(R.string.blood_glucose_after_dinner_diet)
        )
    }
    /**
     * Every diet from the latest event; the presenter clears and refills it before each pick.
     */
    val records: ArrayList<DietModel> = arrayListOf()

    init {
        // Asks ARouter to fill this instance's @Autowired fields.
        ARouter.getInstance().inject(this)
    }

    override fun onDestroy() {
    }

    /**
     * Puts a part-of-day prefix on the add-meal text; for example, after_lunch gets the afternoon
     * prefix. before_breakfast and any unknown period fall back to the morning prefix.
     */
    fun buildAddMealTitle(): String {
        return when (dietPeriod) {
            "after_breakfast", "before_lunch" ->
                "上午" + AppGlobals.getContext().getString(R.string.blood_glucose_add_meal)
            "after_lunch", "before_dinner" ->
                "下午" + AppGlobals.getContext().getString(R.string.blood_glucose_add_meal)
            "after_dinner", "at_midnight", "at_dawn" ->
                "晚上" + AppGlobals.getContext().getString(R.string.blood_glucose_add_meal)
            else -> "上午" + AppGlobals.getContext().getString(R.string.blood_glucose_add_meal)
        }
    }

    /**
     * Opens the diet add and edit screen for the presenter; while it is null, both add calls do
     * nothing.
     */
    @Autowired
    @JvmField
    var mainProvider: IRouteMainProvider? = null

}
