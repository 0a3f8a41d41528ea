/*
 * Declares the permission checks and requests made against an Activity, plus a holder that serves
 * one implementation of them. PermissionCheckerHolder builds a dynamic proxy of this interface
 * once, and its handler forwards every call by reflection to an instance of the class from
 * getCheckerClass. Callers reach the checks through PermissionCheckerHolder.getInstance().checker.
 */
package app.permission2;

import android.Manifest;
import android.app.Activity;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.annotation.Nullable;

import app.permission.PermissionCallbacks;

/**
 * 权限检查类，动态的分发类
 */
public interface PermissionChecker {

    /**
     * receive camera and storage permission result
     */
    boolean onPermissionResult(@NonNull int[] grantResults, Activity activity, int requestCode);

    /**
     * request camera and storage permission
     */
    boolean requestCameraPermission(Activity activity, int requestCode);

    /**
     * check camera and storage permission
     */
    boolean checkCameraPermission(Activity activity);
    /**
     * request storage permission
     */
    boolean requestStoragePermission(Activity activity, int requestCode);

    /**
     * check storage permission
     */
    boolean checkStoragePermission(Activity activity);
    /**
     *  检查录音权限
     */
    boolean checkRecordPermission(Activity activity);

    boolean checkBluetoothPermissionWithDialog(Activity activity);

    boolean checkBluetoothPermission(Activity activity);

    boolean checkCallPhonePermission(Activity activity, int requestCode);

    boolean checkAudioPermissionWithDialog(Activity activity);

    boolean checkPhoneStatePermission(Activity activity, int requestCode);

    /**
     * Interface fields are implicitly public static final, but these arrays stay mutable and
     * shared, so changing an element changes it for every user.
     */
    static final String[] CAMERA_STORAGE_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    static final String[] STORAGE_PERMISSIONS = { Manifest.permission.WRITE_EXTERNAL_STORAGE };

    class PermissionCheckerHolder {
        private static volatile PermissionCheckerHolder instance;
        public PermissionChecker checker;
        private Class<?> checkerClass;

        private PermissionCheckerHolder() {
            initChecker();
        }

        /**
         * Every call takes the class lock, so the holder and its proxy are built at most once even
         * when threads race.
         */
        public static PermissionCheckerHolder getInstance() {
            synchronized (PermissionCheckerHolder.class) {
                if (instance == null) {
                    instance = new PermissionCheckerHolder();
                }
            }
            return instance;
        }

        /**
         * The delegate comes from the no-argument constructor of getCheckerClass. If that fails,
         * the error is only printed and the proxy is still built around a null delegate, so the
         * failure surfaces when a method is first called.
         */
        private void initChecker() {
            Object delegate = null;
            try {
                delegate = getCheckerClass().newInstance();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
            final Object finalDelegate = delegate;
            checker = (PermissionChecker) Proxy.newProxyInstance(PermissionChecker.class.getClassLoader(),
                    new Class[]{ PermissionChecker.class }, new InvocationHandler() {
                @Override
                public @Nullable Object invoke(Object proxy, Method method, @Nullable Object[] args)
                        throws Throwable {
                    // The delegate must be a PermissionChecker, since the interface's own Method
                    // objects are invoked on it directly.
                    return method.invoke(finalDelegate, args);
                }
            });
        }

        /**
         * Resolved lazily and cached; the class returned here decides which implementation backs
         * every proxied call.
         */
        public Class<?> getCheckerClass() {
            if (checkerClass == null) {
                checkerClass = PermissionCallbacks.class;
            }
            return checkerClass;
        }
    }

}
