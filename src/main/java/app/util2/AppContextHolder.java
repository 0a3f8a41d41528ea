/*
 * Keeps static maps for sharing int and object values across the process. On each call it fetches
 * the application context from MyApplication and caches it in a field.
 */
package app.util2;

import android.content.Context;

import com.ellelor.chronos.patient.common.MyApplication;

import java.util.HashMap;

public class AppContextHolder {
    public static HashMap<String, Integer> intValues = new HashMap<>();

   //解决无需传递context问题
    private static Context appContext;
    public static Context getAppContext(){
        Context context = MyApplication.getInstance().getAppContext();
        appContext = context;
        return appContext;
    }

    public static HashMap<String, Object> objectValues = new HashMap<>();
}
