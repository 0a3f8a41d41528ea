/*
 * Works out how the device is held from accelerometer readings. AngleListener turns each reading
 * into a tilt angle in degrees and posts it as message 88888 to a Handler, which maps the angle to
 * an orientation code from 0 to 3 and updates isPortrait; getOrientation returns the latest code.
 * One shared instance comes from getInstance, and codes update only after start, while stop
 * unregisters both listeners. OrientationListener, once registered, re-registers AngleListener and
 * unregisters itself when the angle lies in the landscape or portrait range that agrees with
 * isPortrait.
 */
package orientation;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

public class OrientationManager
{
    private static final String TAG = "a";
    
    private static volatile OrientationManager mOrientationManager;

    private SensorManager angleSensorManager;
    private Sensor angleSensor;

    private SensorManager orientationSensorManager;
    private Sensor orientationSensor;

    private boolean isPortrait = true;

    private int orientation = 0;

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * first calls getInstance; that thread needs a Looper, such as the main thread. As a field
     * initializer it exists before the constructor hands it to AngleListener.
     */
    private Handler handler = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {
            if (msg.what == 88888)
            {
                int i = msg.arg1;
                // The bounds are exclusive, so 45, 135, 225, 315, 0 and the flat value -1 leave
                // orientation unchanged. For example, 90 gives 2, 180 gives 3, 270 gives 1 and 10
                // gives 0.
                if (i > 45 && i < 135)
                {
                    orientation = 2;
                    return;
                }
                if (i > 135 && i < 225)
                {
                    orientation = 3;
                    return;
                }
                // isPortrait changes only on codes 1 and 0; codes 2 and 3 keep its previous value.
                if (i > 225 && i < 315)
                {
                    if (isPortrait)
                    {
                        isPortrait = false;
                    }
                    orientation = 1;
                    return;
                }
                if ((i > 315 && i < 360) || (i > 0 && i < 45))
                {
                    if (!isPortrait)
                    {
                        isPortrait = true;
                    }
                    orientation = 0;
                    return;
                }
            }

        }
    };

    private AngleListener angleListener;
    private OrientationListener orientationListener;


    /**
     * Double-checked locking on a volatile field. Only the first caller's context is used, and
     * only inside the constructor, because the manager does not keep it.
     */
    public static OrientationManager getInstance(Context context)
    {
        if (mOrientationManager == null)
        {
            synchronized (OrientationManager.class)
            {
                if (mOrientationManager == null)
                {
                    mOrientationManager = new OrientationManager(context);
                }
            }
        }
        return mOrientationManager;
    }


    private OrientationManager(Context context)
    {
        angleSensorManager = (SensorManager) context.getSystemService(
                Context.SENSOR_SERVICE);
        // Both listeners read the accelerometer, each through a manager taken from the sensor
        // service.
        angleSensor = angleSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        angleListener = new AngleListener(handler);

        orientationSensorManager = (SensorManager) context.getSystemService(
                Context.SENSOR_SERVICE);
        orientationSensor = orientationSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        orientationListener = new OrientationListener();

    }


    public int getOrientation()
    {
        return orientation;
    }

    /**
     * Registers only AngleListener; the Activity argument is not used.
     */
    public void start(Activity mActivity)
    {
        angleSensorManager.registerListener(angleListener,angleSensor, SensorManager.SENSOR_DELAY_UI);
    }

    public void stop()
    {
        angleSensorManager.unregisterListener(angleListener);
        orientationSensorManager.unregisterListener(orientationListener);
    }




    public class AngleListener implements SensorEventListener
    {
        private Handler handler;

        public AngleListener(Handler handler)
        {
            this.handler = handler;
        }


        @Override
        public void onSensorChanged(SensorEvent sensorEvent)
        {
            // With the readings negated, values (9.8, 0, 0) give x = -9.8 and y = 0, so atan2(0,
            // -9.8) is 180 degrees and the angle is 90 - 180 = -90, normalized to 270, which the
            // handler maps to code 1.
            float[] values = sensorEvent.values;
            float x = -values[0];
            float y = -values[1];
            float z = -values[2];
            int angle = -1;
            // An angle is computed only when 4(x² + y²) ≥ z², that is, when the horizontal part is
            // at least half of z; a device lying nearly flat keeps -1.
            if (4 * (x * x + y * y) >= z * z)
            {
                // radians to degrees
                angle = 90 - Math.round((float) Math.atan2(-y, x) * 57.29578F);
                //normalize to 0 - 359 range
                while (angle >= 360)
                {
                    angle -= 360;
                }
                while (angle < 0)
                {
                    angle += 360;
                }
            }
            if (handler != null)
            {
                // Posting through the Handler means the orientation fields are written only on the
                // Handler's thread.
                handler.obtainMessage(88888, angle, 0).sendToTarget();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i)
        {

        }
    }

    public class OrientationListener implements SensorEventListener
    {


        @Override
        public void onSensorChanged(SensorEvent sensorEvent)
        {
            float[] values = sensorEvent.values;
            float x = -values[0];
            float y = -values[1];
            float z = -values[2];
            int angle = -1;
            if (4 * (x * x + y * y) >= z * z)
            {
                // radians to degrees
                angle = 90 - Math.round((float) Math.atan2(-y, x) * 57.29578F);
                //normalize to 0 - 359 range
                while (angle >= 360)
                {
                    angle -= 360;
                }
                while (angle < 0)
                {
                    angle += 360;
                }
            }

            // Outside these two ranges, or when a range disagrees with isPortrait, this listener
            // stays registered and AngleListener is not re-registered.
            if (angle > 225 && angle < 315)
            {
                if (!isPortrait)
                {
                    angleSensorManager.registerListener(angleListener, angleSensor,
                            SensorManager.SENSOR_DELAY_UI);
                    orientationSensorManager.unregisterListener(orientationListener);
                }
                return;
            }
            if ((angle > 315 && angle < 360) || (angle > 0 && angle < 45))
            {
                if (isPortrait)
                {
                    angleSensorManager.registerListener(angleListener, angleSensor,
                            SensorManager.SENSOR_DELAY_UI);
                    orientationSensorManager.unregisterListener(orientationListener);
                }

            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i)
        {

        }
    }

}
