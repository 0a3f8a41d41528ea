/*
 * Declares the sport-edit Model contract, which adds no members beyond IModel.
 */
package com.ellelor.chronos.patient.sport.ui.edit

import com.ellelor.chronos.patient.base.base.IModel

class SportEditContract {
    interface Model : IModel {
    }
}
