/*
 * Sends UI events to MobclickAgent through the app-wide context in AppGlobals. The mutable flag
 * enabled decides, for each action shared by both pages, whether the measurement-result event or
 * the details-page event is sent. Every method reads the flag at call time, so callers must set it
 * before tracking. The food, medicine and emotions add or edit methods also update ActionTracker
 * state before logging. The home, share, statistics and trends methods ignore the flag, while
 * change-time, result and save send their event only when it is true.
 */
package app.analytics

import app.core.AppGlobals
import com.umeng.analytics.MobclickAgent

/**
 * 数据统计工具类，上传数据到友盟
 */
object EventTracker {
    /**
     * 为 true 时上报测量结果页事件，否则上报详情页事件
     */
    var enabled = true

    /**
     * Measurement-result event ids; each method that switches on enabled pairs one of these with
     * the matching details-page id below.
     */
    private var measurementResultEvent = "EVENT_MEASUREMENT_RESULT"
    private var measurementChangeTimeEvent = "EVENT_MEASUREMENT_RESULT_CHANGE_TIME"
    private var tagFoodEvent = "EVENT_MEASUREMENT_RESULT_TAG_FOOD"

    private var foodAddEvent = "EVENT_MEASUREMENT_RESULT_FOOD_ADD"
    private var foodHistoryEditEvent = "EVENT_MEASUREMENT_RESULT_FOOD_HISTORY_EDIT"

    private var tagMedicineEvent = "EVENT_MEASUREMENT_RESULT_TAG_MEDICINE"

    private var medicineAddEvent = "EVENT_MEASUREMENT_RESULT_MEDICINE_ADD"
    private var medicineHistoryEditEvent = "EVENT_MEASUREMENT_RESULT_MEDICINE_HISTORY_EDIT"

    private var tagSportEvent = "EVENT_MEASUREMENT_RESULT_TAG_SPORT"

    private var sportAddEvent = "EVENT_MEASUREMENT_RESULT_SPORT_ADD"
    private var sportHistoryEditEvent = "EVENT_MEASUREMENT_RESULT_SPORT_HISTORY_EDIT"

    private var tagEmotionsEvent = "EVENT_MEASUREMENT_RESULT_TAG_EMOTIONS"

    private var emotionsAddEvent = "EVENT_MEASUREMENT_RESULT_EMOTIONS_ADD"
    private var emotionsHistoryEditEvent = "EVENT_MEASUREMENT_RESULT_EMOTIONS_HISTORY_EDIT"

    private var resultSaveEvent = "EVENT_MEASUREMENT_RESULT_SAVE"
    /**
     * 详情页
     */
    private var detailsTagFoodEvent = "EVENT_DETAILS_TAG_FOOD"
    private var detailsFoodAddEvent = "EVENT_DETAILS_FOOD_ADD"
    private var detailsHistoryFoodEditEvent = "EVENT_DETAILS_HISTORY_FOOD_EDIT"

    private var detailsTagMedicineEvent = "EVENT_DETAILS_TAG_MEDICINE"
    private var detailsMedicineAddEvent = "EVENT_DETAILS_MEDICINE_ADD"
    private var detailsHistoryMedicineEditEvent = "EVENT_DETAILS_HISTORY_MEDICINE_EDIT"

    private var detailsTagSportEvent = "EVENT_DETAILS_TAG_SPORT"
    private var detailsSportAddEvent = "EVENT_DETAILS_SPORT_ADD"
    private var detailsHistorySportEditEvent = "EVENT_DETAILS_HISTORY_SPORT_EDIT"

    private var detailsTagEmotionsEvent = "EVENT_DETAILS_TAG_EMOTIONS"
    private var detailsEmotionsAddEvent= "EVENT_DETAILS_EMOTIONS_ADD"
    private var detailsHistoryEmotionsEditEvent = "EVENT_DETAILS_HISTORY_EMOTIONS_EDIT"

    /**
     * 首页
     */
    private var homeMeasurementDataEvent = "EVENT_HOME_MEASUREMENT_DATA"
    private var homeMeasurementDataDetailsEvent = "EVENT_HOME_MEASUREMENT_DATA_DETAILS"

    /**
     * 统计
     */
    private var historyStatisticsEvent = "EVENT_HISTORY_STATISTICS"
    private var historyTrendsEvent = "EVENT_HISTORY_TRENDS"

    /**
     * 测量结果分享
     */
    private var historyMeasurementShareSendEvent = "EVENT_HISTORY_MEASUREMENT_SHARE_SEND"

    /**
     * 首页测量数据查看详情
     */
    fun trackHomeDataDetails() {
        MobclickAgent.onEvent(AppGlobals.appContext, homeMeasurementDataDetailsEvent)
    }

    /**
     * 首页点测量数据
     */
    fun trackHomeData() {
        MobclickAgent.onEvent(AppGlobals.appContext, homeMeasurementDataEvent)
    }

