package com.ellelor.chronos.patient.diet.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.ellelor.chronos.patient.module_business.provider.route.IPayServiceProvider;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

import template.ISyringe;

import launcher.ARouter;

public class MyDietHistoryListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.c().navigation(SerializationService.class);
    MyDietHistoryListActivity substitute = (MyDietHistoryListActivity) target;
    // Providers are looked up by route path, so each path must match the route its provider is
    // registered under.
    substitute.routeMainProvider = (IRouteMainProvider) ARouter.c().build("/module_main/provider").A();
    substitute.payServiceProvider = (IPayServiceProvider) ARouter.c().build("/module_pay/path").A();

  }
}
