/*
 * Groups the order screen's contracts; Model only extends IModel.
 */
package com.ellelor.chronos.patient.shop.ui.provider.order

import com.ellelor.chronos.patient.base.base.IModel

interface OrderForMeContract {

    interface Model :  IModel {

    }

}
