// Stand-in for io.realm.RealmBaseAdapter of Realm's android-adapters library: a ListView adapter
// over an OrderedRealmCollection. With automaticUpdate it refreshes after each committed write.
package io.realm;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

public abstract class RealmBaseAdapter<T extends RealmModel> extends BaseAdapter {

    protected LayoutInflater inflater;
    protected Context context;
    protected OrderedRealmCollection<T> adapterData;
    private final boolean automaticUpdate;
    private RealmStore listeningTo;
    private final Runnable onCommit = new Runnable() {
        @Override
        public void run() {
            notifyDataSetChanged();
        }
    };

    public RealmBaseAdapter(Context context, OrderedRealmCollection<T> data, boolean automaticUpdate) {
        if (context == null) throw new IllegalArgumentException("Context can not be null");
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.automaticUpdate = automaticUpdate;
        updateData(data);
    }

    @Override
    public int getCount() {
        return adapterData == null ? 0 : adapterData.size();
    }

    @Override
    public T getItem(int position) {
        return adapterData == null ? null : adapterData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void updateData(OrderedRealmCollection<T> data) {
        if (listeningTo != null) {
            listeningTo.removeListeners(this);
            listeningTo = null;
        }
        this.adapterData = data;
        if (automaticUpdate && data != null) {
            RealmStore store = data instanceof RealmList ? ((RealmList<T>) data).store
                    : data instanceof RealmResults ? ((RealmResults<T>) data).store() : null;
            if (store != null) {
                store.addListener(this, onCommit);
                listeningTo = store;
            }
        }
        notifyDataSetChanged();
    }
}
