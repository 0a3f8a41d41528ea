/*
 * Keeps a Realm-stored list of SportModeModel entries, where adding an entry first removes an
 * older one of the same type. addSon accepts a single model or a list, getSon hands the list back
 * as an Object, and uuid stays 0 as the primary key.
 */
package com.ellelor.chronos.patient.module_business.model.sport;

import com.ellelor.chronos.patient.module_business.model.BodyBack;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class SportModeModelBody extends RealmObject implements BodyBack {
    /**
     * Null, and objects that are neither a List nor a SportModeModel, are ignored; list elements
     * are cast to SportModeModel without a check, so a list of another type throws
     * ClassCastException.
     */
    @Override
    public void addSon(Object son) {
        if (son == null) return;
        if (son instanceof List) {
            // replace existing entries of the same type before appending
            for (int i = 0; i < ((List<SportModeModel>) son).size(); i++) {
                SportModeModel cri = ((List<SportModeModel>) son).get(i);
                // Removes only the first match per incoming entry, then appends the whole list:
                // with son holding types [1, 2], adding [2, 3] gives [1, 2, 3], but two incoming
                // entries of one type are both kept.
                for (int j = 0; j < this.son.size(); j++) {
                    if (cri.getType() == this.son.get(j).getType()) {
                        this.son.remove(j);
                        break;
                    }
                }
            }
            this.son.addAll(((List<SportModeModel>) son));
        } else if (son instanceof SportModeModel) {
            SportModeModel cri = ((SportModeModel) son);
            for (int i = 0; i < this.son.size(); i++) {
                if (cri.getType() == this.son.get(i).getType()) {
                    this.son.remove(i);
                    break;
                }
            }
            this.son.add(((SportModeModel) son));
        }
    }

    @Override
    public Object getSon() {
        return son;
    }

    @PrimaryKey
    private int uuid;
    private RealmList<SportModeModel> son;

    public SportModeModelBody() {
        this.uuid = 0;
        this.son = null;
        this.uuid = 0;
        this.son = new RealmList<SportModeModel>();
    }

    /**
     * A null or empty argument is swapped for a new empty RealmList; otherwise the given list
     * itself is kept.
     */
    public SportModeModelBody(RealmList<SportModeModel> czsons) {
        this.uuid = 0;
        this.son = null;
        this.uuid = 0;
        this.son = czsons == null || czsons.isEmpty() ? new RealmList<SportModeModel>() : czsons;
    }

    @Override
    public String toString() {
        return "ModelBody{" +
                "uuid=" + uuid +
                ", son=" + son +
                '}';
    }
}
