package com.talmeria.xlib.entity

/** Raw engineering data of one history record (encrypted in data). */
class EngineeringDataEntity : BaseEventEntity() {
    var deviceSn: String? = null
    var sensorId: String? = null
    var frontRecordId: String? = null
    var data: String? = null
}
