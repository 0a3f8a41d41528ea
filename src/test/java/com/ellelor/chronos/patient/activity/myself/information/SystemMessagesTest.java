/*
 * Checks the locally stored system messages: a message saved to the Realm store appears in the
 * information list, and a tap opens it and marks it read. The store is initialised and cleared
 * first, so the saved message is the only one. The activity reads the list from the store without
 * the backend. The test finds the row by type in the list's adapter, calls the item click handler
 * directly and then reads the stored read flag back through the repository.
 */
package com.ellelor.chronos.patient.activity.myself.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.myself.information.InformationModel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import dao.InformationRepository;
import data.realm.RealmProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** System messages: a received message is listed, and tapping it opens it and marks it read. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessagesTest {

    @Test
    public void receivedMessageIsListedAndOpens() {
        // The store must be set up before clearing and saving, and clearing keeps earlier tests'
        // data out of the list.
        RealmProvider.initRealm();
        RealmProvider.clearApp();
        InformationModel m = new InformationModel();
        m.setCH_uuid("msg-1");
        m.setCH_title("您的复诊预约已确认");
        // Both time fields are set, so any sorting or date display has values to work with.
        m.setCH_create_time(new Date());
        m.setCH_operation_time(new Date());
        InformationRepository.getInstance().saveMessages(new ArrayList<>(Collections.singletonList(m)));

        // No user is signed in here, so the list comes only from the local store.
        InformationActivity screen = Robolectric.buildActivity(InformationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.information_listView)).getRefreshableView();
        // This adapter may include header items, so rows are found by type rather than by index.
        ListAdapter adapter = list.getAdapter();
        int position = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof InformationModel) {
                // With one saved message this is its position; the loop keeps the last match, and
                // -1 stays if none is found, making getItem fail.
                position = i;
            }
        }
        assertEquals("您的复诊预约已确认", ((InformationModel) adapter.getItem(position)).getCH_title());

        // The handler is called directly with the list's own position, so the index is taken from
        // the same adapter.
        screen.onItemClick(list, null, position, 0);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(InformationInfoActivity.class.getName(), opened.getComponent().getClassName());
        // Read back from the store, so the flag must have been saved, not just shown.
        assertTrue(InformationRepository.getInstance().findByUuid("msg-1").is_read());
    }
}
