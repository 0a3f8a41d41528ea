package com.talmeria.xlib.entity

/** Glucose statistics over a period (mg/dL where a value is a glucose). */
class GlucoseTrendEntity {
    var mbg: Float = 0f
    var sdbg: Float = 0f
    var cv: Float = 0f
    var lpt: Float = 0f
    var mpt: Float = 0f
    var hpt: Float = 0f
    var hba1c: Float = 0f
    var gmiPercentage: Float = 0f
    var gmiMmolPerMol: Float = 0f
    var lbgi: Float = 0f
    var dailyPrctile10: FloatArray? = null
    var dailyPrctile25: FloatArray? = null
    var dailyPrctile50: FloatArray? = null
    var dailyPrctile75: FloatArray? = null
    var dailyPrctile90: FloatArray? = null
}
