package com.ellelor.chronos.patient.measure.ui.measure;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

/**
 * The injector ARouter.inject finds by name for SelectDeviceActivity: fills its @Autowired routeMainProvider with the
 * provider routed at "/module_main/provider".
 */
public class SelectDeviceActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectDeviceActivity substitute = (SelectDeviceActivity) target;
        substitute.routeMainProvider = (IRouteMainProvider) ARouter.getInstance().build("/module_main/provider").navigation();
    }
}
