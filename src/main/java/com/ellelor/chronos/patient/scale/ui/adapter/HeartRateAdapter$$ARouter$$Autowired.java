package com.ellelor.chronos.patient.scale.ui.adapter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

/**
 * Injector that fills HeartRateAdapter's fields through ARouter. routeMainProvider is looked up by
 * the "/module_main/provider" route and cast to IRouteMainProvider.
 */
public class HeartRateAdapter$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HeartRateAdapter heartRateAdapter = (HeartRateAdapter) target;
        heartRateAdapter.routeMainProvider = (IRouteMainProvider) ARouter.getInstance().build("/module_main/provider").navigation();
    }
}
