package debug.java

import com.ellelor.chronos.patient.module_business.BusinessApplication

/**
 * @description 开发支付模块application
 */
class MainPayApplication : BusinessApplication() {

}
