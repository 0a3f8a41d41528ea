/*
 * Model contract for the sport result section, adding no members to IModel.
 */
package com.ellelor.chronos.patient.bloodglucose.result.sport

import com.ellelor.chronos.patient.base.base.IModel

interface BGResultSportContract {

    interface Model :IModel

}
