package com.ellelor.chronos.patient.scale.ui.adapter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

/**
 * Injector that fills HeartRateListAdapter's fields through ARouter. mainProvider is looked up by
 * the "/module_main/provider" route and cast to IRouteMainProvider.
 */
public class HeartRateListAdapter$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HeartRateListAdapter heartRateListAdapter = (HeartRateListAdapter) target;
        heartRateListAdapter.mainProvider = (IRouteMainProvider) ARouter.getInstance().build("/module_main/provider").navigation();
    }
}
