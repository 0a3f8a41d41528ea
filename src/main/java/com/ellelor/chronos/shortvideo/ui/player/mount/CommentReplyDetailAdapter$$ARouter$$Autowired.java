/*
 * Fills the adapter's mainProvider field when ARouter.inject(this) is called with the adapter; the
 * provider is looked up through ARouter at the /module_main/provider route.
 */
package com.ellelor.chronos.shortvideo.ui.player.mount;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;

public class CommentReplyDetailAdapter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentReplyDetailAdapter substitute = (CommentReplyDetailAdapter)target;
    // The cast throws ClassCastException if the route resolves to another type; a null result
    // leaves the field null, and the adapter checks for that.
    substitute.mainProvider = (IRouteMainProvider)ARouter.getInstance().build("/module_main/provider").navigation();
  }
}
