package com.ellelor.stepcounter.step.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.IBinder;

/**
 * The step counter service that the main screen binds while it is open (written from its caller):
 * it listens to the phone's step counter sensor, when there is one, for as long as it is bound.
 */
public class StepService extends Service implements SensorEventListener {

    /** What bindService hands back: the running service. */
    public class StepBinder extends Binder {
        public StepService getService() {
            return StepService.this;
        }
    }

    private final StepBinder binder = new StepBinder();
    private SensorManager sensorManager;
    /** Steps since boot as the sensor last reported them; -1 until the first report. */
    private int sensorSteps = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor counter = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (counter != null) {
            sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER && event.values.length > 0) {
            sensorSteps = (int) event.values[0];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }
}
