/*
 * Holds step and calorie figures for one record as a Realm object under a client uuid key, with a
 * second id string beside it. Public getters and setters forward to realmGet$/realmSet$ methods,
 * which on an unmanaged instance use the plain fields. SportResultParentModel links one of these
 * objects.
 */
package com.ellelor.chronos.patient.module_business.model.sport;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.SportResultModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SportResultModel extends RealmObject implements SportResultModelRealmProxyInterface{

    /**
     *  运动数据客户端唯一标识符
     */
    @PrimaryKey
    private String CH_client_uuid;

    /**
     * Defaults to null, and it is read and written only through getCH_uuid and setCH_uuid.
     */
    private String CH_uuid;

    /**
     *  步数
     */
    private float CH_steps;

    /**
     *  卡路里
     */
    private float CH_calories;

    /**
     * Both ids start as null and both figures start at 0. SportModel starts its steps at -1f
     * instead, so the two types hold different values for a fresh record.
     */
    public SportResultModel(){
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$CH_client_uuid(null);
        realmSet$CH_uuid(null);
        realmSet$CH_steps(0);
        realmSet$CH_calories(0);
    }

    /**
     * Reads every property through realmGet$, so a managed proxy prints its stored values.
     */
    @Override
    public String toString(){
        return "SportResultModel{" +
                "CH_client_uuid='" + realmGet$CH_client_uuid() + '\'' +
                ", CH_uuid='" + realmGet$CH_uuid() + '\'' +
                ", CH_steps=" + realmGet$CH_steps() +
                ", CH_calories=" + realmGet$CH_calories() +
                '}';
    }

    public float getCH_calories() {
        return realmGet$CH_calories();
    }

    public void setCH_calories(float CH_calories) {
        realmSet$CH_calories(CH_calories);
    }

    public String getCH_client_uuid() {
        return realmGet$CH_client_uuid();
    }

    public void setCH_client_uuid(String CH_client_uuid) {
        realmSet$CH_client_uuid(CH_client_uuid);
    }

    public float getCH_steps() {
        return realmGet$CH_steps();
    }

    public void setCH_steps(float CH_steps) {
        realmSet$CH_steps(CH_steps);
    }

    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid(CH_uuid);
    }


    /**
     * The realmGet$/realmSet$ pairs are the methods declared by SportResultModelRealmProxyInterface and back the plain fields on
     * unmanaged objects.
     */
    @Override
    public float realmGet$CH_calories() {
        return CH_calories;
    }

    @Override
    public void realmSet$CH_calories(float CH_calories) {
        this.CH_calories = CH_calories;
    }

    @Override
    public String realmGet$CH_client_uuid() {
        return CH_client_uuid;
    }

    @Override
    public void realmSet$CH_client_uuid(String CH_client_uuid) {
        this.CH_client_uuid = CH_client_uuid;
    }

    /**
     * There is no rounding or range check, so negative or fractional values are stored as given.
     */
    @Override
    public float realmGet$CH_steps() {
        return CH_steps;
    }

    @Override
    public void realmSet$CH_steps(float CH_steps) {
        this.CH_steps = CH_steps;
    }

    @Override
    public String realmGet$CH_uuid() {
        return CH_uuid;
    }

    @Override
    public void realmSet$CH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }
}
