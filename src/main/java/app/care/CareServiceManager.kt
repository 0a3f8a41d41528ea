/*
 * Works out the user's care-service status from the MyInfoModel held by UserSession and serves it
 * through the CareServiceInfo interface. getCurCareServiceState turns vip_state into a
 * CareServiceState, and the expired, unpaid, VIP and paid checks all call it, so each call reads
 * the session again and nothing is cached here. A missing session counts as free in both
 * freeCareService and getCurCareServiceState. The date helpers measure time against
 * ElapsedClock.elapsedMillis().
 */
package app.care

import android.app.Activity
import app.account2.UserSession
import careservice.CareServiceInfo
import careservice.CareServiceState
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel
import timer.ElapsedClock
import java.util.Date

object CareServiceManager : CareServiceInfo {

    private fun getMyInfo(): MyInfoModel?{
        return UserSession.getMyInfo()
    }

    fun isCareServiceInvalid(): Boolean {
        return isExpireCareService() || isUnCareService()
    }

    fun isVipExpired():Boolean{
        // A null vip_end gives false; otherwise the result is true only once vip_end is earlier
        // than ElapsedClock.elapsedMillis(). getMyInfo is read twice.
        return  (getMyInfo()?.vip_end?.let { getMyInfo()?.vip_end?.time!! - ElapsedClock.elapsedMillis() < 0 } ?: false)
    }
    /**
     * Every branch returns true, so the result never depends on the state, and activity and index
     * are not read.
     */
    override fun canCareServiceWithPromptRemind(activity: Activity, index: Int): Boolean {
        return when {
            isExpireCareService() -> {
                true
            }
            isUnCareService() -> {
                true
            }
            else -> true
        }
    }

    override fun freeCareService(): Boolean {
        val myInfo = getMyInfo()
        // A null session counts as free, just as in getCurCareServiceState.
        return (myInfo == null || myInfo.vip_state == CareServiceConfig.getFreeStateValue())
    }

    override fun getCurCareServiceDate(): Array<Date> {
        val myInfo = getMyInfo()
        return if (myInfo != null) {
            //确保一直都有值 防止出现空指针异常
            if (myInfo.vip_start == null) myInfo.vip_start = Date()
            if (myInfo.vip_end == null) myInfo.vip_end = Date()
            arrayOf(myInfo.vip_start!!, myInfo.vip_end!!)
        } else {
            arrayOf(Date(), Date())
        }
    }

    override fun getCurCareServiceState(): CareServiceState {
        val careServiceState: CareServiceState
        val state = getMyInfo()
        careServiceState = if (state == null) {
            CareServiceState.CARE_SERVICE_FREE
        } else if (state.vip_state == CareServiceConfig.getFreeStateValue()) {
            CareServiceState.CARE_SERVICE_FREE
        } else {
            when (state.vip_state) {
                CareServiceConfig.VipState.STATE_FREE.getValue() -> {
                    CareServiceState.CARE_SERVICE_FREE
                }
                CareServiceConfig.VipState.STATE_PAYED.getValue() -> {
                    CareServiceState.CARE_SERVICE_NORMAL
                }
                CareServiceConfig.VipState.STATE_EXPIRE_TO_DATE.getValue() ->{//即将过期
                    CareServiceState.CARE_SERVICE_ABOUT_TO_EXPIRE
                }
                CareServiceConfig.VipState.STATE_EXPIRE.getValue() -> {
                    CareServiceState.CARE_SERVICE_EXPIRE
                }
                CareServiceConfig.VipState.STATE_UNPAY.getValue() -> {
                    CareServiceState.CARE_SERVICE_UN
                }
                else -> {
                    // Any code not listed above, such as 5, is shown as free.
                    CareServiceState.CARE_SERVICE_FREE
                }
            }
        }
        return careServiceState
    }

    override fun getCurCareServiceWillExpire() : Int {
        val myInfo = getMyInfo()
        return if (myInfo != null) {
            // The remaining milliseconds are divided by one day with integer division, which
            // truncates toward zero, and then 2 is added. With 36 hours left, 129600000 / 86400000
            // = 1, so the result is 3. If the end passed 12 hours ago, -43200000 / 86400000 = 0,
            // so the result is 2. The !! throws if vip_end is null.
            val s =(myInfo.vip_end!!.time -ElapsedClock.elapsedMillis())/86400000+2
            s.toInt()
        } else {
            0
        }
    }

    fun isCareServicePayed(): Boolean {
        // Counts expired users too, so this is true for normal, about-to-expire and expired
        // states.
        return (getCurCareServiceState() == CareServiceState.CARE_SERVICE_EXPIRE || isCareServiceVip())
    }

    fun isCareServiceVip():Boolean{
        val careServiceState = getCurCareServiceState()
        // VIP covers only the normal and about-to-expire states.
        return (careServiceState == CareServiceState.CARE_SERVICE_NORMAL || careServiceState == CareServiceState.CARE_SERVICE_ABOUT_TO_EXPIRE )
    }


    override fun isExpireCareService(): Boolean {
        return (getCurCareServiceState() == CareServiceState.CARE_SERVICE_EXPIRE)
    }

    override fun isUnCareService(): Boolean {
        return (getCurCareServiceState() == CareServiceState.CARE_SERVICE_UN)
    }

}
