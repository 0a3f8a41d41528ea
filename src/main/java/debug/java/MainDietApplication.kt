package debug.java

import com.ellelor.chronos.patient.base.BaseApplication

/**
 * @description 开发饮食模块application
 */
class MainDietApplication : BaseApplication() {

}
