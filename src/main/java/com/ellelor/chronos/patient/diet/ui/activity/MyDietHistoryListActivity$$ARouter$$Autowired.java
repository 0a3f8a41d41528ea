/*
 * Fills the two @Autowired provider fields of MyDietHistoryListActivity by looking up ARouter
 * route paths. ARouter runs it when the activity's initView calls
 * ARouter.getInstance().inject(this).
 */
package com.ellelor.chronos.patient.diet.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.ellelor.chronos.patient.module_business.provider.route.IPayServiceProvider;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyDietHistoryListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be the activity instance, because any other object fails this cast.
    MyDietHistoryListActivity substitute = (MyDietHistoryListActivity) target;
    // Each navigation() result is cast to the field's interface, so a path registered to a
    // different type throws ClassCastException here.
    substitute.routeMainProvider = (IRouteMainProvider) ARouter.getInstance().build("/module_main/provider").navigation();
    substitute.payServiceProvider = (IPayServiceProvider) ARouter.getInstance().build("/module_pay/path").navigation();

  }
}
