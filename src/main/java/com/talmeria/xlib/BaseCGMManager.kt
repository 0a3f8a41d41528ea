package com.talmeria.xlib

/** What a CGM manager tells the Bluetooth adapter: the advertised names it accepts. */
abstract class BaseCGMManager {
    abstract fun getBleNameList(): List<String>
}
