package com.ellelor.chronos.patient.measure.ui.measure;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteBGProvider;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

/**
 * The injector ARouter.inject finds by name for Bg1sMeasureActivity: fills its two @Autowired
 * providers by route path. Without it bgProvider stays null and a reading opens no result screen.
 */
public class Bg1sMeasureActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        Bg1sMeasureActivity t = (Bg1sMeasureActivity) target;
        t.mainProvider = (IRouteMainProvider) ARouter.getInstance().build("/module_main/provider").navigation();
        t.bgProvider = (IRouteBGProvider) ARouter.getInstance().build("/module_blood_glucose/provider").navigation();
    }
}
