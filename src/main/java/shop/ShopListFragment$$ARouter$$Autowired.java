/*
 * Fills a ShopListFragment's routeMainProvider by resolving the provider registered at
 * /module_main/provider through ARouter.
 */
package shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ShopListFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Passing any object other than a ShopListFragment throws ClassCastException.
        ShopListFragment substitute = (ShopListFragment)target;
        substitute.routeMainProvider = (IRouteMainProvider)ARouter.getInstance().build("/module_main/provider").navigation();
    }
}
