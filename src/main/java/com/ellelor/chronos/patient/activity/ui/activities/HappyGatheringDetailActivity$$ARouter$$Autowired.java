/*
 * Fills the routed field of a HappyGatheringDetailActivity when ARouter injects it. The target is
 * cast to that activity, so inject must be given one. shopProvider is looked up again by its path
 * on each call.
 */
package com.ellelor.chronos.patient.activity.ui.activities;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteShopProvider;

/**
 * The injector ARouter.inject finds by name for HappyGatheringDetailActivity: fills its @Autowired shopProvider with the
 * provider routed at "/module_shop/provider".
 */
public class HappyGatheringDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HappyGatheringDetailActivity substitute = (HappyGatheringDetailActivity) target;
        substitute.shopProvider = (IRouteShopProvider) ARouter.getInstance().build("/module_shop/provider").navigation();
    }
}
