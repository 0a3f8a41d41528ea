/*
 * Fills the activity's routeProvider field by asking ARouter for the object registered under the
 * "/module_main/provider" route and casting it to IRouteMainProvider. inject must receive a
 * MyCollectionActivity, since the cast throws ClassCastException for any other target.
 */
package com.ellelor.chronos.myself.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class MyCollectionActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MyCollectionActivity t = (MyCollectionActivity)target;
        t.routeProvider = (IRouteMainProvider) ARouter.getInstance().build("/module_main/provider").navigation();
    }
}
