package com.talmeria.xlib

/** When a finger-stick glucose was taken, stored with the value. */
enum class BgTag(val id: Int) {
    BEFORE_MEAL(1),
    AFTER_MEAL(2),
    BEFORE_SLEEP(3),
    FASTING(4),
    OTHER(0)
}
