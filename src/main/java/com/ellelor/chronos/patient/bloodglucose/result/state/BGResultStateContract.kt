/*
 * Declares the model contract for the result state section by extending IModel.
 */
package com.ellelor.chronos.patient.bloodglucose.result.state

import com.ellelor.chronos.patient.base.base.IModel

interface BGResultStateContract {
    interface Model : IModel
}
