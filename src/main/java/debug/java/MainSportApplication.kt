package debug.java

import com.ellelor.chronos.patient.module_business.BusinessApplication

/**
 * @description 开发运动模块application
 */
class MainSportApplication : BusinessApplication() {

}
