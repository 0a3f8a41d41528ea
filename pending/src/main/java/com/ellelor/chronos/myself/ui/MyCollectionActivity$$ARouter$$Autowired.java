package com.ellelor.chronos.myself.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

import router.RouteNavigator;

import template.IAutowired;

public class MyCollectionActivity$$ARouter$$Autowired implements IAutowired {
    private SerializationService serializationService;

    /**
     * Assigns the provider found at "/module_main/provider" to routeProvider. While it stays null,
     * onItemClick opens nothing.
     */
    @Override
    public void inject(Object target) {
        serializationService = RouteNavigator.getInstance().navigation(SerializationService.class);
        MyCollectionActivity t = (MyCollectionActivity)target;
        t.routeProvider = (IRouteMainProvider) RouteNavigator.getInstance().build("/module_main/provider").navigation();
    }
}
