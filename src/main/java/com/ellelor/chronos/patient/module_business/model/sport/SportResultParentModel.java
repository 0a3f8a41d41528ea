/*
 * Links one SportResultModel to a client uuid key and a count, as a Realm object. It has no public
 * getters or setters, so all access goes through the realmGet$/realmSet$ methods of its proxy
 * interface.
 */
package com.ellelor.chronos.patient.module_business.model.sport;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.SportResultParentModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SportResultParentModel extends RealmObject implements SportResultParentModelRealmProxyInterface{

    @PrimaryKey
    private String CH_client_uuid;

   /**
    * Despite its name, this field holds a whole SportResultModel reference, not an id string; it
    * starts as null.
    */
   private SportResultModel CH_uuid;

    /**
     * Starts at 0, and only realmSet$total_count changes it.
     */
    private int total_count;

    public SportResultParentModel(){
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$CH_client_uuid(null);
        realmSet$CH_uuid(null);
        realmSet$total_count(0);
    }

    @Override
    public String realmGet$CH_client_uuid() {
        return CH_client_uuid;
    }

    @Override
    public void realmSet$CH_client_uuid(String CH_client_uuid) {
        this.CH_client_uuid = CH_client_uuid;
    }

    @Override
    public SportResultModel realmGet$CH_uuid() {
        return CH_uuid;
    }

    @Override
    public void realmSet$CH_uuid(SportResultModel CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    @Override
    public int realmGet$total_count() {
        return total_count;
    }

    @Override
    public void realmSet$total_count(int total_count) {
        this.total_count = total_count;
    }
}
