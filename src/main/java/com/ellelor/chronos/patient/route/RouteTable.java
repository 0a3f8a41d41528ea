package com.ellelor.chronos.patient.route;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's route table: each path the code builds, with the class it opens or provides. ARouter
 * normally finds its route groups by scanning the installed dex; here they are handed to it as route
 * groups (ARouter's dynamic registration), one group per first path segment, before ARouter.init.
 * A class that is not in the build is left out, so its path answers "no route" as ARouter would.
 */
public final class RouteTable {

    private static final String[][] ROUTES = {
            {"/module_main/provider", "com.ellelor.chronos.patient.provider.RouteMainProvider"},
            {"/module_shop/provider", "com.ellelor.chronos.patient.shop.provider.RouteShopProvider"},
            {"/module_pay/path", "com.ellelor.chronos.patient.pay.provider.PayServiceProvider"},
            {"/module_activities/provider", "com.ellelor.chronos.patient.activity.provider.RouteActivityProvider"},
            {"/module_blood_glucose/provider", "com.ellelor.chronos.patient.bloodglucose.provider.RouteBGProvider"},
            {"/module_health/provider", "com.ellelor.chronos.patient.health.provider.RouteHealthProvider"},
            {"/module_sport/provider", "com.ellelor.chronos.patient.sport.provider.RouteSportProvider"},
            {"/module_drug/activity/list", "com.ellelor.chronos.patient.activity.medication.MedicationListActivity"},
            {"/patient/activity/diet", "com.ellelor.chronos.patient.diet.DietActivity"},
    };

    private static boolean registered;

    private RouteTable() {
    }

    /** Starts ARouter with this table; the Application calls it first thing in onCreate. */
    public static void start(Application application) {
        register();
        ARouter.init(application);
    }

    /** Registers ARouter's own services and the app's routes; later calls do nothing. */
    public static synchronized void register() {
        if (registered) {
            return;
        }
        registered = true;
        addGroup("arouter", new ARouter$$Group$$arouter());
        Map<String, Map<String, RouteMeta>> groups = new LinkedHashMap<>();
        for (String[] route : ROUTES) {
            RouteMeta meta = meta(route[0], route[1]);
            if (meta != null) {
                groups.computeIfAbsent(meta.getGroup(), g -> new LinkedHashMap<>()).put(route[0], meta);
            }
        }
        for (Map.Entry<String, Map<String, RouteMeta>> group : groups.entrySet()) {
            final Map<String, RouteMeta> routes = group.getValue();
            addGroup(group.getKey(), atlas -> atlas.putAll(routes));
        }
    }

    /** The group of a path is its first segment: "/module_main/provider" is in "module_main". */
    static String groupOf(String path) {
        int end = path.indexOf('/', 1);
        return end < 0 ? path.substring(1) : path.substring(1, end);
    }

    private static RouteMeta meta(String path, String className) {
        Class<?> target;
        try {
            target = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
        RouteType type;
        if (IProvider.class.isAssignableFrom(target)) {
            type = RouteType.PROVIDER;
        } else if (android.app.Activity.class.isAssignableFrom(target)) {
            type = RouteType.ACTIVITY;
        } else if (androidx.fragment.app.Fragment.class.isAssignableFrom(target)) {
            type = RouteType.FRAGMENT;
        } else {
            return null;
        }
        return RouteMeta.build(type, target, path, groupOf(path), -1, Integer.MIN_VALUE);
    }

    private static void addGroup(String name, IRouteGroup group) {
        try {
            LogisticsCenter.addRouteGroupDynamic(name, group);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("route group " + name + " could not be registered", e);
        }
    }
}
