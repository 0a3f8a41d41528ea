/*
 * onCreate loads today's saved count and then registers the step detector. Each sensor event of
 * 1.0 runs onStep, which checks the date, adds one, saves, and calls the UI callback. Clients
 * bind, get the service through StepBinder, register a callback and read getStepCount. onDestroy
 * unregisters the sensor.
 */
package com.ellelor.stepcounter.step.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.IBinder;

import com.ellelor.stepcounter.pedometer.StepListener;
import com.ellelor.stepcounter.step.UpdateUiCallBack;
import com.ellelor.stepcounter.step.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Description: 计步服务. 绑定后通过 StepBinder.getService() 取得；
 * 监听计步传感器（TYPE_STEP_DETECTOR，每走一步一个事件），每步加一，
 * 按日期保存当天步数（SPUtils），并通过 UpdateUiCallBack 通知界面。跨天时从 0 开始.
 */
public class StepService extends Service implements SensorEventListener, StepListener {

    private final StepBinder stepBinder = new StepBinder();
    private SensorManager sensorManager;
    private SPUtils spUtils;
    /**
     * There is only one callback: registerCallback replaces the previous one, and null stops UI
     * updates.
     */
    private UpdateUiCallBack mCallback;
    /** 当前计数所属日期 */
    private String currentDate;
    /** 当天已走步数 */
    private int currentStep;

    /**
     * 保持与 Activity 的通信
     */
    public class StepBinder extends Binder {
        /**
         * 获取当前 service 对象
         */
        public StepService getService() {
            return StepService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        spUtils = new SPUtils(getApplicationContext());
        initTodayData();
        startStepDetector();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return stepBinder;
    }

    private static String todayDate() {
        // A date in yyyy-MM-dd form in the device's time zone. The same string keys SPUtils, so
        // each day's count is stored separately.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * 读取当天已保存的步数
     */
    private void initTodayData() {
        currentDate = todayDate();
        currentStep = spUtils.getStep(currentDate);
    }

    /**
     * 注册计步传感器；设备没有计步传感器时不计步
     */
    private void startStepDetector() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        Sensor detector = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        if (detector != null) {
            // With no step detector, nothing is ever counted and the count stays at the saved
            // value.
            sensorManager.registerListener(this, detector, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor != null && event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR
                && event.values.length > 0 && event.values[0] == 1.0f) {
            onStep();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 走了一步：跨天则重新计数，保存并更新界面
     */
    @Override
    public void onStep() {
        String today = todayDate();
        // The reset happens on the first step of a new day. Until that step, getStepCount still
        // returns the previous day's total.
        if (!today.equals(currentDate)) {
            currentDate = today;
            currentStep = 0;
        }
        currentStep++;
        // Saving on every step lets a recreated service resume from the stored count through
        // initTodayData.
        spUtils.saveStep(currentDate, currentStep);
        if (mCallback != null) {
            mCallback.updateUi(currentStep);
        }
    }

    /**
     * 获取当天步数
     */
    public int getStepCount() {
        return currentStep;
    }

    /**
     * 注册 UI 更新监听
     */
    public void registerCallback(UpdateUiCallBack callback) {
        this.mCallback = callback;
    }

    @Override
    public void onDestroy() {
        if (sensorManager != null) {
            // Stops the sensor manager from delivering events to the destroyed service.
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }
}
