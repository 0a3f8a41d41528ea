package debug.java

import com.ellelor.chronos.patient.module_business.BusinessApplication

/**
 * @description 开发活动模块application
 */
class MainActivitiesApplication : BusinessApplication() {

}
