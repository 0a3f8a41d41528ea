/*
 * Fills the routed fields of a HappyGatheringFragment2 when ARouter calls inject: the target is
 * cast, and its routeMainProvider is set to whatever ARouter resolves for the path
 * /module_main/provider.
 */
package activities.happygathering;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class HappyGatheringFragment2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any other type.
    HappyGatheringFragment2 substitute = (HappyGatheringFragment2)target;
    substitute.routeMainProvider = (IRouteMainProvider) ARouter.getInstance().build("/module_main/provider").navigation();
  }
}
