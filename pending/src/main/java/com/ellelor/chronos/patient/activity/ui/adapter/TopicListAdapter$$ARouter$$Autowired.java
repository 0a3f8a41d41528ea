/*
 * Injects route-provided dependencies into a TopicListAdapter through ARouter's ISyringe hook: it
 * looks up the SerializationService, then sets the target's shopProvider to the provider found at
 * the "/module_shop/provider" route.
 */
package com.ellelor.chronos.patient.activity.ui.adapter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteShopProvider;

public class TopicListAdapter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a TopicListAdapter; any other object fails this cast with a
    // ClassCastException.
    TopicListAdapter substitute = (TopicListAdapter)target;
    substitute.shopProvider = (IRouteShopProvider) ARouter.getInstance().build("/module_shop/provider").navigation();
  }
}
