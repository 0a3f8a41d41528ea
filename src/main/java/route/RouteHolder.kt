package route

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider

object RouteHolder {
	/**
	 * Stays null until ARouter injection fills it, so every caller must handle null.
	 */
	@Autowired
	@JvmField
	var mainProvider: IRouteMainProvider? = null
}
