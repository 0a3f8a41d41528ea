/*
 * Requests the care plan over the network and reports the outcome to a Handler as a Message. load
 * posts loadCarePlan onto the handler's thread. Each callback sets loaded before sending: success
 * sends the CarePlanNewModel under getPriority(), and both failure paths send a boxed numeric code
 * under errorWhat.
 */
package app.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.base.RequestTask;
import app.net.NetHelper;
import app.net.NetManager;

import com.ellelor.chronos.patient.module_business.model.careplan.CarePlanNewModel;

public class CarePlanLoader extends RequestTask {
    /**
     * Starts false and is set by every callback before it sends, so isEnabled reports false until
     * the request has answered.
     */
    private boolean loaded;
    private int errorWhat;

    public CarePlanLoader(boolean enable, int priority, int errorWhat) {
        super(enable, priority);
        this.errorWhat = errorWhat;
    }

    private boolean isLoaded() {
        return loaded;
    }

    private void loadCarePlan(final Context context, final Handler handler) {
        NetHelper.requestNew(NetManager.getInstance(context).getTagService().getCarePlan(), new NetHelper.ResultCallback() {
            @Override
            public void onSuccess(int cmd, Object result) {
                loaded = true;
                // The cast is unchecked, so a result of any other type throws ClassCastException
                // inside the callback.
                CarePlanNewModel model = (CarePlanNewModel) result;
                // loaded was set just above, so isEnabled already returns true here.
                if (isEnabled()) {
                    Message message = new Message();
                    message.what = getPriority();
                    message.obj = model;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(int cmd, int rc) {
                loaded = true;
                Message message = new Message();
                message.obj = rc;
                message.what = errorWhat;
                handler.sendMessage(message);
            }
            @Override
            public void onServerError(int cmd, int errno, String error) {
                loaded = true;
                Message message = new Message();
                // Only errno is sent; the server's error text is dropped.
                message.obj = errno;
                message.what = errorWhat;
                handler.sendMessage(message);
            }
        });
    }

    // Ready only once the request has answered, either way.
    @Override
    public boolean isEnabled() {
        return isLoaded();
    }

    @Override
    public void load(final Context context, final Handler handler) {
        // Posting defers the request to the handler's thread, so load returns before loadCarePlan
        // runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadCarePlan(context, handler);
            }
        });
    }
}
