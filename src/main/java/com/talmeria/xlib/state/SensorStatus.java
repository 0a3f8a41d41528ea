package com.talmeria.xlib.state;

/** States of the CGM sensor as the SDK reports them. */
public enum SensorStatus {
    SENSOR_STATUS_NOT_EXIST,
    SENSOR_STATUS_NEW_SENSOR,
    SENSOR_STATUS_WARMUP,
    SENSOR_STATUS_STABLING,
    SENSOR_STATUS_NORMAL,
    SENSOR_STATUS_DATA_NOT_VALID,
    SENSOR_STATUS_REPLACE_0,
    SENSOR_STATUS_REPLACE_1,
    SENSOR_STATUS_EXPIRATION,
    /** The sensor reports a hardware fault (the app shows it as a sensor error). */
    SENSOR_MALFUNCTION
}
