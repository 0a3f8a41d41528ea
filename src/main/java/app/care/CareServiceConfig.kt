/*
 * Holds the integer vip_state codes for the care-service logic: the companion exposes the free
 * code and VipState pairs each state name with its code.
 */
package app.care

class CareServiceConfig {
    companion object {
        private const val PAYED_STATE_VALUE = 1
        private const val FREE_STATE_VALUE = 3

        private const val ACTIVE_FLAG = 1

        private const val EXPIRE_MILLIS = 1000 * 60 * 60 * 24 * 10

        fun getFreeStateValue(): Int {
            return FREE_STATE_VALUE
        }
    }
    enum class VipState  constructor(private val value:Int ) {
        /**状态  2：即将过期*/
        STATE_EXPIRE_TO_DATE(2),
         /**
          * Codes 1 and 3 match the companion's PAYED_STATE_VALUE and FREE_STATE_VALUE.
          */
         STATE_PAYED(1),STATE_UNPAY(0),STATE_EXPIRE(-1),STATE_FREE(3);
         fun getValue():Int{
             return this.value
         }

    }


}