    /**
     * 测量结果点分享
     */
    fun trackMeasurementShare() {
        MobclickAgent.onEvent(AppGlobals.appContext, historyMeasurementShareSendEvent)
    }

    /**
     * 修改时间
     */
    fun trackChangeTime() {
        // With enabled false nothing is sent, because a time change has no details-page
        // counterpart.
        if (enabled)
            MobclickAgent.onEvent(AppGlobals.appContext, measurementChangeTimeEvent)
    }

    /**
     * 饮食增加
     */
    fun trackFoodAdd() {
        // The flag picks which stored ActionTracker timestamp is passed to setTimestamp and also
        // which event id is logged, so both steps follow the same page choice.
        ActionTracker.setTimestamp(if (enabled) ActionTracker.getMeasurementFoodAddTimestamp() else ActionTracker.getDetailsFoodAddTimestamp())
        MobclickAgent.onEvent(AppGlobals.appContext, if (enabled) foodAddEvent else detailsFoodAddEvent)
    }

    /**
     * 饮食历史编辑
     */
    fun trackFoodHistoryEdit() {
        // Same pattern as trackFoodAdd: edit timestamp first, then the page-specific edit event.
        ActionTracker.setTimestamp(if (enabled) ActionTracker.getMeasurementFoodEditTimestamp() else ActionTracker.getDetailsFoodEditTimestamp())
        MobclickAgent.onEvent(AppGlobals.appContext, if (enabled) foodHistoryEditEvent else detailsHistoryFoodEditEvent)
    }

    /**
     * 饮食标签
     */
    fun trackTagFood() {
        MobclickAgent.onEvent(AppGlobals.appContext, if (enabled) tagFoodEvent else detailsTagFoodEvent)
    }

    /**
     * 首页测量测量完成页面展示
     */
    fun trackMeasurementResult() {
        if (enabled)
            MobclickAgent.onEvent(AppGlobals.appContext, measurementResultEvent)
    }

    /**
     * 点击 加药物
     */
    fun trackMedicineAdd() {
        // Passes false before logging, and trackMedicineHistoryEdit passes true, so the last of
        // the two to run decides the medicine-edit flag in ActionTracker.
        ActionTracker.setMedicineEdit(false)
        MobclickAgent.onEvent(AppGlobals.appContext, if (enabled) medicineAddEvent else detailsMedicineAddEvent)
    }

    /**
     * 历史编辑
     */
    fun trackMedicineHistoryEdit() {
        // This is the only method here that passes true to setMedicineEdit.
        ActionTracker.setMedicineEdit(true)
        MobclickAgent.onEvent(AppGlobals.appContext, if (enabled) medicineHistoryEditEvent else detailsHistoryMedicineEditEvent)
    }

    /**
     * 药物标签
     */
    fun trackTagMedicine() {
        MobclickAgent.onEvent(AppGlobals.appContext, if (enabled) tagMedicineEvent else detailsTagMedicineEvent)
    }
    /**
     * 选择测量方式点保存以及测量结果增加保存按钮被点击
     */
    fun trackResultSave() {
        // Sends nothing when enabled is false.
        if (enabled)
            MobclickAgent.onEvent(AppGlobals.appContext, resultSaveEvent)
    }

    /**
     * 点击 加运动
     */
    fun trackSportAdd() {
        // Unlike food and medicine, the sport add and edit methods touch no ActionTracker state
        // and only log the event.
        MobclickAgent.onEvent(AppGlobals.appContext, if (enabled) sportAddEvent else detailsSportAddEvent)
    }

    /**
     * 历史编辑
     */
    fun trackSportHistoryEdit() {
        MobclickAgent.onEvent(AppGlobals.appContext, if (enabled) sportHistoryEditEvent else detailsHistorySportEditEvent)
    }

    /**
     * 运动标签
     */
    fun trackTagSport() {
        MobclickAgent.onEvent(AppGlobals.appContext, if (enabled) tagSportEvent else detailsTagSportEvent)
    }

    /**
     * 点击 加情绪
     */
    fun trackEmotionsAdd() {
        // setEmotionsAdd(true) runs whatever the value of enabled, and no method in this object
        // ever passes false to it.
        ActionTracker.setEmotionsAdd(true)
        MobclickAgent.onEvent(AppGlobals.appContext, if (enabled) emotionsAddEvent else detailsEmotionsAddEvent)
    }

    /**
     * 情绪标签
     */
    fun trackTagEmotions() {
        MobclickAgent.onEvent(AppGlobals.appContext, if (enabled) tagEmotionsEvent else detailsTagEmotionsEvent)
    }

    /**
     *进入统计页
     */
    fun trackHistoryStatistics() {
        MobclickAgent.onEvent(AppGlobals.appContext, historyStatisticsEvent)
    }

    /**
     *进入趋势页
     */
    fun trackHistoryTrends() {
        MobclickAgent.onEvent(AppGlobals.appContext, historyTrendsEvent)
    }
}
