package power

import app.account2.UserSession
import com.ellelor.chronos.patient.module_business.model.main.PowerModel
import io.reactivex.Observable

/**
 * The signed-in patient's powers (which services - booking, IM, shop - are open to them), as the
 * backend serves them.
 */
object PowerRepository {

    fun getPower(): Observable<PowerModel> = UserSession.fetchPower()
}
