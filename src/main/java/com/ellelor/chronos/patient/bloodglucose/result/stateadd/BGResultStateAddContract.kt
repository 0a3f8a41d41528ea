/*
 * Declares the model contract for the state editor by extending IModel.
 */
package com.ellelor.chronos.patient.bloodglucose.result.stateadd

import com.ellelor.chronos.patient.base.base.IModel

interface BGResultStateAddContract {
    interface Model : IModel
}
