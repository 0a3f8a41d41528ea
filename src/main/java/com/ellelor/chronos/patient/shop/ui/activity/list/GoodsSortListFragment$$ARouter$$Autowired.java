package com.ellelor.chronos.patient.shop.ui.activity.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

/**
 * The injector ARouter.inject finds by name for GoodsSortListFragment: fills its @Autowired routeProvider with the
 * provider routed at "/module_main/provider".
 */
public class GoodsSortListFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GoodsSortListFragment substitute = (GoodsSortListFragment) target;
        substitute.routeProvider = (IRouteMainProvider) ARouter.getInstance().build("/module_main/provider").navigation();
    }
}
