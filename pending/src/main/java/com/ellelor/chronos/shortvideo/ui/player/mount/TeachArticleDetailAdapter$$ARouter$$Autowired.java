package com.ellelor.chronos.shortvideo.ui.player.mount;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

import template.IAutowired;

import router.Router;

/**
 * Runs from Router.inject and assigns routeProvider from the provider at path
 * "/module_main/provider".
 */
public class TeachArticleDetailAdapter$$ARouter$$Autowired implements IAutowired {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    TeachArticleDetailAdapter substitute = (TeachArticleDetailAdapter)target;
    substitute.routeProvider = (IRouteMainProvider)Router.getInstance().build("/module_main/provider").navigation();
  }
}
