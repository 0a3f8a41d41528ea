package debug.java

import com.ellelor.chronos.patient.module_business.BusinessApplication

/**
 * @description 开发健康模块application
 */
class MainHealthApplication : BusinessApplication() {

}
