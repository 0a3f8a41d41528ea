// Stand-in for the Yuntongxun kit SDK's ECSuperActivity: the kit screens' base (title bar above the
// screen's layout, receivers registered by action).
package com.yuntongxun.kitsdk.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.yuntongxun.kitsdk.view.TopBarView;

public abstract class ECSuperActivity extends Activity {
    private TopBarView topBarView;
    private View layoutView;
    private BroadcastReceiver receiver;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        topBarView = new TopBarView(this);
        root.addView(topBarView);
        layoutView = getLayoutInflater().inflate(getLayoutId(), root, false);
        root.addView(layoutView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    public TopBarView getTopBarView() {
        return topBarView;
    }

    public View getActivityLayoutView() {
        return layoutView;
    }

    protected final void registerReceiver(String[] actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handleReceiver(context, intent);
            }
        };
        registerReceiver(receiver, filter);
    }

    protected void handleReceiver(Context context, Intent intent) {
    }

    @Override
    protected void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }
}
