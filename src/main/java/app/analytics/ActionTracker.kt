package app.analytics

import app.core.AppGlobals
import com.umeng.analytics.MobclickAgent

/**
 * 用户操作统计：每个按钮/入口的点击作为一个事件上报到友盟。
 * The remark set before track() goes with the result-save event as its label.
 */
object ActionTracker {

    @JvmField
    val instance: ActionTracker = this

    private var remark: String? = null

    /** The timed food flow now running (its event id) and when it began. */
    private var timedEvent: String? = null
    private var timedSince = 0L

    /** Whether the medicine flow edits a history entry (true) or adds one (false). */
    private var medicineEdit = false

    /** Whether an emotion was added in the current measurement flow. */
    private var emotionsAdd = false

    @JvmStatic fun getMeasurementFoodAddTimestamp() = "EVENT_MEASUREMENT_RESULT_FOOD_ADD_TIME"
    @JvmStatic fun getDetailsFoodAddTimestamp() = "EVENT_DETAILS_FOOD_ADD_TIME"
    @JvmStatic fun getMeasurementFoodEditTimestamp() = "EVENT_MEASUREMENT_RESULT_FOOD_EDIT_TIME"
    @JvmStatic fun getDetailsFoodEditTimestamp() = "EVENT_DETAILS_FOOD_EDIT_TIME"

    /** Starts timing the given food flow from now; a later call replaces it. */
    @JvmStatic
    fun setTimestamp(event: String) {
        timedEvent = event
        timedSince = System.currentTimeMillis()
    }

    @JvmStatic
    fun setMedicineEdit(edit: Boolean) {
        medicineEdit = edit
    }

    @JvmStatic
    fun setEmotionsAdd(add: Boolean) {
        emotionsAdd = add
    }

    private fun send(eventId: String, label: String? = null) {
        val context = AppGlobals.getAppContext()
        if (label.isNullOrEmpty()) {
            MobclickAgent.onEvent(context, eventId)
        } else {
            MobclickAgent.onEvent(context, eventId, label)
        }
    }

    @JvmStatic
    fun setRemark(remark: String?) {
        this.remark = remark
    }

    /** A measurement result saved (with the remark set before, which is then cleared). */
    @JvmStatic
    fun track() {
        send("EVENT_MEASUREMENT_RESULT_SAVE", remark)
        remark = null
    }

    @JvmStatic fun trackBack() = send("EVENT_DIET_RECORD_BACK")
    @JvmStatic fun trackSave() = send("EVENT_DIET_RECORD_SAVE")
    @JvmStatic fun trackItemClick() = send("EVENT_DIET_RECORD_ITEM")
    @JvmStatic fun trackChangeTime() = send("EVENT_DIET_RECORD_CHANGE_TIME")
    @JvmStatic fun trackDelete() = send("EVENT_DIET_RECORD_DELETE")
    @JvmStatic fun trackAddClick() = send("EVENT_DIET_HISTORY_ADD")
    @JvmStatic fun trackFilterClick() = send("EVENT_DIET_HISTORY_FILTER")
    @JvmStatic fun trackDietItemClick() = send("EVENT_DIET_HISTORY_ITEM")
    @JvmStatic fun trackDietDeleteClick() = send("EVENT_DIET_DETAIL_DELETE")
    @JvmStatic fun trackDietEntry() = send("EVENT_DIET_ENTRY")
    @JvmStatic fun onUploadDietClick() = send("EVENT_CHAT_DIET_UPLOAD")
    @JvmStatic fun trackAddFood() = send("EVENT_CHAT_PLUGIN_ADD_FOOD")
    @JvmStatic fun trackAddExercise() = send("EVENT_CHAT_PLUGIN_ADD_EXERCISE")
    @JvmStatic fun trackAddRecord() = send("EVENT_CHAT_PLUGIN_ADD_MEDICAL_RECORD")
    @JvmStatic fun trackMedicalRecordClick() = send("EVENT_CHAT_MEDICAL_RECORD")
    @JvmStatic fun trackShowChooseList() = send("EVENT_MEDICATION_FILTER_CHOOSE_LIST")
    @JvmStatic fun trackChooseOpen() = send("EVENT_MEDICATION_HISTORY_CHOOSE")
    @JvmStatic fun trackConfirm() = send("EVENT_MEDICATION_HISTORY_CONFIRM")
    @JvmStatic fun trackSearch() = send("EVENT_MEDICATION_HISTORY_SEARCH")
    @JvmStatic fun trackSportSearch() = send("EVENT_SPORT_EDIT_SEARCH")
    @JvmStatic fun trackSportSave() = send("EVENT_SPORT_EDIT_SAVE")
    @JvmStatic fun trackSportEdit() = send("EVENT_SPORT_HISTORY_EDIT")
    @JvmStatic fun onBackClick() = send("EVENT_SPORT_EDIT_BACK")
    @JvmStatic fun onChooseListClick() = send("EVENT_SPORT_EDIT_CHOOSE_LIST")
}
