package com.ellelor.chronos.patient.activity.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

import activities.happygathering.NewHappyGatheringFragment;

/**
 * Injects the fragment's routed dependencies. Fields are filled on each call to inject.
 */
public class NewHappyGatheringFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewHappyGatheringFragment substitute = (NewHappyGatheringFragment)target;
    // Resolves the "/module_main/provider" route. The cast throws if that path yields a different
    // type.
    substitute.routeMainProvider = (IRouteMainProvider) ARouter.getInstance().build("/module_main/provider").navigation();
  }
}
