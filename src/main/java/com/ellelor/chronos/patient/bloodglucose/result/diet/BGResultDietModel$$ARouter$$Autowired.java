package com.ellelor.chronos.patient.bloodglucose.result.diet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

/**
 * The injector ARouter.inject finds by name for BGResultDietModel: fills its @Autowired mainProvider with the
 * provider routed at "/module_main/provider".
 */
public class BGResultDietModel$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BGResultDietModel substitute = (BGResultDietModel) target;
        substitute.mainProvider = (IRouteMainProvider) ARouter.getInstance().build("/module_main/provider").navigation();
    }
}
