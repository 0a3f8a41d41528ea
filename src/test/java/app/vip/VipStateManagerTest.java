/*
 * Checks how VipStateManager reads the care-service state from the account stored through
 * AccountDao. The app's stored data is cleared before each test, so each one starts with no
 * account.
 */
package app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import careservice.CareServiceState;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import data.realm.AccountDao;
import data.realm.RealmProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The care-service state the chat and service screens branch on, read from the stored account. */
@RunWith(RobolectricTestRunner.class)
public class VipStateManagerTest {

    @Before
    public void setUp() {
        // Empties the stored app data, so an account saved by an earlier test cannot leak in.
        RealmProvider.INSTANCE.clearApp();
    }

    @Test
    public void expiredAccountCountsAsExpiredNotUnpaid() {
        MyInfoModel info = new MyInfoModel();
        // A `vip_state` of -1 is read as expired, not unpaid.
        info.setVip_state(-1);
        AccountDao.INSTANCE.saveUserInfo(info);

        assertEquals(CareServiceState.CARE_SERVICE_EXPIRE, VipStateManager.INSTANCE.getCareServiceState());
        assertTrue(VipStateManager.INSTANCE.isCareServiceExpired());
        assertFalse(VipStateManager.INSTANCE.isCareServiceUnpaid());
    }

    @Test
    public void withoutStoredAccountTheServiceIsFree() {
        // With no stored account, the state falls back to free.
        assertEquals(CareServiceState.CARE_SERVICE_FREE, VipStateManager.INSTANCE.getCareServiceState());
    }
}
