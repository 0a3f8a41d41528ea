package debug.java

import com.ellelor.chronos.patient.module_business.BusinessApplication

/**
 * @description 开发登录模块application
 */
class MainAccountApplication : BusinessApplication() {

}
