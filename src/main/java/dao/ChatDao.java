package dao;

import android.content.Context;

import com.ellelor.chronos.patient.module_business.model.chat.ChatCountModel;

import data.realm.RealmProvider;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Chat counters kept locally until ChatSyncTask has uploaded them. Each instance opens its own
 * Realm of the app's configuration; close() gives it back.
 */
public class ChatDao {

    private final Realm realm;

    public ChatDao(Context context) {
        realm = Realm.getInstance(RealmProvider.INSTANCE.getCurrentConfig());
    }

    public RealmResults<ChatCountModel> queryAll() {
        return realm.where(ChatCountModel.class).findAll();
    }

    /**
     * Drops every stored counter, after the server has accepted them.
     */
    public void deleteAll() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                r.delete(ChatCountModel.class);
            }
        });
    }

    public void close() {
        realm.close();
    }
}
