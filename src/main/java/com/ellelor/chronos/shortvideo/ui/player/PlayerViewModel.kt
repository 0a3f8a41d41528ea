/*
 * View model for the player screen that only ties BaseViewModel to PlayerModel.
 */
package com.ellelor.chronos.shortvideo.ui.player

import android.app.Application
import com.ellelor.chronos.patient.base.base.mvvm.BaseViewModel

class PlayerViewModel(application: Application) : BaseViewModel<PlayerModel>(application) {
}
