package com.ellelor.chronos.patient.diet.adapter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

import autowired.IAutowired;

import router.Router;

public class MyDietListAdapter$$ARouter$$Autowired implements IAutowired {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    MyDietListAdapter substitute = (MyDietListAdapter)target;
    // Sets routeMainProvider from the "/module_main/provider" route. MyDietListAdapter triggers
    // this from its constructor through Router inject.
    substitute.routeMainProvider = (IRouteMainProvider) Router.getInstance().build("/module_main/provider").navigation();
  }
}
