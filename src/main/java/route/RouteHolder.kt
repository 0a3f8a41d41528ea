package route

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider

object RouteHolder {
	/**
	 * Filled by ARouter injection when the holder is first used; null if the route is missing.
	 */
	@Autowired
	@JvmField
	var mainProvider: IRouteMainProvider? = null

	init {
		ARouter.getInstance().inject(this)
	}
}
