/*
 * Groups the diet result screen's Model interface, which adds nothing to IModel.
 */
package com.ellelor.chronos.patient.bloodglucose.result.diet

import com.ellelor.chronos.patient.base.base.IModel

class BGResultDietContract {

    interface Model : IModel {}

}
