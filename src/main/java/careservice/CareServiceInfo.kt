package careservice

import android.app.Activity
import java.util.Date

/**
 * 关怀服务信息类
 */

interface CareServiceInfo {

    /**
     * 是否为免费关怀服务
     */
    fun freeCareService(): Boolean

    /**
     * 是否为过期关怀服务
     */
    fun isExpireCareService(): Boolean

    /**
     * 是否为未开通关怀服务
     */
    fun isUnCareService(): Boolean

    /**
     * 获取当前关怀服务状态
     */
    fun getCurCareServiceState(): CareServiceState

    /**
     * 当前关怀服务开始和结束时间
     */
    fun getCurCareServiceDate(): Array<Date>

    /**
     * 关怀服务即将到期天数
     */
    fun getCurCareServiceWillExpire(): Int

    /**
     * 常规提示
     */
    fun canCareServiceWithPromptRemind(activity: Activity, remindDays: Int): Boolean

}
