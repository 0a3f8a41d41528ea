/*
 * Fills the activity's autowired route provider when ARouter injects into it: inject casts the
 * target to H5TrendsActivity and assigns the provider registered at the "/module_main/provider"
 * path, after first fetching the serialization service.
 */
package com.ellelor.chronos.patient.scale.ui.data;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

public class H5TrendsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    H5TrendsActivity substitute = (H5TrendsActivity)target;
    substitute.routeMainProvider = (IRouteMainProvider) ARouter.getInstance().build("/module_main/provider").navigation();
  }
}
