/*
 * Keeps the loaded history list and the selected record in memory, and passes list, delete and
 * submit requests straight to SportApi, returning its streams for the presenter to subscribe to.
 */
package com.ellelor.chronos.patient.sport.ui.history

import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel
import sport.SportApi

class SportListHistoryModel : SportListHistoryContract.Model {
    /**
     * The presenter treats an empty list as "nothing loaded yet" when paging.
     */
    var sportList: ArrayList<SportNewModel> = ArrayList()
    var selectedIndex: Int = 0
    var selectedSport: SportNewModel? = null

    fun getSportListHistory(exercise_id: String, count: Int) =
        SportApi.getSportDetail(exercise_id, count)

    fun removeSport(value: String) =
        SportApi.deleteRecord(value)

    fun addOrEditSport(value: String) =
        SportApi.postSportRecords(value)

    override fun onDestroy() {

    }
}
