package com.talmeria.xlib.entity

/**
 * CGM records of a time range: historyList holds the records with a glucose, bufferList every
 * record of the range; briefIndex is the newest time offset among them.
 */
class CGMDataEntity {
    var historyList: MutableList<CGMHistoryEntity>? = null
    var bufferList: MutableList<CGMHistoryEntity>? = null
    var briefIndex: Int = 0
}
