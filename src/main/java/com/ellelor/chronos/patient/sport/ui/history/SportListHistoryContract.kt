/*
 * Declares the history screen's model contract, which adds nothing to IModel.
 */
package com.ellelor.chronos.patient.sport.ui.history

import com.ellelor.chronos.patient.base.base.IModel

interface SportListHistoryContract {
    interface Model : IModel
}
