package app.util2;

import com.ellelor.chronos.patient.module_business.model.point.MyPoints;

/**
 * 积分任务查询：从积分信息中取出某项任务（完善家属信息、每日签到）。
 */
public final class PointsCalculator {

    /** Category of the one-off task "bind a family member" in finish_info.other. */
    static final String CATEGORY_BIND_FAMILY = "bind_family";
    /** Category of the daily sign-in task in finish_info.daily. */
    static final String CATEGORY_SIGN = "sign";

    private PointsCalculator() {
    }

    /**
     * The family-member task that can still earn points: null when there are no points data, the
     * task is missing, or it is already finished.
     */
    public static MyPoints.FinishInfo.Other getOtherInfo(MyPoints myPoints) {
        if (myPoints == null || myPoints.getFinish_info() == null || myPoints.getFinish_info().getOther() == null) {
            return null;
        }
        for (MyPoints.FinishInfo.Other other : myPoints.getFinish_info().getOther()) {
            if (CATEGORY_BIND_FAMILY.equals(other.getCategory())) {
                return Boolean.TRUE.equals(other.getIs_finish()) ? null : other;
            }
        }
        return null;
    }

    /** The daily sign-in task, or null when there are no points data or no such task. */
    public static MyPoints.FinishInfo.Daily getDaily(MyPoints myPoints) {
        if (myPoints == null || myPoints.getFinish_info() == null || myPoints.getFinish_info().getDaily() == null) {
            return null;
        }
        for (MyPoints.FinishInfo.Daily daily : myPoints.getFinish_info().getDaily()) {
            if (CATEGORY_SIGN.equals(daily.getCategory())) {
                return daily;
            }
        }
        return null;
    }
}
