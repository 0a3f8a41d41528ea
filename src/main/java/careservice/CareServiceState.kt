package careservice

/**
 * 关怀服务状态
 */

enum class CareServiceState {

    /**
     * 免费
     */
    CARE_SERVICE_FREE,

    /**
     * 未开通
     */
    CARE_SERVICE_UN,

    /**
     * 正常
     */
    CARE_SERVICE_NORMAL,

    /**
     * 到期
     */
    CARE_SERVICE_EXPIRE,

    /**
     * 即将到期
     */
    CARE_SERVICE_ABOUT_TO_EXPIRE,

    /**
     * 结束
     */
    CARE_SERVICE_END

}
