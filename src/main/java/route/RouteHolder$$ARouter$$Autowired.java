/*
 * Implements ARouter's ISyringe hook for RouteHolder. inject looks up ARouter's
 * SerializationService, then fills the static RouteHolder.mainProvider by navigating to the
 * provider at "/module_main/provider" and casting it to IRouteMainProvider, so the target instance
 * itself is not changed.
 */
package route;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

public class RouteHolder$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RouteHolder substitute = (RouteHolder)target;
        RouteHolder.mainProvider = (IRouteMainProvider) ARouter.getInstance().build("/module_main/provider").navigation();
    }
}
