/*
 * Picks one motion sensor and filters its events so that only noticeable changes pass. findSensor
 * returns the first default sensor of accelerometer, rotation vector or gyroscope type, and
 * register attaches a listener to it at game rate and sets the detected flag. filterEvent compares
 * the first three values of an event with the last accepted ones and stores the new values only
 * when it accepts. All state is static, so every caller and sensor type share one flag and one set
 * of last values.
 */
package orientation;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorHelper
{
    /**
     * Type constants in order of preference: accelerometer (1), rotation vector (11), gyroscope
     * (4), the same types the switch in filterEvent handles.
     */
    private static int[] sensorTypes = new int[]{ 1, 11, 4 };

    private static boolean detected = false;

    /**
     * Last accepted values; they start at zero, so the first event is compared with (0, 0, 0).
     */
    private static float[] lastValues = new float[]{ 0, 0, 0 };


    /**
     * Accepts when any axis moved by more than 1; e.g. last (0, 0, 0) and new (0.5, 1.2, 0) pass
     * on y.
     */
    private static boolean isLargeChange(float[] values)
    {
        float v1 = Math.abs(values[0] - lastValues[0]);
        float v2 = Math.abs(values[1] - lastValues[1]);
        float v3 = Math.abs(values[2] - lastValues[2]);

        return (v1 > 1 || v2 > 1 || v3 > 1);
    }

    /**
     * A threshold of 0.8 per axis, used for gyroscope events.
     */
    private static boolean isMediumChange(float[] values)
    {
        float v1 = Math.abs(values[0] - lastValues[0]);
        float v2 = Math.abs(values[1] - lastValues[1]);
        float v3 = Math.abs(values[2] - lastValues[2]);
        return (v1 > 0.8F || v2 > 0.8F || v3 > 0.8F);
    }

    /**
     * The same 0.8 threshold as isMediumChange, used for rotation vector events.
     */
    private static boolean isSmallChange(float[] values)
    {

        float v1 = Math.abs(values[0] - lastValues[0]);
        float v2 = Math.abs(values[1] - lastValues[1]);
        float v3 = Math.abs(values[2] - lastValues[2]);


        return (v1 > 0.8F || v2 > 0.8F || v3 > 0.8F);
    }

    public static Sensor findSensor(SensorManager sensorManager)
    {
        // Cleared on every lookup; only register sets it back to true, and only when a sensor is
        // found.
        detected = false;

        for (int i = 0; i < sensorTypes.length; i++)
        {
            Sensor sensor = sensorManager.getDefaultSensor(sensorTypes[i]);
            if (sensor != null)
            {
                return sensor;
            }
        }

        return null;
    }

    public static boolean filterEvent(SensorEvent sensorEvent)
    {
        boolean controllerEvent = false;

        switch (sensorEvent.sensor.getType())
        {
            case Sensor.TYPE_ROTATION_VECTOR:
                controllerEvent = isSmallChange(sensorEvent.values);
                break;

            case Sensor.TYPE_GYROSCOPE:
                controllerEvent = isMediumChange(sensorEvent.values);
                break;

            case Sensor.TYPE_ACCELEROMETER:
                controllerEvent = isLargeChange(sensorEvent.values);
                break;
            default:
                controllerEvent = false;
        }

        // Only accepted events move the baseline, so drift is measured from the last accepted
        // value. For the accelerometer, steps of 0.5 are rejected at 0.5 and 1.0, and the move is
        // accepted at 1.5.
        if (controllerEvent)
        {
            lastValues[0] = sensorEvent.values[0];
            lastValues[1] = sensorEvent.values[1];
            lastValues[2] = sensorEvent.values[2];
        }

        return controllerEvent;
    }


    public static boolean isDetected()
    {
        return detected;
    }

    public static void setDetected(boolean detected)
    {
        SensorHelper.detected = detected;
    }

    public static void register(SensorManager sensorManager,
            SensorEventListener sensorEventListener)
    {
        // With no matching sensor nothing is registered, and detected stays false after
        // findSensor.
        final Sensor sensor = findSensor(sensorManager);
        if (sensor != null)
        {
            setDetected(true);
            sensorManager.registerListener(sensorEventListener, sensor,
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }


}
