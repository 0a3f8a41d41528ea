/*
 * Injects route-provided dependencies into DietCommentDetailActivityRefactor. inject first looks
 * up the serialization service, then fills the activity's mainProvider with the provider at the
 * main-module route, so the activity must call ARouter inject before it reads mainProvider.
 */
package com.ellelor.chronos.patient.activity.diet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

public class DietCommentDetailActivityRefactor$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DietCommentDetailActivityRefactor substitute = (DietCommentDetailActivityRefactor)target;
    substitute.mainProvider = (IRouteMainProvider) ARouter.getInstance().build("/module_main/provider").navigation();
  }
}
