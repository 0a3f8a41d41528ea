/*
 * Keeps a list of SportModel records under an int key and merges new records into it by client
 * uuid. Both constructors set the key to 0 and leave the list non-null. addSon then drops a stored
 * record whose client uuid equals an incoming one and appends the incoming records. getSon hands
 * the list back as an Object for the BodyBack contract.
 */
package com.ellelor.chronos.patient.module_business.model.sport;

import android.text.TextUtils;

import com.ellelor.chronos.patient.module_business.model.BodyBack;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.SportModelBodyRealmProxyInterface;

import java.util.List;

/**
 *  运动数据的集合
 */

public class SportModelBody extends RealmObject implements BodyBack, SportModelBodyRealmProxyInterface{

    /**
     * 数据不变，用于识别数据
     */
    @PrimaryKey
    private int uuid;

    /**
     * Both constructors leave this non-null, and addSon reads its size without a null check.
     */
    private RealmList<SportModel> son;

    public SportModelBody(){
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(0);
        realmSet$son(null);
        // Always ends with a new empty RealmList, because the line above has just set son to null.
        realmSet$son(realmGet$son() != null && !realmGet$son().isEmpty() ? realmGet$son() : new RealmList<SportModel>());
    }

    public SportModelBody(List<SportModel> SportModelList){
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(0);

        // A null or empty input gives an empty list rather than a null one.
        if(SportModelList == null || SportModelList.isEmpty()){
            realmSet$son(new RealmList<SportModel>());
            return;
        }

        realmSet$son(new RealmList<SportModel>());
        // The elements of the caller's list are added to a fresh RealmList; the caller's list
        // object itself is not kept.
        realmGet$son().addAll(SportModelList);
    }

    @Override
    public Object getSon() {
        return realmGet$son();
    }

    /**
     * Accepts a List of SportModel or a single SportModel, and ignores null and any other type.
     * Example: with stored [A:"x", B:"y"] and incoming [C:"x"], A is removed and the list becomes
     * [B, C].
     */
    @Override
    public void addSon(Object obj) {
        if(obj == null){
            return;
        }

        if(obj instanceof List){
            List<SportModel> SportModelList = (List<SportModel>) obj;
            for(int i = 0, len = SportModelList.size(); i < len; i++){
                SportModel model = SportModelList.get(i);
                // Only the first stored match is removed for each incoming record, so two incoming
                // records with the same key are both appended.
                for(int k = 0, length = realmGet$son().size(); k < length; k++){
                    if(!TextUtils.isEmpty(model.getCH_client_uuid()) && model.getCH_client_uuid().equals(((SportModel) realmGet$son().get(k)).getCH_client_uuid())){
                        realmGet$son().remove(k);
                        break;
                    }
                }
            }
            // Appending after all removals puts the incoming records at the end, in their original
            // order.
            realmGet$son().addAll(SportModelList);
        }else if(obj instanceof SportModel){
            SportModel model = (SportModel) obj;
            for(int k = 0, length = realmGet$son().size(); k < length; k++){
                // Only the incoming model's client uuid is dereferenced here, after the empty
                // check, so stored entries may lack one.
                if(!TextUtils.isEmpty(model.getCH_client_uuid()) && model.getCH_client_uuid().equals(((SportModel) realmGet$son().get(k)).getCH_client_uuid())){
                    realmGet$son().remove(k);
                    break;
                }
            }
            realmGet$son().add(model);
        }
    }

    @Override
    public String toString() {
        return "ModelBody{" +
                "uuid=" + realmGet$uuid() +
                ", son=" + realmGet$son() +
                '}';
    }

    @Override
    public RealmList realmGet$son() {
        return son;
    }

    @Override
    public void realmSet$son(RealmList son) {
        this.son = son;
    }

    @Override
    public int realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(int uuid) {
        this.uuid = uuid;
    }
}
