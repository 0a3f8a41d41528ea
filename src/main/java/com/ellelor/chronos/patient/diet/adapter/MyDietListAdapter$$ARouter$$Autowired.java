/*
 * Sets the routeMainProvider field of a MyDietListAdapter by looking up, through ARouter, the
 * provider registered at the "/module_main/provider" route.
 */
package com.ellelor.chronos.patient.diet.adapter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyDietListAdapter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target is cast without a check, so inject must only be given a MyDietListAdapter.
    MyDietListAdapter substitute = (MyDietListAdapter)target;
    substitute.routeMainProvider = (IRouteMainProvider) ARouter.getInstance().build("/module_main/provider").navigation();
  }
}
