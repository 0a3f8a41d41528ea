package com.talmeria.xlib.entity

/** Glucose statistics over a period (mmol/L where a value is a glucose, percentages 0-100). */
class GlucoseTrendEntity {
    var mbg: Double = 0.0
    var sdbg: Double = 0.0
    var cv: Double = 0.0
    var lpt: Double = 0.0
    var mpt: Double = 0.0
    var hpt: Double = 0.0
    var hba1c: Double = 0.0
    var gmiPercentage: Double = 0.0
    var gmiMmolPerMol: Double = 0.0
    var lbgi: Double = 0.0
    var dailyPrctile10: DoubleArray? = null
    var dailyPrctile25: DoubleArray? = null
    var dailyPrctile50: DoubleArray? = null
    var dailyPrctile75: DoubleArray? = null
    var dailyPrctile90: DoubleArray? = null
}
