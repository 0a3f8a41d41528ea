/*
 * Routes two system broadcasts: connectivity changes go to the network helper, and headset plug
 * events go to the open main activity, at most about once per second, with the last forwarded time
 * kept in an instance field.
 */
package com.ellelor.chronos.patient.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;

import sj.NetworkReceiverHelper;

/**
 * 功能描述：app广播接收
 */
public class AppReceiver extends BroadcastReceiver {

    long lastEventTime = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // 接收网络变化广播
            NetworkReceiverHelper.handleNetworkChange(context, intent);
        }else if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())){
            // 防抖
            BasicActivity activity = MyApplication.getInstance().findActivity(MainActivity.class);
            if (activity != null){
                long curr = System.currentTimeMillis();
                // Only events more than 1000 ms after the last forwarded one pass; e.g. with
                // lastEventTime 5000, an event at 5800 is dropped and one at 6001 is forwarded and
                // becomes the new baseline.
                if ((curr - lastEventTime) > 1000){
                    lastEventTime = curr;
                    ((MainActivity) activity).onHeadsetPlug(intent);
                }
            }
        }
    }

}
