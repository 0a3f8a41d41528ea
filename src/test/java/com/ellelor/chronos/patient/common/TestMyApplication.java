package com.ellelor.chronos.patient.common;

/**
 * The app as Robolectric runs it (Robolectric picks Test + the manifest's application class). On a device
 * Retrofit hands enqueue() callbacks to the main thread, a platform it chooses only on a Dalvik VM: it is chosen
 * as on a device here, before anything builds a Retrofit.
 */
public class TestMyApplication extends MyApplication {
    static {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestMyApplication.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
