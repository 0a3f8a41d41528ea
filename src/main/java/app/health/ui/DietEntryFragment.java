/*
 * Lazily built screen entry that sends the user to the diet history list. Both entry views lead to
 * the same place and log the same analytics event.
 */
package app.health.ui;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.diet.ui.activity.MyDietHistoryListActivity;
import com.umeng.analytics.MobclickAgent;

import app.analytics.ActionTracker;
import app.diet.base.BaseLazyFragment;

/**
 * 饮食分析 Fragment
 */
public class DietEntryFragment extends BaseLazyFragment {

    private LinearLayout  dietSecondEntry,dietFirstEntry;


    @Override
    public void onHandleMessage(int what2, int arg1, int arg2, Object val, Message msg) {

    }


    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_diet_entry);
        dietSecondEntry = (LinearLayout) findViewById(R.id.diet_entry_second);
        dietFirstEntry = (LinearLayout) findViewById(R.id.diet_entry_first);
        // The fragment is registered as the listener, so taps arrive in onClick below.
        dietFirstEntry.setOnClickListener(this);
        dietSecondEntry.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // Both entry IDs share one case through fall-through, so each tap records the
        // ActionTracker and Umeng events before opening MyDietHistoryListActivity.
        switch (view.getId()){
            case R.id.diet_entry_second:
            case R.id.diet_entry_first:
                ActionTracker.INSTANCE.trackDietEntry();
                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_HEALTH_FOOD");
                Intent intent=new Intent(activity, MyDietHistoryListActivity.class);
                activity.startActivityWithAnim(intent);
                break;
        }

    }
}
