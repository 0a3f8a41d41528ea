package diet

import com.ellelor.chronos.patient.module_business.model.diet.DietModel

/**
 * What the diet record editor is opened with: an existing record to edit, or (no record) the meal
 * time in millis and the meal period key for a new one.
 */
class DietRouteParams(val time: Long, val period: String?, val dietModel: DietModel?) {

    constructor(dietModel: DietModel?) : this(0L, null, dietModel)
}
