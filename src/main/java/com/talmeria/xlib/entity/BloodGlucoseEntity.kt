/*
 * A blood glucose reading record; its id defaults to a random UUID with hyphens removed, giving 32
 * hex characters.
 */
package com.talmeria.xlib.entity

import java.util.UUID

class BloodGlucoseEntity : BaseEventEntity() {
    var bloodGlucoseId: String? = UUID.randomUUID().toString().replace("-", "")
    var deviceSn: String? = null
    var sensorId: String? = null
    var bloodGlucoseMg: Int = 0
    var testTag: Int? = null
    var other: String? = null
    var data: String? = null
}
