/*
 * Empty model for the player screen; onDestroy has nothing to release.
 */
package com.ellelor.chronos.shortvideo.ui.player

import com.ellelor.chronos.patient.base.base.IModel

class PlayerModel : IModel {

    override fun onDestroy() {
        // do nothing
    }
}
