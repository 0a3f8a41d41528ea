/*
 * Builds three orders from JSON with Gson and hands them to OrderLsitAdapter. It then inflates
 * each row with no view to reuse and checks its header, its state text and its extra markers. The
 * row order under test is the list order: one open order followed by two past ones.
 */
package com.ellelor.chronos.patient.adapter.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.model.order.ScheduleOrderTeLModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.realm.RealmList;

/** The telephone-order list: open orders first under 已预约, older ones under 以往预约, each with its state. */
@RunWith(RobolectricTestRunner.class)
public class PhoneOrderListTest {

    /**
     * Only doctor name, status and new-state are set. Every other field of the model keeps its
     * default.
     */
    private static ScheduleOrderTeLModel order(String doctor, int status, int newState) {
        return new Gson().fromJson("{\"CH_doctor_name\":\"" + doctor + "\",\"CH_status\":" + status
                + ",\"CH_new_state\":" + newState + "}", ScheduleOrderTeLModel.class);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void openOrdersComeFirstThenThePastOnesWithTheirState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RealmList<ScheduleOrderTeLModel> orders = new RealmList<>();
        // Status 1 with new-state 0 is the open order, expected to read 待接听.
        orders.add(order("王医生", 1, 0));
        // Status 5 is expected to read 已完成 and to head the past orders.
        orders.add(order("李医生", 5, 1));
        // Status 2 is expected to read 已取消. As the last row it shows last_bg.
        orders.add(order("赵医生", 2, 1));
        OrderLsitAdapter adapter = new OrderLsitAdapter(activity, orders, false, true);
        // A parent for inflation, so the row layout's parameters resolve as they would in a list.
        FrameLayout parent = new FrameLayout(activity);

        // A null convertView makes the adapter inflate a fresh row each time, so no row carries
        // state from another.
        View open = adapter.getView(0, null, parent);
        View done = adapter.getView(1, null, parent);
        View cancelled = adapter.getView(2, null, parent);

        assertEquals("已预约", text(open, R.id.txt_order_price_docter_header));
        assertEquals("待接听", text(open, R.id.item_schedule_mode_txt));
        assertEquals(View.VISIBLE, open.findViewById(R.id.item_schedule_prompt_img).getVisibility());
        // The first past order carries the 以往预约 header, marking the switch from open to past.
        assertEquals("以往预约", text(done, R.id.txt_order_price_docter_header));
        assertEquals(View.VISIBLE, done.findViewById(R.id.Rl_order_price_header).getVisibility());
        assertEquals("已完成", text(done, R.id.item_schedule_mode_txt));
        // A second past order in a row hides the header, so 以往预约 appears once.
        assertEquals(View.GONE, cancelled.findViewById(R.id.Rl_order_price_header).getVisibility());
        assertEquals("已取消", text(cancelled, R.id.item_schedule_mode_txt));
        assertEquals(View.VISIBLE, cancelled.findViewById(R.id.last_bg).getVisibility());
    }
}
