/*
 * Holds the sport section's state: the glucose record id, its measure time and the sport list,
 * plus a sport route provider that is injected when the model is built.
 */
package com.ellelor.chronos.patient.bloodglucose.result.sport

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteSportProvider
import java.util.Date
import kotlin.jvm.JvmField

class BGResultSportModel : BGResultSportContract.Model {
    @Autowired
    @JvmField
    var sportProvider: IRouteSportProvider? = null
    override fun onDestroy() {

    }

    val sportList: ArrayList<SportNewModel>
    var glucoseId: String? = null
    var measureTime: Date? = null

    init {
        // fills the @Autowired fields
        ARouter.getInstance().inject(this)
        this.sportList = ArrayList()
    }
}
