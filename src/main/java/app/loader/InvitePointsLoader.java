/*
 * Fetches invite reward info and sends it to the handler only when both its count and its points
 * are nonzero. The model travels as a Parcelable in the message's data Bundle. Errors and
 * completion are ignored, so a failed or zero result sends no message at all.
 */
package app.loader;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import api.ApiObserver;
import app.base.RequestTask;
import app.http.NewApiOperator;
import app.invite.InvitePrizeApi;
import io.reactivex.disposables.Disposable;

import com.ellelor.chronos.patient.module_business.model.invite_prize.InvitePointsModel;

public class InvitePointsLoader extends RequestTask {
    public InvitePointsLoader(boolean enable, int priority) {
        super(enable, priority);
    }

    @Override
    public void load(Context context, Handler handler) {
        NewApiOperator.commonApiOperate3(InvitePrizeApi.INSTANCE.getApi().getInviteInfo()).subscribe(new ApiObserver<InvitePointsModel>() {
            @Override
            public void onNext(InvitePointsModel invitePointsModel) {
                // A zero in either field suppresses the message; for example, number 3 with points
                // 0 sends nothing.
                if (invitePointsModel.getNumber() != 0 && invitePointsModel.getPoints() != 0) {

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", invitePointsModel);
                    Message message = new Message();
                    message.setData(bundle);
                    // Tagged with the fixed code 111 rather than getPriority(), and obj stays
                    // null, so receivers read the model from getData() under the key "data".
                    message.what = 111;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }
}
