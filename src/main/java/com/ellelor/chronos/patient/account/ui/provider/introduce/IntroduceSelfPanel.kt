/*
 * A fragment panel that shows an introduction banner sized from the screen width and fills it from
 * the user config's H5 entries once they load. lazyLoad sizes the views, shows a shadow background
 * and subscribes to AccountProvider.getUserConfig. onUserConfigLoaded then marks the page
 * successful, loads the banner image and sets up a tap that opens a detail page through
 * routeProvider, which ARouter injects when the panel is constructed.
 */
package com.ellelor.chronos.patient.account.ui.provider.introduce

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.ellelor.chronos.patient.account.R
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.module_business.model.account.H5ConfigModel
import com.ellelor.chronos.patient.module_business.model.account.UserConfigModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.umeng.analytics.MobclickAgent
import account.AccountProvider
import app.core.AppGlobals
import app.image.GlideImageLoader
import app.rx.addTo
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.android.synthetic.main.module_account_fragment_introduce_self.*

class IntroduceSelfPanel : BaseMvcFragment()  {
    @Autowired
    @JvmField
    var routeProvider: IRouteMainProvider? = null

    init {
        // Runs at construction, so routeProvider is already set before the banner tap handler can
        // use it.
        ARouter.getInstance().inject(this)
    }

    override fun initPageStateView(): MultipleStatusView? {
        return multipleStatusView
    }

    override fun initData() {

    }

    override fun getLayoutId() = R.layout.module_account_fragment_introduce_self

    override fun lazyLoad() {
        //第一步隐藏图片
        imgIntroduce.visibility = View.INVISIBLE
        //第二步动态设置图片宽高
        val funtionScreenWidth = AppGlobals.getScreen()
        // Keeps a 750:300 width-to-height ratio; a 1080-pixel-wide screen gives 1080 * 300 / 750 =
        // 432.
        val h = (funtionScreenWidth.screenWidth * 300 / 750f).toInt();
        val param = multipleStatusView.layoutParams
        // The layout params object is changed in place, so this sets the status view's height.
        param.height  = h

        imgIntroduce.layoutParams.height = h
        imgIntroduce.invalidate()
        //第三步赋值图片
        multipleStatusView.setBackgroundResource(R.drawable.bg_shadow)
        AccountProvider.getUserConfig()
            .subscribe({
                onUserConfigLoaded(this@IntroduceSelfPanel,it)
            }, onErrorPage,
                onCompletePage,
                onPrePage)
            .apply { addTo(compositeDisposable) }
    }

    private fun onUserConfigLoaded(panel: IntroduceSelfPanel, it: UserConfigModel) {
        panel.completePageLoading(PageState.SUCCESS)
        panel.imgIntroduce_rel.visibility = View.VISIBLE
        panel.imgIntroduce.visibility = View.VISIBLE
        val multipleStatusView =
            panel.multipleStatusView
        multipleStatusView.setBackgroundResource(R.color.transparent)
        // Each entry whose ident is "home-banner" starts a load into the same image view, with the
        // mipmap passed to loadHeader.
        for (i in it.h5Config.indices) {
            if ((it.h5Config[i] as H5ConfigModel).h5type.ident == "home-banner") {
                GlideImageLoader.getInstance().loadHeader(
                    panel.imgIntroduce,
                    (it.h5Config[i] as H5ConfigModel).uri, R.mipmap.module_account_un_in_group_introduce
                )
            }
        }
        // The link is looked up at tap time. If there is no "home-banner-link" entry or
        // routeProvider is null, the tap only logs the event, and a null uri is passed on as an
        // empty string. The host activity must be a BaseTransitionActivity, or the cast throws.
        panel.imgIntroduce.setOnClickListener { _ ->
            MobclickAgent.onEvent(panel.activity, "VIEW_SANYI_DIADETES_CARE")
            for (i in it.h5Config.indices) {
                if ((it.h5Config[i] as H5ConfigModel).h5type.ident == "home-banner-link") {
                    panel.routeProvider?.startIntroduceDetailActivity(
                        panel.activity as BaseTransitionActivity,
                        "",
                        (it.h5Config[i] as H5ConfigModel).uri ?: "",""
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
