/*
 * Starts the user session's fetch of profile and team info and ignores the outcome. Both
 * subscriber methods are empty, and nothing is sent to the handler.
 */
package app.loader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import app.account2.UserSession;
import app.base.RequestTask;

import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;

public class MyInfoLoader extends RequestTask {
    public MyInfoLoader(boolean enable, int priority) {
        super(enable, priority);
    }

    @Override
    @SuppressLint("CheckResult")
    public void load(Context context, Handler handler) {
        // The Disposable returned by subscribe is dropped, hence the CheckResult suppression, so
        // the subscription cannot be cancelled from here.
        UserSession.INSTANCE.fetchMyInfoAndTeams()
                .subscribe(MyInfoLoader::onMyInfoLoaded, MyInfoLoader::onMyInfoError);


    }

    private static void onMyInfoLoaded(NewMyInfoModel newMyInfoModel) throws Exception {

    }

    private static void onMyInfoError(Throwable throwable) throws Exception {

    }

}
