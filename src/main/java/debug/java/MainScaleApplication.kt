package debug.java

import com.ellelor.chronos.patient.module_business.BusinessApplication

/**
 * @description 开发体重模块application
 */
class MainScaleApplication : BusinessApplication() {

}
