/*
 * Fills the routed fields of a MainCgmChartFragment through the ARouter library: inject looks up
 * the SerializationService, casts the target, then assigns its routeMainProvider.
 */
package com.ellelor.chronos.patient.module_cgm;

import app.cgm.MainCgmChartFragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MainCgmChartFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject accepts only a MainCgmChartFragment; any other target throws
    // ClassCastException.
    MainCgmChartFragment substitute = (MainCgmChartFragment)target;
    // The object registered at this path is cast to IRouteMainProvider, so that route must supply
    // an implementation of the interface.
    substitute.routeMainProvider = (IRouteMainProvider) ARouter.getInstance().build("/module_main/provider").navigation();
  }
}
