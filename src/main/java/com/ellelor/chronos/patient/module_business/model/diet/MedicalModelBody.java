/*
 * Wraps a Realm list of MedicalModel records under a primary key that both constructors set to 0,
 * and merges incoming records into that list through the BodyBack methods. addSon replaces records
 * by _id. An incoming record with a non-empty _id removes the first stored record that has the
 * same _id, and then the incoming records are appended, so an updated record moves to the end.
 */
package com.ellelor.chronos.patient.module_business.model.diet;

import android.text.TextUtils;

import com.ellelor.chronos.patient.module_business.model.BodyBack;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/* 医疗历史body */

public class MedicalModelBody extends RealmObject implements BodyBack {
    @PrimaryKey
    private int uuid;
    private RealmList<MedicalModel> son;

    @Override
    public Object getSon() {
        return son;
    }

    /**
     * A null argument, or one that is neither a List nor a MedicalModel, leaves the list
     * unchanged.
     */
    @Override
    public void addSon(Object son) {
        if (son == null) {
            return;
        }
        // Example: stored [A1, B] and incoming [A2, C], where A1 and A2 share an _id, gives [B,
        // A2, C]. Two incoming records with the same _id are both appended.
        if (son instanceof List) {
            List<MedicalModel> list = (List<MedicalModel>) son;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                MedicalModel model = list.get(i);
                int size_son = this.son.size();
                for (int j = 0; j < size_son; j++) {
                    if (!TextUtils.isEmpty(model.get_id())) {
                        //重复或更新元素
                        if (model.get_id().equals(this.son.get(j).get_id())) {
                            this.son.remove(j);
                            break;
                        }
                    }
                }
            }
            this.son.addAll(list);
        }else if (son instanceof MedicalModel) {
            MedicalModel model = (MedicalModel) son;
            int size_son = this.son.size();
            for (int j = 0; j < size_son; j++) {
                if (!TextUtils.isEmpty(model.get_id())&&model.get_id().equals(this.son.get(j).get_id())) {
                    //重复或更新元素
                    this.son.remove(j);
                    break;
                }
            }
            this.son.add(model);
        }
    }

    @Override
    public String toString() {
        return "ModelBody{" +
                "uuid=" + uuid +
                ", son=" + son +
                '}';
    }

    public MedicalModelBody() {
        this.uuid = 0;
        this.son = new RealmList<>();
    }

    public MedicalModelBody(RealmList<MedicalModel> son) {
        this.uuid = 0;
        // An empty list passed in is replaced by a new list rather than kept.
        this.son = son == null || son.isEmpty() ? new RealmList<>() : son;
    }
}
