/*
 * Requests a list over the network and reports the outcome to a Handler as a Message. load posts
 * the work onto the handler's thread, and loadList starts the request. Each callback sets loaded
 * before it sends anything: success sends the list under getPriority(), and both failure paths
 * send a boxed numeric code under errorWhat.
 */
package app.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.base.RequestTask;
import app.net.NetHelper;
import app.net.NetManager;

import java.util.ArrayList;

public class ListLoader extends RequestTask {
    private int errorWhat;
    /**
     * Starts false and is set by every callback before it sends, so isEnabled reports false until
     * the request has answered.
     */
    private boolean loaded;
    private boolean refreshOnLoad;

    public ListLoader(boolean enable, int priority,int errorWhat,boolean refreshOnLoad) {
        super(enable, priority);
        this.refreshOnLoad = refreshOnLoad;
        this.errorWhat = errorWhat;
    }

    private boolean isLoaded() {
        return loaded;
    }

    private void loadList(final Context context, final Handler handler) {
        NetHelper.requestBasic(NetManager.getInstance(context).getDateService().getItems(), new NetHelper.ResultCallback() {
            @Override
            public void onSuccess(int cmd, Object result) {
                loaded = true;
                // The cast is unchecked, so a result that is not an ArrayList throws
                // ClassCastException inside the callback.
                ArrayList list = (ArrayList) result;
                // loaded was set just above, so isEnabled is already true when this check runs.
                if(isEnabled()) {
                    Message message = new Message();
                    message.what = getPriority();
                    message.obj = list;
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
                // Only errno is sent; the error text is dropped, so a receiver can tell server
                // failures apart only by the number.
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
        // Posting defers the request to the handler's thread, so load returns before loadList has
        // run.
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadList(context, handler);
            }
        });
    }

}
