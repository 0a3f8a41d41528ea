/*
 * Sends subscription and service events to MobclickAgent, with each method mapping its Boolean
 * arguments to exactly one fixed event id. Ids fall into three prefixes: NOT_EVENT, EXPIRED_EVENT
 * for the renew-after-expiry path, and SUBSCRIBE_EVENT. The object holds no state besides these
 * ids, so calls need no particular order. Every call uses the application context from AppGlobals.
 */
package app.analytics

import app.core.AppGlobals
import com.umeng.analytics.MobclickAgent

/**
 * 数据统计工具类，上传数据到友盟
 */
object NotificationEventTracker {

    private var inquirySubscribeEvent = "NOT_EVENT_INQUIRY_SUBSCRIBE"
    private var serviceEvent = "NOT_EVENT_SERVICE"
    private var sugerResultInquirySubscribeEvent = "NOT_EVENT_MEASUREMENT_SUGER_RESULT_INQUIRY_SUBSCRIBE"
    private var sugerResultShareSubscribeEvent = "NOT_EVENT_MEASUREMENT_SUGER_RESULT_SHARE_SUBSCRIBE"
    private var glucoseShareSubscribeEvent = "NOT_EVENT_GLUCOSE_SHARE_SUBSCRIBE"
    private var pressureResultInquirySubscribeEvent = "NOT_EVENT_MEASUREMENT_PRESSURE_RESULT_INQUIRY_SUBSCRIBE"
    private var pressureResultShareSubscribeEvent = "NOT_EVENT_MEASUREMENT_PRESSURE_RESULT_SHARE_SUBSCRIBE"

    private var pressureDataShareSubscribeEvent = "NOT_EVENT_PRESSURE_DATA_SHARE_SUBSCRIBE"
    private var myServiceEvent = "NOT_EVENT_MY_SERVICE"
    private var healthFoodSubscribeEvent = "NOT_EVENT_HEALTH_MY_FOOD_SUBSCRIBE"
    private var addFoodSubscribeEvent = "NOT_EVENT_ADD_FOOD_SUBSCRIBE"


    private var inquiryRenewEvent = "EXPIRED_EVENT_INQUIRY_RENEW"
    private var expiredServiceEvent = "EXPIRED_EVENT_SERVICE"
    private var sugerResultInquiryRenewEvent = "EXPIRED_EVENT_MEASUREMENT_SUGER_RESULT_INQUIRY_RENEW"
    private var sugerResultShareRenewEvent = "EXPIRED_EVENT_MEASUREMENT_SUGER_RESULT_SHARE_RENEW"
    private var pressureResultInquiryRenewEvent = "EXPIRED_EVENT_MEASUREMENT_PRESSURE_RESULT_INQUIRY_RENEW"
    private var pressureResultShareRenewEvent = "EXPIRED_EVENT_MEASUREMENT_PRESSURE_RESULT_SHARE_RENEW"
    private var expiredGlucoseShareSubscribeEvent = "EXPIRED_EVENT_GLUCOSE_SHARE_SUBSCRIBE"

    private var expiredPressureDataShareSubscribeEvent = "EXPIRED_EVENT_PRESSURE_DATA_SHARE_SUBSCRIBE"
    private var expiredMyServiceEvent = "EXPIRED_EVENT_MY_SERVICE"
    private var expiredMyServiceRenewEvent = "EXPIRED_EVENT_MY_SERVICE_RENEW"
    private var expiredHealthFoodRenewEvent = "EXPIRED_EVENT_HEALTH_FOOD_RENEW"
    private var expiredAddFoodRenewEvent= "EXPIRED_EVENT_ADD_FOOD_RENEW"

    private var subscribeServiceEvent = "SUBSCRIBE_EVENT_SERVICE"
    private var subscribeServiceRenewEvent = "SUBSCRIBE_EVENT_SERVICE_RENEW"
    private var subscribeServiceRecordEvent = "SUBSCRIBE_EVENT_SERVICE_RECORD"
    private var subscribeMyServiceEvent = "SUBSCRIBE_EVENT_MY_SERVICE"

    private var servicePhoneEvent= "NOT_EVENT_SERVICE_PHONE"
    private var servicePhoneCallEvent= "NOT_EVENT_SERVICE_PHONE_CALL"

    /**
     * Passing true sends the EXPIRED add-food renew id and passing false sends the add-food
     * subscribe id, one event per call.
     */
    fun trackAddFoodSubscribe(isExpiredToRenew: Boolean) {
        if(isExpiredToRenew) {
            MobclickAgent.onEvent(AppGlobals.appContext, expiredAddFoodRenewEvent)
        } else {
            MobclickAgent.onEvent(AppGlobals.appContext, addFoodSubscribeEvent)
        }
    }

    /**
     * Same true and false split as trackAddFoodSubscribe, applied to the health-food ids.
     */
    fun trackHealthFoodSubscribe(isExpiredToRenew: Boolean) {
        if(isExpiredToRenew) {
            MobclickAgent.onEvent(AppGlobals.appContext, expiredHealthFoodRenewEvent)
        } else {
            MobclickAgent.onEvent(AppGlobals.appContext, healthFoodSubscribeEvent)
        }
    }

    /**
     * isExpiredToRenew is checked first and wins, so when it is true isExpiredService is ignored.
     * Otherwise isExpiredService picks the id: for example, (false, true) logs NOT_EVENT_SERVICE
     * and (false, false) logs SUBSCRIBE_EVENT_SERVICE.
     */
    fun trackServiceSubscribe(isExpiredToRenew: Boolean, isExpiredService: Boolean) {
        if(isExpiredToRenew) {
            MobclickAgent.onEvent(AppGlobals.appContext, expiredServiceEvent)
        } else {
            MobclickAgent.onEvent(AppGlobals.appContext, if(isExpiredService) serviceEvent else subscribeServiceEvent)
        }
    }

    /**
     * The test here is negated, unlike the other methods: false sends
     * SUBSCRIBE_EVENT_SERVICE_RENEW and true sends EXPIRED_EVENT_MY_SERVICE_RENEW.
     */
    fun trackMyServiceSubscribe(isExpiredToRenew: Boolean) {
        if(!isExpiredToRenew) {
            MobclickAgent.onEvent(AppGlobals.appContext, subscribeServiceRenewEvent)
        } else {
            MobclickAgent.onEvent(AppGlobals.appContext, expiredMyServiceRenewEvent)
        }
    }

    /**
     * These last three methods each send one fixed id, with no condition.
     */
    fun trackServicePhone() {
        MobclickAgent.onEvent(AppGlobals.appContext, servicePhoneEvent)
    }
    fun trackServicePhoneCall() {
        MobclickAgent.onEvent(AppGlobals.appContext, servicePhoneCallEvent)
    }

    fun trackServiceRecord() {
        MobclickAgent.onEvent(AppGlobals.appContext, subscribeServiceRecordEvent)
    }
}
