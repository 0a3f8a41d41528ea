package meal

/**
 * 餐段工具：餐段键（before_breakfast、after_lunch ...）是否属于餐前。
 */
object MealTimeUtils {

    /** 早餐前、午餐前、晚餐前为餐前；其余餐段（餐后、凌晨、黎明）不是。 */
    fun getMealByPeriod(period: String): Boolean = period.startsWith("before_")
}
