/*
 * Registers a step-detector sensor with Robolectric's sensor manager, creates StepService and
 * binds to it by calling onBind. It then sends the service three sensor events. The count must
 * then read 3 from the service, from the callback registered on it, and from SPUtils under today's
 * date key.
 */
package com.ellelor.stepcounter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.IBinder;

import com.ellelor.stepcounter.step.service.StepService;
import com.ellelor.stepcounter.step.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadow.api.Shadow;

/** The bound step service counts the step detector's events into today's total. */
@RunWith(RobolectricTestRunner.class)
public class StepServiceTest {

    @Test
    public void stepsFromTheDetectorAreCountedAndKeptForToday() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSm = Shadow.extract(sm);
        Sensor detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        // The sensor exists before create() runs, so a lookup made during creation finds it.
        shadowSm.addSensor(detector);

        // Only create() is run; the binder is then taken by calling onBind directly rather than
        // through a service connection.
        ServiceController<StepService> controller = Robolectric.buildService(StepService.class).create();
        IBinder binder = controller.get().onBind(new Intent(context, StepService.class));
        // The binder is cast to StepService.StepBinder to reach the service instance.
        StepService service = ((StepService.StepBinder) binder).getService();
        // -1 shows the callback was never called.
        int[] shown = {-1};
        service.registerCallback(steps -> shown[0] = steps);

        for (int i = 0; i < 3; i++) {
            // the step detector reports each step as one event with value 1.0
            SensorEvent step = SensorEventBuilder.newBuilder(detector, new float[] {1.0f}).build();
            // Delivers the event to every listener registered with the shadow manager, which is
            // how the service receives it.
            shadowSm.sendSensorEventToListeners(step);
        }
        assertEquals(3, service.getStepCount());
        assertEquals(3, shown[0]);
        // The date key is formatted yyyy-MM-dd in the default locale when the assertion runs; a
        // run that crosses midnight reads the next day's key.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(3, new SPUtils(context).getStep(today));
    }
}
