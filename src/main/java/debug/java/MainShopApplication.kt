package debug.java

import com.ellelor.chronos.patient.module_business.BusinessApplication

/**
 * @description 开发商城模块application
 */
class MainShopApplication : BusinessApplication() {

}
