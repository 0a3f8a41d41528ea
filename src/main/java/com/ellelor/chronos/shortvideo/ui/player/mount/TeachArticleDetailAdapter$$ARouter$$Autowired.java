/*
 * Fills the adapter's @Autowired routeProvider field with the provider registered at the
 * "/module_main/provider" route. ARouter reaches this inject method when the adapter constructor
 * calls ARouter.getInstance().inject(this).
 */
package com.ellelor.chronos.shortvideo.ui.player.mount;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TeachArticleDetailAdapter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes target is a TeachArticleDetailAdapter; any other object throws
    // ClassCastException here.
    TeachArticleDetailAdapter substitute = (TeachArticleDetailAdapter)target;
    substitute.routeProvider = (IRouteMainProvider)ARouter.getInstance().build("/module_main/provider").navigation();
  }
}
