/*
 * Holds a Realm-stored list of diet entries under an int primary key and merges incoming entries
 * into it through the BodyBack interface. addSon takes one DietInfoModel or a List of them. Any
 * stored entry that shares a non-empty client uuid with an incoming one is replaced, and getSon
 * returns the list that holds them.
 */
package com.ellelor.chronos.patient.module_business.model.diet;

import android.text.TextUtils;

import com.ellelor.chronos.patient.module_business.model.BodyBack;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.DietInfoRealmInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;

import java.util.List;

public class DietInfoModelBody extends RealmObject implements BodyBack, DietInfoRealmInterface {
    @PrimaryKey
    private int uuid;

    private RealmList<DietInfoModel> son;

    /**
     * Both constructors leave uuid at 0 and end with a non-null list, so addSon and getSon can use
     * son without a null check.
     */
    public DietInfoModelBody() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(0);
        realmSet$son(null);
        realmSet$uuid(0);
        realmSet$son(new RealmList<>());
    }

    /**
     * A null or empty argument is replaced by a new RealmList. A non-empty one is stored by
     * reference, so later addSon calls change the caller's list.
     */
    public DietInfoModelBody(RealmList<DietInfoModel> son) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(0);
        realmSet$son(null);
        realmSet$uuid(0);
        realmSet$son(son == null || son.isEmpty() ? new RealmList<>() : son);
    }

    /**
     * Ignores null and any type other than List or DietInfoModel. A replaced entry moves to the
     * end: with stored [A(c1), B(c2)] and incoming A2(c1), A is removed and the result is [B, A2].
     * Entries with an empty client uuid are always appended. Incoming items that share a uuid with
     * each other are all kept, because they are compared only against entries already stored.
     */
    @Override
    public void addSon(Object son) {
        if (son == null) return;
        if (son instanceof List) {
            // The cast is unchecked: each element is assigned to a DietInfoModel, so the list must
            // hold only DietInfoModel instances.
            List<DietInfoModel> list = (List<DietInfoModel>) son;
            for (int i = 0, size = list.size(); i < size; i++) {
                DietInfoModel pModel = list.get(i);
                // drop an existing entry with the same client uuid before adding the new one
                for (int j = 0, size1 = realmGet$son().size(); j < size1; j++) {
                    if (!TextUtils.isEmpty(pModel.getCH_client_uuid()) && pModel.getCH_client_uuid().equals(((DietInfoModel) realmGet$son().get(j)).getCH_client_uuid())) {
                        realmGet$son().remove(j);
                        // Only the first match is removed. Breaking right after remove also stops
                        // the loop, whose size was read before the removal, from indexing past the
                        // end of the shrunken list.
                        break;
                    }
                }
            }
            realmGet$son().addAll(list);
        } else if (son instanceof DietInfoModel) {
            DietInfoModel pModel = (DietInfoModel) son;
            for (int j = 0, size = realmGet$son().size(); j < size; j++) {
                if (!TextUtils.isEmpty(pModel.getCH_client_uuid()) && pModel.getCH_client_uuid().equals(((DietInfoModel) realmGet$son().get(j)).getCH_client_uuid())) {
                    realmGet$son().remove(j);
                    break;
                }
            }
            son = pModel;
            realmGet$son().add((DietInfoModel) son);
        }
    }

    /**
     * Returns the stored RealmList itself, not a copy; Object is the return type the BodyBack
     * method declares.
     */
    @Override
    public Object getSon() {
        return realmGet$son();
    }

    @Override
    public String toString() {
        return "ModelBody{" +
                "uuid=" + realmGet$uuid() +
                ", son=" + realmGet$son() +
                '}';
    }

    @Override
    public int realmGet$uuid() {
        return uuid;
    }

    @Override
    public RealmList realmGet$son() {
        return son;
    }

    @Override
    public void realmSet$uuid(int uuid) {
        this.uuid = uuid;
    }

    @Override
    public void realmSet$son(RealmList son) {
        this.son = son;
    }

}
