package debug.java

import com.ellelor.chronos.patient.module_business.BusinessApplication

/**
 * @description 开发用药模块application
 */
class MainMedicationApplication : BusinessApplication() {

}
