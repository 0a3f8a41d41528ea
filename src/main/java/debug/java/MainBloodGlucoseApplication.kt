package debug.java

import com.ellelor.chronos.patient.module_business.BusinessApplication

/**
 * @description 开发血糖模块application
 */
class MainBloodGlucoseApplication : BusinessApplication() {

}
