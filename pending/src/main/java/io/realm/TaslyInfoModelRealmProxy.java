/*
 * Maps the TaslyInfoModel entity onto a Realm table row keyed by CH_patient_uuid and moves its
 * data between plain model objects and the database. Accessors read and write the row held in
 * proxyState, using column indexes from TaslyInfoModelColumnInfo, which b() loads from the
 * thread's BaseRealm.i context. copyOrUpdate picks between copy, which builds a new row, and
 * update, which rewrites the row already holding the same key. insert, insertOrUpdate and
 * insertOrUpdateList write straight through native Table calls, while createDetachedCopy goes the
 * other way and builds plain objects. Each recursive path shares an identity map, so an object
 * reached twice, even through a cycle, maps to one row or one copy.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.IdentityInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.PrescriptionInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.TaslyAddressModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.TaslyInfoModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Overrides the model's realmGet$ and realmSet$ accessors so that reads and writes go to the row
 * bound in proxyState; static methods on the class handle copying, inserting and detaching whole
 * object graphs for this type.
 */
public class TaslyInfoModelRealmProxy extends TaslyInfoModel implements RealmObjectProxy {

    /**
     * Built once when the class loads, from the field list in createExpectedObjectSchemaInfo, and
     * handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this row's table; null until b() takes them from the thread's object
     * context, so every accessor relies on b() having run first.
     */
    private TaslyInfoModelColumnInfo columnInfo;
    /**
     * The realm and row this proxy is bound to; b() sets it only while it is still null, so later
     * calls to b() keep the first binding.
     */
    private ProxyState<TaslyInfoModel> proxyState;
    /**
     * Filled on the first call to realmGet$CH_prescription_info, so repeated reads return the same
     * RealmList over the same list column instead of wrapping it again each time.
     */
    private RealmList<PrescriptionInfoModel> prescriptionInfoList;

    TaslyInfoModelRealmProxy() {
        proxyState.p();
    }

    /**
     * Creates a new row for newObject and returns a proxy bound to it, recursing into linked
     * objects. It never looks the primary key up itself, so the caller decides that no existing
     * row should be reused. If cache already maps newObject, that earlier result comes back and
     * nothing is written, which is what ends recursion on a cyclic graph.
     */
    public static TaslyInfoModel copy(Realm realm, TaslyInfoModelColumnInfo columnInfo, TaslyInfoModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaslyInfoModel) cachedRealmObject;
        }

        // Scalar values are gathered in the builder first and only turned into a row by P() below,
        // so the row is created with all of them at once; the table comes from realm.C0 and the
        // builder also receives maxColumnIndex and the caller's flags.
        OsObjectBuilder builder = new OsObjectBuilder(realm.C0(TaslyInfoModel.class), columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.O(columnInfo.idIndex, newObject.realmGet$_id());
        // CH_patient_uuid goes in with the other scalars, so the new row carries its key from the
        // start; realmSet$CH_patient_uuid rejects any later change on a managed object outside the
        // i() path.
        builder.O(columnInfo.patientUuidIndex, newObject.realmGet$CH_patient_uuid());
        builder.O(columnInfo.nameIndex, newObject.realmGet$CH_name());
        // The two int fields go through g while each String field goes through O; an int has no
        // null case to handle.
        builder.g(columnInfo.sexIndex, newObject.realmGet$CH_sex());
        builder.g(columnInfo.statusIndex, newObject.realmGet$CH_status());
        builder.O(columnInfo.phoneIndex, newObject.realmGet$CH_phone());
        builder.O(columnInfo.phoneTypeIndex, newObject.realmGet$CH_phone_type());
        builder.O(columnInfo.familyPhoneIndex, newObject.realmGet$CH_family_phone());
        builder.O(columnInfo.familyPhoneTypeIndex, newObject.realmGet$CH_family_phone_type());
        builder.O(columnInfo.auditIndex, newObject.realmGet$CH_audit());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.P();
        TaslyInfoModelRealmProxy realmObjectCopy = newProxyFromRow(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        SocialSecurityModel socialSecurityInfoObj = newObject.realmGet$CH_social_security_info();
        // Each single link follows the same three cases: a null source link is set to null, a
        // source already in cache reuses that result, and anything else is copied or updated
        // recursively with the same update flag, cache and flags.
        if (socialSecurityInfoObj == null) {
            realmObjectCopy.realmSet$CH_social_security_info(null);
        } else {
            SocialSecurityModel cachesocialSecurityInfo = (SocialSecurityModel) cache.get(socialSecurityInfoObj);
            if (cachesocialSecurityInfo != null) {
                realmObjectCopy.realmSet$CH_social_security_info(cachesocialSecurityInfo);
            }
            else {
                // Column info for the linked type comes from realm.P().b(...) and is cast to that
                // proxy's own column-info class, the type that its copyOrUpdate takes.
                realmObjectCopy.realmSet$CH_social_security_info(SocialSecurityModelRealmProxy.copyOrUpdate(realm, (SocialSecurityModelRealmProxy.SocialSecurityModelColumnInfo) realm.P().b(SocialSecurityModel.class), socialSecurityInfoObj, update, cache, flags));
            }
        }

        // The identity link gets the same null, cached or recursive choice as the social security
        // link above.
        IdentityInfoModel identityInfoObj = newObject.realmGet$CH_identity_info();
        if (identityInfoObj == null) {
            realmObjectCopy.realmSet$CH_identity_info(null);
        } else {
            IdentityInfoModel cacheidentityInfo = (IdentityInfoModel) cache.get(identityInfoObj);
            if (cacheidentityInfo != null) {
                realmObjectCopy.realmSet$CH_identity_info(cacheidentityInfo);
            }
            else {
                realmObjectCopy.realmSet$CH_identity_info(IdentityInfoModelRealmProxy.copyOrUpdate(realm, (IdentityInfoModelRealmProxy.IdentityInfoModelColumnInfo) realm.P().b(IdentityInfoModel.class), identityInfoObj, update, cache, flags));
            }
        }

        // The address link gets the same null, cached or recursive choice; its target is written
        // through the proxy setter, so the i() checks in that setter apply.
        TaslyAddressModel CH_addressObj = newObject.realmGet$CH_address();
        if (CH_addressObj == null) {
            realmObjectCopy.realmSet$CH_address(null);
        } else {
            TaslyAddressModel cacheCH_address = (TaslyAddressModel) cache.get(CH_addressObj);
            if (cacheCH_address != null) {
                realmObjectCopy.realmSet$CH_address(cacheCH_address);
            }
            else {
                realmObjectCopy.realmSet$CH_address(TaslyAddressModelRealmProxy.copyOrUpdate(realm, (TaslyAddressModelRealmProxy.TaslyAddressModelColumnInfo) realm.P().b(TaslyAddressModel.class), CH_addressObj, update, cache, flags));
            }
        }

        // The special outpatient link gets the same null, cached or recursive choice as the other
        // three single links.
        SpecialOutpatientInfoModel specialOutpatientInfoObj = newObject.realmGet$CH_special_outpatient_info();
        if (specialOutpatientInfoObj == null) {
            realmObjectCopy.realmSet$CH_special_outpatient_info(null);
        } else {
            SpecialOutpatientInfoModel cachespecialOutpatientInfo = (SpecialOutpatientInfoModel) cache.get(specialOutpatientInfoObj);
            if (cachespecialOutpatientInfo != null) {
                realmObjectCopy.realmSet$CH_special_outpatient_info(cachespecialOutpatientInfo);
            }
            else {
                realmObjectCopy.realmSet$CH_special_outpatient_info(SpecialOutpatientInfoModelRealmProxy.copyOrUpdate(realm, (SpecialOutpatientInfoModelRealmProxy.SpecialOutpatientInfoModelColumnInfo) realm.P().b(SpecialOutpatientInfoModel.class), specialOutpatientInfoObj, update, cache, flags));
            }
        }

        // When the source list is null the new row's list is left as it was created; otherwise it
        // is cleared and refilled in source order.
        RealmList<PrescriptionInfoModel> CH_prescription_infoList = newObject.realmGet$CH_prescription_info();
        if (CH_prescription_infoList != null) {
            RealmList<PrescriptionInfoModel> CH_prescription_infoRealmList = realmObjectCopy.realmGet$CH_prescription_info();
            // Clearing first makes the stored list match the source item for item, whatever the
            // list held before this copy.
            CH_prescription_infoRealmList.clear();
            for (int i = 0; i < CH_prescription_infoList.size(); i++) {
                PrescriptionInfoModel CH_prescription_infoItem = CH_prescription_infoList.get(i);
                // Items already present in cache, for instance reached from another branch of the
                // same graph, are added as their cached result without another copyOrUpdate call;
                // so the same target can appear at several positions.
                PrescriptionInfoModel cacheCH_prescription_info = (PrescriptionInfoModel) cache.get(CH_prescription_infoItem);
                if (cacheCH_prescription_info != null) {
                    CH_prescription_infoRealmList.add(cacheCH_prescription_info);
                } else {
                    CH_prescription_infoRealmList.add(PrescriptionInfoModelRealmProxy.copyOrUpdate(realm, (PrescriptionInfoModelRealmProxy.PrescriptionInfoModelColumnInfo) realm.P().b(PrescriptionInfoModel.class), CH_prescription_infoItem, update, cache, flags));
                }
            }
        }

        // The result is the managed proxy, not newObject, so callers must keep the returned
        // reference to see the stored data.
        return realmObjectCopy;
    }

    /**
     * Turns any TaslyInfoModel into a managed object in realm. Objects already managed by a realm
     * at the same path come back as they are, cached ones come back from cache, and otherwise the
     * object either updates the existing row with its key, when update is true and that key is
     * found, or is copied into a new row.
     */
    public static TaslyInfoModel copyOrUpdate(Realm realm, TaslyInfoModelColumnInfo columnInfo, TaslyInfoModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Only proxies whose a().f() returns a realm take this branch; an unmanaged model or
            // an unbound proxy goes straight on to the cache and key checks.
            if (objectProxy.a().f() != null) {
                BaseRealm otherRealm = objectProxy.a().f();
                // The a fields of the two realms are compared first, and a mismatch throws
                // IllegalArgumentException with a message tying it to objects from other threads.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this database, so it is
                // returned without copying; a proxy from another path is treated as input data and
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The thread's object context is fetched up front because the update branch needs it to
        // bind the proxy for the found row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A model already handled earlier in the same recursive call tree is returned as its
        // cached managed result, keeping one row per source object.
        RealmModel realmModel = (RealmModel) cache.get(object);
        if (realmModel != null) {
            return (TaslyInfoModel) realmModel;
        }

        TaslyInfoModel realmObject = null;
        // canUpdate starts as the caller's update flag and drops to false when no row holds the
        // key, so a missing key falls back to copy instead of failing.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.C0(TaslyInfoModel.class);
            long pkColumnIndex = columnInfo.patientUuidIndex;
            String value = object.realmGet$CH_patient_uuid();
            long rowIndex;
            // A null key is searched with d and a non-null one with e; the check below treats -1
            // as no matching row.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context receives the found row from table.q and the column info before
                    // the proxy is constructed, and the finally block calls a() on it whether or
                    // not construction throws.
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.TaslyInfoModelRealmProxy();
                    // The proxy for the existing row is cached under the source object before
                    // update runs, so a cycle leading back to this object links to the existing
                    // row instead of creating another.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update runs only when a row with the key was found; every other case, including update
        // being false, ends in copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a fresh column-index table from the given schema; the indexes are read from that
     * schema rather than fixed, so each schema needs its own instance.
     */
    public static TaslyInfoModelColumnInfo newColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaslyInfoModelColumnInfo(schemaInfo);
    }

    /**
     * Produces a plain TaslyInfoModel filled from realmObject, following links down to maxDepth;
     * cache maps each managed source to its copy and the depth it was made at. Example with
     * maxDepth 1: the root at depth 0 copies its links at depth 1, calls for their links run at
     * depth 2 and return null because 2 exceeds 1, and the root's prescription list is filled
     * since 0 is not 1.
     */
    public static TaslyInfoModel createDetachedCopy(TaslyInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth or for a null source the result is null, which is how links beyond the
        // limit and absent links both come out as null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry's a holds the depth at which the source was last copied and b holds the
        // copy itself.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        TaslyInfoModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaslyInfoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // An object already copied at this depth or a shallower one was copied with at
                // least as much reach, so that copy is returned without refilling it.
                return (TaslyInfoModel) cachedObject.b;
            } else {
                // Seen before only at a deeper level: the same instance is kept, so references
                // already pointing at it stay valid, and it is refilled below from this shallower
                // depth, reaching further down the graph.
                unmanagedObject = (TaslyInfoModel) cachedObject.b;
                cachedObject.a = currentDepth; // Reset depth
            }
        }
        // Scalars are copied at every depth that reaches this point; only links and the list are
        // subject to the depth limit.
        unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
        unmanagedObject.realmSet$CH_patient_uuid(realmObject.realmGet$CH_patient_uuid());
        unmanagedObject.realmSet$CH_name(realmObject.realmGet$CH_name());
        unmanagedObject.realmSet$CH_sex(realmObject.realmGet$CH_sex());
        unmanagedObject.realmSet$CH_status(realmObject.realmGet$CH_status());
        unmanagedObject.realmSet$CH_phone(realmObject.realmGet$CH_phone());
        unmanagedObject.realmSet$CH_phone_type(realmObject.realmGet$CH_phone_type());
        unmanagedObject.realmSet$CH_family_phone(realmObject.realmGet$CH_family_phone());
        unmanagedObject.realmSet$CH_family_phone_type(realmObject.realmGet$CH_family_phone_type());

        // Deep copy of CH_social_security_info
        unmanagedObject.realmSet$CH_social_security_info(SocialSecurityModelRealmProxy.createDetachedCopy(realmObject.realmGet$CH_social_security_info(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_identity_info
        unmanagedObject.realmSet$CH_identity_info(IdentityInfoModelRealmProxy.createDetachedCopy(realmObject.realmGet$CH_identity_info(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_address
        unmanagedObject.realmSet$CH_address(TaslyAddressModelRealmProxy.createDetachedCopy(realmObject.realmGet$CH_address(), currentDepth + 1, maxDepth, cache));

        // Deep copy of CH_special_outpatient_info
        unmanagedObject.realmSet$CH_special_outpatient_info(SpecialOutpatientInfoModelRealmProxy.createDetachedCopy(realmObject.realmGet$CH_special_outpatient_info(), currentDepth + 1, maxDepth, cache));
        // CH_audit is a plain string copied after the links; its place in this sequence has no
        // effect on the result.
        unmanagedObject.realmSet$CH_audit(realmObject.realmGet$CH_audit());

        // Deep copy of CH_prescription_info
        if (currentDepth == maxDepth) {
            // At exactly maxDepth the list is set to null, while single links at this depth still
            // get a call one level deeper that returns null; either way nothing past the limit is
            // copied.
            unmanagedObject.realmSet$CH_prescription_info(null);
        } else {
            RealmList<PrescriptionInfoModel> managedCH_prescription_infoList = realmObject.realmGet$CH_prescription_info();
            RealmList<PrescriptionInfoModel> unmanagedCH_prescription_infoList = new RealmList<PrescriptionInfoModel>();
            // The empty list is attached before the loop, so the copy ends up holding this very
            // list instance once the loop has filled it.
            unmanagedObject.realmSet$CH_prescription_info(unmanagedCH_prescription_infoList);
            // Items sit one level below this object, for example depth 1 when this object is at
            // depth 0.
            int nextDepth = currentDepth + 1;
            int size = managedCH_prescription_infoList.size();
            for (int i = 0; i < size; i++) {
                // On this path currentDepth is below maxDepth, so nextDepth is at most maxDepth
                // and each non-null item passes the depth check inside its own createDetachedCopy.
                PrescriptionInfoModel item = PrescriptionInfoModelRealmProxy.createDetachedCopy(managedCH_prescription_infoList.get(i), nextDepth, maxDepth, cache);
                unmanagedCH_prescription_infoList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Rewrites each column of the row behind realmObject with newObject's values and returns
     * realmObject. Linked objects are resolved with a literal true for update, which matches the
     * caller's flag, since copyOrUpdate only reaches here when asked to update and the key was
     * found.
     */
    @SuppressWarnings("cast")
    static TaslyInfoModel update(Realm realm, TaslyInfoModelColumnInfo columnInfo, TaslyInfoModel realmObject, TaslyInfoModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.C0(TaslyInfoModel.class);
        // Scalars, links and the list are all staged in the builder and handed over together by
        // S() at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.O(columnInfo.idIndex, newObject.realmGet$_id());
        // The key is written with the same value that copyOrUpdate's lookup found, so the row
        // keeps its key.
        builder.O(columnInfo.patientUuidIndex, newObject.realmGet$CH_patient_uuid());
        builder.O(columnInfo.nameIndex, newObject.realmGet$CH_name());
        builder.g(columnInfo.sexIndex, newObject.realmGet$CH_sex());
        builder.g(columnInfo.statusIndex, newObject.realmGet$CH_status());
        builder.O(columnInfo.phoneIndex, newObject.realmGet$CH_phone());
        builder.O(columnInfo.phoneTypeIndex, newObject.realmGet$CH_phone_type());
        builder.O(columnInfo.familyPhoneIndex, newObject.realmGet$CH_family_phone());
        builder.O(columnInfo.familyPhoneTypeIndex, newObject.realmGet$CH_family_phone_type());

        // Add all fields that reference other Realm Objects
        SocialSecurityModel socialSecurityInfoObj = newObject.realmGet$CH_social_security_info();
        if (socialSecurityInfoObj == null) {
            // A null link is staged with B for that column, so the row's previous link is not
            // kept; copy handles null by calling the proxy setter instead.
            builder.B(columnInfo.socialSecurityInfoIndex);
        } else {
            SocialSecurityModel cachesocialSecurityInfo = (SocialSecurityModel) cache.get(socialSecurityInfoObj);
            if (cachesocialSecurityInfo != null) {
                builder.K(columnInfo.socialSecurityInfoIndex, cachesocialSecurityInfo);
            } else {
                // A cached target is staged as is; otherwise the target's own copyOrUpdate updates
                // or creates its row first and the result is staged as the link.
                builder.K(columnInfo.socialSecurityInfoIndex, SocialSecurityModelRealmProxy.copyOrUpdate(realm, (SocialSecurityModelRealmProxy.SocialSecurityModelColumnInfo) realm.P().b(SocialSecurityModel.class), socialSecurityInfoObj, true, cache, flags));
            }
        }

        IdentityInfoModel identityInfoObj = newObject.realmGet$CH_identity_info();
        if (identityInfoObj == null) {
            // The identity link follows the same null, cached or recursive rule as the social
            // security link.
            builder.B(columnInfo.identityInfoIndex);
        } else {
            IdentityInfoModel cacheidentityInfo = (IdentityInfoModel) cache.get(identityInfoObj);
            if (cacheidentityInfo != null) {
                builder.K(columnInfo.identityInfoIndex, cacheidentityInfo);
            } else {
                builder.K(columnInfo.identityInfoIndex, IdentityInfoModelRealmProxy.copyOrUpdate(realm, (IdentityInfoModelRealmProxy.IdentityInfoModelColumnInfo) realm.P().b(IdentityInfoModel.class), identityInfoObj, true, cache, flags));
            }
        }

        TaslyAddressModel CH_addressObj = newObject.realmGet$CH_address();
        if (CH_addressObj == null) {
            // The address link follows the same null, cached or recursive rule.
            builder.B(columnInfo.addressIndex);
        } else {
            TaslyAddressModel cacheCH_address = (TaslyAddressModel) cache.get(CH_addressObj);
            if (cacheCH_address != null) {
                builder.K(columnInfo.addressIndex, cacheCH_address);
            } else {
                builder.K(columnInfo.addressIndex, TaslyAddressModelRealmProxy.copyOrUpdate(realm, (TaslyAddressModelRealmProxy.TaslyAddressModelColumnInfo) realm.P().b(TaslyAddressModel.class), CH_addressObj, true, cache, flags));
            }
        }

        SpecialOutpatientInfoModel specialOutpatientInfoObj = newObject.realmGet$CH_special_outpatient_info();
        if (specialOutpatientInfoObj == null) {
            // The special outpatient link follows the same null, cached or recursive rule.
            builder.B(columnInfo.specialOutpatientInfoIndex);
        } else {
            SpecialOutpatientInfoModel cachespecialOutpatientInfo = (SpecialOutpatientInfoModel) cache.get(specialOutpatientInfoObj);
            if (cachespecialOutpatientInfo != null) {
                builder.K(columnInfo.specialOutpatientInfoIndex, cachespecialOutpatientInfo);
            } else {
                builder.K(columnInfo.specialOutpatientInfoIndex, SpecialOutpatientInfoModelRealmProxy.copyOrUpdate(realm, (SpecialOutpatientInfoModelRealmProxy.SpecialOutpatientInfoModelColumnInfo) realm.P().b(SpecialOutpatientInfoModel.class), specialOutpatientInfoObj, true, cache, flags));
            }
        }
        // CH_audit is staged after the links; all staged values go out together at S(), so this
        // position does not matter.
        builder.O(columnInfo.auditIndex, newObject.realmGet$CH_audit());

        RealmList<PrescriptionInfoModel> CH_prescription_infoList = newObject.realmGet$CH_prescription_info();
        if (CH_prescription_infoList != null) {
            // A fresh list collects the managed targets in source order and is staged with L for
            // the list column as a whole.
            RealmList<PrescriptionInfoModel> CH_prescription_infoManagedCopy = new RealmList<PrescriptionInfoModel>();
            for (int i = 0; i < CH_prescription_infoList.size(); i++) {
                PrescriptionInfoModel CH_prescription_infoItem = CH_prescription_infoList.get(i);
                PrescriptionInfoModel cacheCH_prescription_info = (PrescriptionInfoModel) cache.get(CH_prescription_infoItem);
                if (cacheCH_prescription_info != null) {
                    CH_prescription_infoManagedCopy.add(cacheCH_prescription_info);
                } else {
                    CH_prescription_infoManagedCopy.add(PrescriptionInfoModelRealmProxy.copyOrUpdate(realm, (PrescriptionInfoModelRealmProxy.PrescriptionInfoModelColumnInfo) realm.P().b(PrescriptionInfoModel.class), CH_prescription_infoItem, true, cache, flags));
                }
            }
            builder.L(columnInfo.prescriptionInfoIndex, CH_prescription_infoManagedCopy);
        } else {
            // A null source list is staged as an empty list, so update treats null like empty,
            // while copy leaves the list untouched when the source list is null.
            builder.L(columnInfo.prescriptionInfoIndex, new RealmList<PrescriptionInfoModel>());
        }

        // S() runs only after every value is staged; realmObject, already bound to the row found
        // by key, is returned unchanged as the result.
        builder.S();
        return realmObject;
    }

    /**
     * Hands other code this proxy's state; copyOrUpdate, insert and the setters read the realm and
     * row of a proxy through it.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Binds the proxy to the row held in the thread's object context. It returns at once when
     * already bound, so only the first call has any effect, and the context has to be loaded with
     * g, as copyOrUpdate and newProxyFromRow do, before it runs.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The column info in the context is cast to this class's type, so the context must hold a
        // TaslyInfoModelColumnInfo, as the callers in this class arrange through
        // realm.P().b(TaslyInfoModel.class).
        this.columnInfo = (TaslyInfoModelColumnInfo) context.c();
        this.proxyState = new ProxyState<TaslyInfoModel>(this);
        // The remaining context values are copied into the new state through r, s, o and q in
        // turn.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Returns the single schema object built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Reads go through the bound row after f().c() on the realm; b() must have set proxyState and
     * columnInfo before any getter is called.
     */
    @SuppressWarnings("all")
    public String realmGet$_id() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.idIndex);
    }

    /**
     * Setters have two paths. When proxyState.i() is true the write is skipped if d() is false,
     * and otherwise goes through the row's c() with the row index and a trailing true. When i() is
     * false, f().c() is called and the value is set on the row itself. Null and non-null strings
     * use different calls on both paths.
     */
    @SuppressWarnings("all")
    public void realmSet$_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                // In the i() path a null string uses C and a non-null one uses D, both addressed
                // by column index and row index.
                row.c().C(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            // Outside the i() path null goes through h and a value through a on the row.
            proxyState.g().h(columnInfo.idIndex);
        } else {
            proxyState.g().a(columnInfo.idIndex, value);
        }
    }

    @SuppressWarnings("all")
    public String realmGet$CH_patient_uuid() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.patientUuidIndex);
    }

    @SuppressWarnings("all")
    public void realmSet$CH_patient_uuid(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        // f().c() still runs before the throw, so that step happens even for a rejected write.
        proxyState.f().c();
        throw new RealmException("Primary key field 'CH_patient_uuid' cannot be changed after object was created.");
    }

    @SuppressWarnings("all")
    public String realmGet$CH_name() {
        // CH_name is read from nameIndex through the bound row after the same f().c() step as
        // every getter here.
        proxyState.f().c();
        return proxyState.g().x(columnInfo.nameIndex);
    }

    @SuppressWarnings("all")
    public void realmSet$CH_name(String value) {
        // Same two-path scheme as realmSet$_id, applied to the CH_name column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.nameIndex);
        } else {
            proxyState.g().a(columnInfo.nameIndex, value);
        }
    }

    @SuppressWarnings("all")
    public int realmGet$CH_sex() {
        proxyState.f().c();
        // The column is read as a long and narrowed with an int cast, so a stored value outside
        // the int range wraps, for example 2147483648 reads back as -2147483648.
        return (int) proxyState.g().q(columnInfo.sexIndex);
    }

    @SuppressWarnings("all")
    public void realmSet$CH_sex(int value) {
        // No null branch is needed for an int: the i() path writes with B and the other path with
        // e.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().B(columnInfo.sexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().e(columnInfo.sexIndex, value);
    }

    @SuppressWarnings("all")
    public int realmGet$CH_status() {
        proxyState.f().c();
        // CH_status is stored and narrowed the same way as CH_sex.
        return (int) proxyState.g().q(columnInfo.statusIndex);
    }

    @SuppressWarnings("all")
    public void realmSet$CH_status(int value) {
        // Same int write scheme as realmSet$CH_sex, for the status column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().B(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.f().c();
        proxyState.g().e(columnInfo.statusIndex, value);
    }

    @SuppressWarnings("all")
    public String realmGet$CH_phone() {
        proxyState.f().c();
        // CH_phone is read from phoneIndex and may be null, unlike the two int fields.
        return proxyState.g().x(columnInfo.phoneIndex);
    }

    @SuppressWarnings("all")
    public void realmSet$CH_phone(String value) {
        // Same two-path scheme as realmSet$_id, applied to CH_phone.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.phoneIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.phoneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.phoneIndex);
        } else {
            proxyState.g().a(columnInfo.phoneIndex, value);
        }
    }

    @SuppressWarnings("all")
    public String realmGet$CH_phone_type() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.phoneTypeIndex);
    }

    @SuppressWarnings("all")
    public void realmSet$CH_phone_type(String value) {
        // Same two-path scheme, applied to CH_phone_type.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.phoneTypeIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.phoneTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.phoneTypeIndex);
        } else {
            proxyState.g().a(columnInfo.phoneTypeIndex, value);
        }
    }

    @SuppressWarnings("all")
    public String realmGet$CH_family_phone() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.familyPhoneIndex);
    }

    @SuppressWarnings("all")
    public void realmSet$CH_family_phone(String value) {
        // Same two-path scheme, applied to CH_family_phone.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.familyPhoneIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.familyPhoneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.familyPhoneIndex);
        } else {
            proxyState.g().a(columnInfo.familyPhoneIndex, value);
        }
    }

    @SuppressWarnings("all")
    public String realmGet$CH_family_phone_type() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.familyPhoneTypeIndex);
    }

    @SuppressWarnings("all")
    public void realmSet$CH_family_phone_type(String value) {
        // Same two-path scheme, applied to CH_family_phone_type.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.familyPhoneTypeIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.familyPhoneTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.familyPhoneTypeIndex);
        } else {
            proxyState.g().a(columnInfo.familyPhoneTypeIndex, value);
        }
    }

    @SuppressWarnings("all")
    public SocialSecurityModel realmGet$CH_social_security_info() {
        proxyState.f().c();
        // A link reads as null when v reports the column empty; otherwise the target's index from
        // k is turned into a SocialSecurityModel by f().B with false and an empty list.
        if (proxyState.g().v(columnInfo.socialSecurityInfoIndex)) {
            return null;
        }
        return proxyState.f().B(SocialSecurityModel.class, proxyState.g().k(columnInfo.socialSecurityInfoIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("all")
    public void realmSet$CH_social_security_info(SocialSecurityModel value) {
        // Link setters add two checks to the i() path: a field named in e() is left alone, and an
        // unmanaged value is first passed through r0 on the Realm so there is a row to point at.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Skip fields excluded from this copy
            if (proxyState.e().contains("CH_social_security_info")) {
                return;
            }
            // Attach the object to be able to persist it if needed.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.f()).r0(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.socialSecurityInfoIndex);
            } else {
                // c(value) runs before the target row is read, and the cast that follows needs
                // value to be a RealmObjectProxy, which r0 above provides for unmanaged input.
                proxyState.c(value);
                Row targetRow = ((RealmObjectProxy) value).a().g();
                // The link is written by row index through the row's c(), with the trailing true
                // used by every write on this path.
                row.c().A(columnInfo.socialSecurityInfoIndex, row.getIndex(), targetRow.getIndex(), true);
            }
            return;
        }

        // Outside the i() path there is no r0 step, so value must already be a managed proxy for
        // the cast at the end.
        proxyState.f().c();

        if (value == null) {
            // A null value is written with u and the method returns before c(value), which would
            // have nothing to act on.
            proxyState.g().u(columnInfo.socialSecurityInfoIndex);
            return;
        }
        proxyState.c(value);
        // The link stores the target's row index taken from that proxy's own state.
        proxyState.g().d(columnInfo.socialSecurityInfoIndex, ((RealmObjectProxy) value).a().g().getIndex());
    }

    @SuppressWarnings("all")
    public IdentityInfoModel realmGet$CH_identity_info() {
        proxyState.f().c();
        // Same null check and lookup as the social security getter, returning an
        // IdentityInfoModel.
        if (proxyState.g().v(columnInfo.identityInfoIndex)) {
            return null;
        }
        return proxyState.f().B(IdentityInfoModel.class, proxyState.g().k(columnInfo.identityInfoIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("all")
    public void realmSet$CH_identity_info(IdentityInfoModel value) {
        // Same checks and writes as realmSet$CH_social_security_info, for the identity link and
        // its exclusion name CH_identity_info.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Skip fields excluded from this copy
            if (proxyState.e().contains("CH_identity_info")) {
                return;
            }
            // Attach the object to be able to persist it if needed.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.f()).r0(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.identityInfoIndex);
            } else {
                proxyState.c(value);
                Row targetRow = ((RealmObjectProxy) value).a().g();
                row.c().A(columnInfo.identityInfoIndex, row.getIndex(), targetRow.getIndex(), true);
            }
            return;
        }

        proxyState.f().c();

        if (value == null) {
            proxyState.g().u(columnInfo.identityInfoIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().d(columnInfo.identityInfoIndex, ((RealmObjectProxy) value).a().g().getIndex());
    }

    @SuppressWarnings("all")
    public TaslyAddressModel realmGet$CH_address() {
        proxyState.f().c();
        // Same null check and lookup, returning a TaslyAddressModel.
        if (proxyState.g().v(columnInfo.addressIndex)) {
            return null;
        }
        return proxyState.f().B(TaslyAddressModel.class, proxyState.g().k(columnInfo.addressIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("all")
    public void realmSet$CH_address(TaslyAddressModel value) {
        // Same checks and writes as the other link setters, for the address column and its
        // exclusion name CH_address.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Skip fields excluded from this copy
            if (proxyState.e().contains("CH_address")) {
                return;
            }
            // Attach the object to be able to persist it if needed.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.f()).r0(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.addressIndex);
            } else {
                proxyState.c(value);
                Row targetRow = ((RealmObjectProxy) value).a().g();
                row.c().A(columnInfo.addressIndex, row.getIndex(), targetRow.getIndex(), true);
            }
            return;
        }

        proxyState.f().c();

        if (value == null) {
            proxyState.g().u(columnInfo.addressIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().d(columnInfo.addressIndex, ((RealmObjectProxy) value).a().g().getIndex());
    }

    @SuppressWarnings("all")
    public SpecialOutpatientInfoModel realmGet$CH_special_outpatient_info() {
        proxyState.f().c();
        // Same null check and lookup, returning a SpecialOutpatientInfoModel.
        if (proxyState.g().v(columnInfo.specialOutpatientInfoIndex)) {
            return null;
        }
        return proxyState.f().B(SpecialOutpatientInfoModel.class, proxyState.g().k(columnInfo.specialOutpatientInfoIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("all")
    public void realmSet$CH_special_outpatient_info(SpecialOutpatientInfoModel value) {
        // Same checks and writes as the other link setters, for the special outpatient column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Skip fields excluded from this copy
            if (proxyState.e().contains("CH_special_outpatient_info")) {
                return;
            }
            // Attach the object to be able to persist it if needed.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.f()).r0(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.specialOutpatientInfoIndex);
            } else {
                proxyState.c(value);
                Row targetRow = ((RealmObjectProxy) value).a().g();
                row.c().A(columnInfo.specialOutpatientInfoIndex, row.getIndex(), targetRow.getIndex(), true);
            }
            return;
        }

        proxyState.f().c();

        if (value == null) {
            proxyState.g().u(columnInfo.specialOutpatientInfoIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().d(columnInfo.specialOutpatientInfoIndex, ((RealmObjectProxy) value).a().g().getIndex());
    }

    @SuppressWarnings("all")
    public String realmGet$CH_audit() {
        proxyState.f().c();
        // CH_audit is a nullable string read from auditIndex.
        return proxyState.g().x(columnInfo.auditIndex);
    }

    @SuppressWarnings("all")
    public void realmSet$CH_audit(String value) {
        // Same two-path scheme as realmSet$_id, applied to CH_audit.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().C(columnInfo.auditIndex, row.getIndex(), true);
            } else {
                row.c().D(columnInfo.auditIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().c();
        if (value == null) {
            proxyState.g().h(columnInfo.auditIndex);
        } else {
            proxyState.g().a(columnInfo.auditIndex, value);
        }
    }

    @SuppressWarnings("all")
    public RealmList<PrescriptionInfoModel> realmGet$CH_prescription_info() {
        proxyState.f().c();
        // use the cached value if available
        if (prescriptionInfoList != null) {
            return prescriptionInfoList;
        } else {
            OsList osList = proxyState.g().r(columnInfo.prescriptionInfoIndex);
            prescriptionInfoList = new RealmList<PrescriptionInfoModel>(PrescriptionInfoModel.class, osList, proxyState.f());
            return prescriptionInfoList;
        }
    }

    @SuppressWarnings("all")
    public void realmSet$CH_prescription_info(RealmList<PrescriptionInfoModel> value) {
        // Unlike the single-field setters, the i() path here does not return after preparing
        // value; it falls through to the shared write below. Example: with 3 stored entries and a
        // 3-item value each slot is replaced with I; with a 2-item value A() runs and the 2
        // targets are appended with h.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("CH_prescription_info")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.p()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<PrescriptionInfoModel> managedCH_prescription_infoList = new RealmList<PrescriptionInfoModel>();
                Iterator<PrescriptionInfoModel> it = value.iterator();
                while (it.hasNext()) {
                    PrescriptionInfoModel prescriptionInfoModel = it.next();
                    if (prescriptionInfoModel == null || RealmObject.isManaged(prescriptionInfoModel)) {
                        managedCH_prescription_infoList.add(prescriptionInfoModel);
                    } else {
                        managedCH_prescription_infoList.add(realm.r0(prescriptionInfoModel));
                    }
                }
                value = managedCH_prescription_infoList;
            }
        }

        proxyState.f().c();
        OsList osList = proxyState.g().r(columnInfo.prescriptionInfoIndex);
        // A value whose size equals osList.K() is written slot by slot with I; any other size, or
        // null, goes to the A() branch.
        if (value != null && value.size() == osList.K()) {
            // For lists of equal lengths, set each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // c(item) runs before the cast, and each item must be a RealmObjectProxy to supply
                // its row index.
                proxyState.c(linkedObject);
                osList.I(i, ((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        } else {
            // The list is reset with A() before appending, so with a shorter or longer value no
            // old entry stays behind.
            osList.A();
            if (value == null) {
                // A null value ends after A(), writing no entries.
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                // Targets are appended with h in the order of value.
                osList.h(((RealmObjectProxy) linkedObject).a().g().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy prints a fixed marker instead of reading its columns through the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like TaslyInfoModel =
        // proxy[{_id:a1},{CH_patient_uuid:null},...,{CH_prescription_info:RealmList<PrescriptionInfoModel>[2]}],
        // each field wrapped in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("TaslyInfoModel = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_patient_uuid:");
        stringBuilder.append(realmGet$CH_patient_uuid() != null ? realmGet$CH_patient_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_name:");
        stringBuilder.append(realmGet$CH_name() != null ? realmGet$CH_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_sex:");
        // The int fields print their value directly, since they have no null case.
        stringBuilder.append(realmGet$CH_sex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_status:");
        stringBuilder.append(realmGet$CH_status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_phone:");
        stringBuilder.append(realmGet$CH_phone() != null ? realmGet$CH_phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_phone_type:");
        stringBuilder.append(realmGet$CH_phone_type() != null ? realmGet$CH_phone_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_family_phone:");
        stringBuilder.append(realmGet$CH_family_phone() != null ? realmGet$CH_family_phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_family_phone_type:");
        stringBuilder.append(realmGet$CH_family_phone_type() != null ? realmGet$CH_family_phone_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_social_security_info:");
        // Links print only the target type name or null, so nested objects are never walked and a
        // cycle cannot loop here.
        stringBuilder.append(realmGet$CH_social_security_info() != null ? "SocialSecurityModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_identity_info:");
        stringBuilder.append(realmGet$CH_identity_info() != null ? "IdentityInfoModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_address:");
        stringBuilder.append(realmGet$CH_address() != null ? "TaslyAddressModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_special_outpatient_info:");
        stringBuilder.append(realmGet$CH_special_outpatient_info() != null ? "SpecialOutpatientInfoModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_audit:");
        stringBuilder.append(realmGet$CH_audit() != null ? realmGet$CH_audit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CH_prescription_info:");
        // The list is shown by size only; calling the getter also fills the cached
        // prescriptionInfoList.
        stringBuilder.append("RealmList<PrescriptionInfoModel>[").append(realmGet$CH_prescription_info().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the same three values equals compares, the realm path, the table name from
        // n() and the row index, so equal proxies hash alike.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR of its halves. Example: null path, null
        // table name and row 5 give 17, then 527, then 16337, then 31 * 16337 + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only objects of exactly this class can be equal, so a plain TaslyInfoModel never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.TaslyInfoModelRealmProxy aTaslyInfoModel = (io.realm.TaslyInfoModelRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aTaslyInfoModel.proxyState.f().getPath();
        // Paths are compared null-safely: two null paths match, while one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aTaslyInfoModel.proxyState.g().c().n();
        // Table names are compared with the same null-safe rule.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, same table and same row index mean both proxies refer to one stored object.
        if (proxyState.g().getIndex() != aTaslyInfoModel.proxyState.g().getIndex()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table's 15 persisted fields in order, the same count passed to super(15) in
        // TaslyInfoModelColumnInfo; adding a field means changing the builder count, this list,
        // the column info and the accessors together.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TaslyInfoModel", 15, 0);
        builder.b("_id", RealmFieldType.STRING, false, false, false);
        // CH_patient_uuid is the only entry whose first two flags are true, and it is the column
        // the rest of the class treats as the primary key.
        builder.b("CH_patient_uuid", RealmFieldType.STRING, true, true, false);
        builder.b("CH_name", RealmFieldType.STRING, false, false, false);
        // The two INTEGER fields are the only ones with the last flag true; their setters have no
        // null case.
        builder.b("CH_sex", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_status", RealmFieldType.INTEGER, false, false, true);
        builder.b("CH_phone", RealmFieldType.STRING, false, false, false);
        builder.b("CH_phone_type", RealmFieldType.STRING, false, false, false);
        builder.b("CH_family_phone", RealmFieldType.STRING, false, false, false);
        builder.b("CH_family_phone_type", RealmFieldType.STRING, false, false, false);
        // Links are declared with a, naming the target type; CH_prescription_info uses LIST for a
        // to-many link where the others use OBJECT.
        builder.a("CH_social_security_info", RealmFieldType.OBJECT, "SocialSecurityModel");
        builder.a("CH_identity_info", RealmFieldType.OBJECT, "IdentityInfoModel");
        builder.a("CH_address", RealmFieldType.OBJECT, "TaslyAddressModel");
        builder.a("CH_special_outpatient_info", RealmFieldType.OBJECT, "SpecialOutpatientInfoModel");
        builder.b("CH_audit", RealmFieldType.STRING, false, false, false);
        builder.a("CH_prescription_info", RealmFieldType.LIST, "PrescriptionInfoModel");
        return builder.c();
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, TaslyInfoModel object, Map<RealmModel,Long> cache) {
        // An object already managed at this realm's path is not written again; its current row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(TaslyInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        TaslyInfoModelColumnInfo columnInfo = (TaslyInfoModelColumnInfo) realm.P().b(TaslyInfoModel.class);
        long pkColumnIndex = columnInfo.patientUuidIndex;
        String primaryKeyValue = object.realmGet$CH_patient_uuid();
        long rowIndex;
        // The key lookup mirrors copyOrUpdate: a null key is searched with nativeFindFirstNull and
        // any other with nativeFindFirstString.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no row for the key, one is created holding it; when a row exists, Table.F is called
        // with the key and, if it returns, that row is written over.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.F(primaryKeyValue);
        }
        // Caching before any link is written lets a link cycle back to this object find its row
        // index instead of inserting it again.
        cache.put(object, rowIndex);

        String realmGet$_id = object.realmGet$_id();
        // A null string is skipped, leaving the column as the row already had it.
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
        }

        String realmGet$CH_name = object.realmGet$CH_name();
        if (realmGet$CH_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$CH_name, false);
        }
        // Ints are always written, with no null case to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, object.realmGet$CH_sex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$CH_status(), false);

        String realmGet$CH_phone = object.realmGet$CH_phone();
        if (realmGet$CH_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$CH_phone, false);
        }

        String realmGet$CH_phone_type = object.realmGet$CH_phone_type();
        if (realmGet$CH_phone_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneTypeIndex, rowIndex, realmGet$CH_phone_type, false);
        }

        String realmGet$CH_family_phone = object.realmGet$CH_family_phone();
        if (realmGet$CH_family_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyPhoneIndex, rowIndex, realmGet$CH_family_phone, false);
        }

        String realmGet$CH_family_phone_type = object.realmGet$CH_family_phone_type();
        if (realmGet$CH_family_phone_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyPhoneTypeIndex, rowIndex, realmGet$CH_family_phone_type, false);
        }

        SocialSecurityModel socialSecurityInfoObj = object.realmGet$CH_social_security_info();
        // A null link writes nothing; otherwise the target's cached row index is used, or the
        // target is inserted first through its own proxy's insert.
        if (socialSecurityInfoObj != null) {
            Long cachesocialSecurityInfo = cache.get(socialSecurityInfoObj);
            if (cachesocialSecurityInfo == null) {
                cachesocialSecurityInfo = SocialSecurityModelRealmProxy.insert(realm, socialSecurityInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.socialSecurityInfoIndex, rowIndex, cachesocialSecurityInfo, false);
        }

        IdentityInfoModel identityInfoObj = object.realmGet$CH_identity_info();
        if (identityInfoObj != null) {
            Long cacheidentityInfo = cache.get(identityInfoObj);
            if (cacheidentityInfo == null) {
                cacheidentityInfo = IdentityInfoModelRealmProxy.insert(realm, identityInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.identityInfoIndex, rowIndex, cacheidentityInfo, false);
        }

        TaslyAddressModel CH_addressObj = object.realmGet$CH_address();
        if (CH_addressObj != null) {
            Long cacheCH_address = cache.get(CH_addressObj);
            if (cacheCH_address == null) {
                cacheCH_address = TaslyAddressModelRealmProxy.insert(realm, CH_addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheCH_address, false);
        }

        SpecialOutpatientInfoModel specialOutpatientInfoObj = object.realmGet$CH_special_outpatient_info();
        if (specialOutpatientInfoObj != null) {
            Long cachespecialOutpatientInfo = cache.get(specialOutpatientInfoObj);
            if (cachespecialOutpatientInfo == null) {
                cachespecialOutpatientInfo = SpecialOutpatientInfoModelRealmProxy.insert(realm, specialOutpatientInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.specialOutpatientInfoIndex, rowIndex, cachespecialOutpatientInfo, false);
        }

        String realmGet$CH_audit = object.realmGet$CH_audit();
        if (realmGet$CH_audit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.auditIndex, rowIndex, realmGet$CH_audit, false);
        }

        RealmList<PrescriptionInfoModel> CH_prescription_infoList = object.realmGet$CH_prescription_info();
        // Items are appended with h to the row's list column without clearing it first, so entries
        // already in that list remain ahead of them.
        if (CH_prescription_infoList != null) {
            OsList CH_prescription_infoOsList = new OsList(table.q(rowIndex), columnInfo.prescriptionInfoIndex);
            for (PrescriptionInfoModel CH_prescription_infoItem : CH_prescription_infoList) {
                Long cacheCH_prescription_info = cache.get(CH_prescription_infoItem);
                if (cacheCH_prescription_info == null) {
                    cacheCH_prescription_info = PrescriptionInfoModelRealmProxy.insert(realm, CH_prescription_infoItem, cache);
                }
                CH_prescription_infoOsList.h(cacheCH_prescription_info);
            }
        }

        // The returned index is also what cache now holds for object, for callers that link to it.
        return rowIndex;
    }

    /**
     * Like insert, but every column is written: null strings as null, null links nullified and the
     * list replaced, so the row ends up matching object; linked objects also go through
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, TaslyInfoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().getIndex();
        }
        Table table = realm.C0(TaslyInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        TaslyInfoModelColumnInfo columnInfo = (TaslyInfoModelColumnInfo) realm.P().b(TaslyInfoModel.class);
        long pkColumnIndex = columnInfo.patientUuidIndex;
        String primaryKeyValue = object.realmGet$CH_patient_uuid();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with the key is reused without further checks, which is the update half
        // of the method.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$_id = object.realmGet$_id();
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
        } else {
            // Null is written explicitly, so a value stored earlier in this column does not
            // survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }

        String realmGet$CH_name = object.realmGet$CH_name();
        if (realmGet$CH_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$CH_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, object.realmGet$CH_sex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$CH_status(), false);

        String realmGet$CH_phone = object.realmGet$CH_phone();
        if (realmGet$CH_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$CH_phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
        }

        String realmGet$CH_phone_type = object.realmGet$CH_phone_type();
        if (realmGet$CH_phone_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneTypeIndex, rowIndex, realmGet$CH_phone_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneTypeIndex, rowIndex, false);
        }

        String realmGet$CH_family_phone = object.realmGet$CH_family_phone();
        if (realmGet$CH_family_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyPhoneIndex, rowIndex, realmGet$CH_family_phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyPhoneIndex, rowIndex, false);
        }

        String realmGet$CH_family_phone_type = object.realmGet$CH_family_phone_type();
        if (realmGet$CH_family_phone_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyPhoneTypeIndex, rowIndex, realmGet$CH_family_phone_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyPhoneTypeIndex, rowIndex, false);
        }

        SocialSecurityModel socialSecurityInfoObj = object.realmGet$CH_social_security_info();
        if (socialSecurityInfoObj != null) {
            Long cachesocialSecurityInfo = cache.get(socialSecurityInfoObj);
            if (cachesocialSecurityInfo == null) {
                // Linked objects are written with insertOrUpdate, so a target whose key already
                // exists is updated rather than duplicated.
                cachesocialSecurityInfo = SocialSecurityModelRealmProxy.insertOrUpdate(realm, socialSecurityInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.socialSecurityInfoIndex, rowIndex, cachesocialSecurityInfo, false);
        } else {
            // A null link clears the column with nativeNullifyLink instead of being skipped.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.socialSecurityInfoIndex, rowIndex);
        }

        IdentityInfoModel identityInfoObj = object.realmGet$CH_identity_info();
        if (identityInfoObj != null) {
            Long cacheidentityInfo = cache.get(identityInfoObj);
            if (cacheidentityInfo == null) {
                cacheidentityInfo = IdentityInfoModelRealmProxy.insertOrUpdate(realm, identityInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.identityInfoIndex, rowIndex, cacheidentityInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.identityInfoIndex, rowIndex);
        }

        TaslyAddressModel CH_addressObj = object.realmGet$CH_address();
        if (CH_addressObj != null) {
            Long cacheCH_address = cache.get(CH_addressObj);
            if (cacheCH_address == null) {
                cacheCH_address = TaslyAddressModelRealmProxy.insertOrUpdate(realm, CH_addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheCH_address, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.addressIndex, rowIndex);
        }

        SpecialOutpatientInfoModel specialOutpatientInfoObj = object.realmGet$CH_special_outpatient_info();
        if (specialOutpatientInfoObj != null) {
            Long cachespecialOutpatientInfo = cache.get(specialOutpatientInfoObj);
            if (cachespecialOutpatientInfo == null) {
                cachespecialOutpatientInfo = SpecialOutpatientInfoModelRealmProxy.insertOrUpdate(realm, specialOutpatientInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.specialOutpatientInfoIndex, rowIndex, cachespecialOutpatientInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.specialOutpatientInfoIndex, rowIndex);
        }

        String realmGet$CH_audit = object.realmGet$CH_audit();
        if (realmGet$CH_audit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.auditIndex, rowIndex, realmGet$CH_audit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.auditIndex, rowIndex, false);
        }

        // The list column is wrapped before object's list is read so that its current length can
        // pick the path. Example: a row holding 2 entries and an object with 2 items gets both
        // replaced with I; an object with 3 items, or a null list, leads to A() and then
        // appending, with nothing appended for null.
        OsList CH_prescription_infoOsList = new OsList(table.q(rowIndex), columnInfo.prescriptionInfoIndex);
        RealmList<PrescriptionInfoModel> CH_prescription_infoList = object.realmGet$CH_prescription_info();
        if (CH_prescription_infoList != null && CH_prescription_infoList.size() == CH_prescription_infoOsList.K()) {
            // For lists of equal lengths, set each element in place.
            int objectCount = CH_prescription_infoList.size();
            for (int i = 0; i < objectCount; i++) {
                PrescriptionInfoModel CH_prescription_infoItem = CH_prescription_infoList.get(i);
                Long cacheCH_prescription_info = cache.get(CH_prescription_infoItem);
                if (cacheCH_prescription_info == null) {
                    cacheCH_prescription_info = PrescriptionInfoModelRealmProxy.insertOrUpdate(realm, CH_prescription_infoItem, cache);
                }
                CH_prescription_infoOsList.I(i, cacheCH_prescription_info);
            }
        } else {
            // Any size mismatch resets the list with A() first, so no old entry is left behind.
            CH_prescription_infoOsList.A();
            if (CH_prescription_infoList != null) {
                for (PrescriptionInfoModel CH_prescription_infoItem : CH_prescription_infoList) {
                    Long cacheCH_prescription_info = cache.get(CH_prescription_infoItem);
                    if (cacheCH_prescription_info == null) {
                        cacheCH_prescription_info = PrescriptionInfoModelRealmProxy.insertOrUpdate(realm, CH_prescription_infoItem, cache);
                    }
                    CH_prescription_infoOsList.h(cacheCH_prescription_info);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's column writes to each object from the iterator, fetching the table,
     * native pointer and column info once for the whole batch. Objects already in cache are
     * skipped, so a model present twice in the iterator is written only once.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.C0(TaslyInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        TaslyInfoModelColumnInfo columnInfo = (TaslyInfoModelColumnInfo) realm.P().b(TaslyInfoModel.class);
        long pkColumnIndex = columnInfo.patientUuidIndex;
        TaslyInfoModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to TaslyInfoModel, so the iterator has to yield only this type
            // or the cast throws ClassCastException.
            object = (TaslyInfoModel) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object at this path is cached with its existing row index and not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).a().g().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$CH_patient_uuid();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // The row index is cached before links are written, for the same cycle reason as
                // in insert.
                cache.put(object, rowIndex);
                // Fields are read through TaslyInfoModelRealmProxyInterface here, where the
                // single-object methods call the model directly.
                String realmGet$_id = ((TaslyInfoModelRealmProxyInterface) object).realmGet$_id();
                if (realmGet$_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }

                String realmGet$CH_name = ((TaslyInfoModelRealmProxyInterface) object).realmGet$CH_name();
                if (realmGet$CH_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$CH_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, ((TaslyInfoModelRealmProxyInterface) object).realmGet$CH_sex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((TaslyInfoModelRealmProxyInterface) object).realmGet$CH_status(), false);

                String realmGet$CH_phone = ((TaslyInfoModelRealmProxyInterface) object).realmGet$CH_phone();
                if (realmGet$CH_phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$CH_phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
                }

                String realmGet$CH_phone_type = ((TaslyInfoModelRealmProxyInterface) object).realmGet$CH_phone_type();
                if (realmGet$CH_phone_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneTypeIndex, rowIndex, realmGet$CH_phone_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneTypeIndex, rowIndex, false);
                }

                String realmGet$CH_family_phone = ((TaslyInfoModelRealmProxyInterface) object).realmGet$CH_family_phone();
                if (realmGet$CH_family_phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyPhoneIndex, rowIndex, realmGet$CH_family_phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.familyPhoneIndex, rowIndex, false);
                }

                String realmGet$CH_family_phone_type = ((TaslyInfoModelRealmProxyInterface) object).realmGet$CH_family_phone_type();
                if (realmGet$CH_family_phone_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyPhoneTypeIndex, rowIndex, realmGet$CH_family_phone_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.familyPhoneTypeIndex, rowIndex, false);
                }

                // Links follow the same rules as in insertOrUpdate: cached index, else
                // insertOrUpdate of the target, else nullify when absent.
                SocialSecurityModel socialSecurityInfoObj = ((TaslyInfoModelRealmProxyInterface) object).realmGet$CH_social_security_info();
                if (socialSecurityInfoObj != null) {
                    Long cachesocialSecurityInfo = cache.get(socialSecurityInfoObj);
                    if (cachesocialSecurityInfo == null) {
                        cachesocialSecurityInfo = SocialSecurityModelRealmProxy.insertOrUpdate(realm, socialSecurityInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.socialSecurityInfoIndex, rowIndex, cachesocialSecurityInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.socialSecurityInfoIndex, rowIndex);
                }

                IdentityInfoModel identityInfoObj = ((TaslyInfoModelRealmProxyInterface) object).realmGet$CH_identity_info();
                if (identityInfoObj != null) {
                    Long cacheidentityInfo = cache.get(identityInfoObj);
                    if (cacheidentityInfo == null) {
                        cacheidentityInfo = IdentityInfoModelRealmProxy.insertOrUpdate(realm, identityInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.identityInfoIndex, rowIndex, cacheidentityInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.identityInfoIndex, rowIndex);
                }

                TaslyAddressModel CH_addressObj = ((TaslyInfoModelRealmProxyInterface) object).realmGet$CH_address();
                if (CH_addressObj != null) {
                    Long cacheCH_address = cache.get(CH_addressObj);
                    if (cacheCH_address == null) {
                        cacheCH_address = TaslyAddressModelRealmProxy.insertOrUpdate(realm, CH_addressObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheCH_address, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.addressIndex, rowIndex);
                }

                SpecialOutpatientInfoModel specialOutpatientInfoObj = ((TaslyInfoModelRealmProxyInterface) object).realmGet$CH_special_outpatient_info();
                if (specialOutpatientInfoObj != null) {
                    Long cachespecialOutpatientInfo = cache.get(specialOutpatientInfoObj);
                    if (cachespecialOutpatientInfo == null) {
                        cachespecialOutpatientInfo = SpecialOutpatientInfoModelRealmProxy.insertOrUpdate(realm, specialOutpatientInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.specialOutpatientInfoIndex, rowIndex, cachespecialOutpatientInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.specialOutpatientInfoIndex, rowIndex);
                }

                String realmGet$CH_audit = ((TaslyInfoModelRealmProxyInterface) object).realmGet$CH_audit();
                if (realmGet$CH_audit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.auditIndex, rowIndex, realmGet$CH_audit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.auditIndex, rowIndex, false);
                }

                // The list is rewritten with the same equal-length and reset rules as in
                // insertOrUpdate.
                OsList CH_prescription_infoOsList = new OsList(table.q(rowIndex), columnInfo.prescriptionInfoIndex);
                RealmList<PrescriptionInfoModel> CH_prescription_infoList = ((TaslyInfoModelRealmProxyInterface) object).realmGet$CH_prescription_info();
                if (CH_prescription_infoList != null && CH_prescription_infoList.size() == CH_prescription_infoOsList.K()) {
                    // For lists of equal lengths, set each element in place.
                    int objectCount = CH_prescription_infoList.size();
                    for (int i = 0; i < objectCount; i++) {
                        PrescriptionInfoModel CH_prescription_infoItem = CH_prescription_infoList.get(i);
                        Long cacheCH_prescription_info = cache.get(CH_prescription_infoItem);
                        if (cacheCH_prescription_info == null) {
                            cacheCH_prescription_info = PrescriptionInfoModelRealmProxy.insertOrUpdate(realm, CH_prescription_infoItem, cache);
                        }
                        CH_prescription_infoOsList.I(i, cacheCH_prescription_info);
                    }
                } else {
                    CH_prescription_infoOsList.A();
                    if (CH_prescription_infoList != null) {
                        for (PrescriptionInfoModel CH_prescription_infoItem : CH_prescription_infoList) {
                            Long cacheCH_prescription_info = cache.get(CH_prescription_infoItem);
                            if (cacheCH_prescription_info == null) {
                                cacheCH_prescription_info = PrescriptionInfoModelRealmProxy.insertOrUpdate(realm, CH_prescription_infoItem, cache);
                            }
                            CH_prescription_infoOsList.h(cacheCH_prescription_info);
                        }
                    }
                }

            }
        }
    }

    /**
     * Binds a new proxy to row by loading the thread's object context with the realm, the row and
     * this type's column info, constructing the proxy, then calling a() on the context; copy uses
     * it right after creating a row.
     */
    private static TaslyInfoModelRealmProxy newProxyFromRow(BaseRealm realmObjectContext, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realmObjectContext, row, realmObjectContext.P().b(TaslyInfoModel.class), false, Collections.<String>emptyList());
        TaslyInfoModelRealmProxy obj = new TaslyInfoModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Holds the column index of each field in the TaslyInfoModel table as read from the live
     * schema, plus maxColumnIndex from c(); each accessor and insert path addresses rows through
     * these.
     */
    static final class TaslyInfoModelColumnInfo extends ColumnInfo {
        long idIndex;
        long patientUuidIndex;
        long nameIndex;
        long sexIndex;
        long statusIndex;
        long phoneIndex;
        long phoneTypeIndex;
        long familyPhoneIndex;
        long familyPhoneTypeIndex;
        long socialSecurityInfoIndex;
        long identityInfoIndex;
        long addressIndex;
        long specialOutpatientInfoIndex;
        long auditIndex;
        long prescriptionInfoIndex;
        long maxColumnIndex;

        /**
         * super(15) matches the 15 fields filled in below, and each index is obtained from a with
         * the field's name and the schema entry for TaslyInfoModel.
         */
        TaslyInfoModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TaslyInfoModel");
            this.idIndex = a("_id", "_id", objectSchemaInfo);
            this.patientUuidIndex = a("CH_patient_uuid", "CH_patient_uuid", objectSchemaInfo);
            this.nameIndex = a("CH_name", "CH_name", objectSchemaInfo);
            this.sexIndex = a("CH_sex", "CH_sex", objectSchemaInfo);
            this.statusIndex = a("CH_status", "CH_status", objectSchemaInfo);
            this.phoneIndex = a("CH_phone", "CH_phone", objectSchemaInfo);
            this.phoneTypeIndex = a("CH_phone_type", "CH_phone_type", objectSchemaInfo);
            this.familyPhoneIndex = a("CH_family_phone", "CH_family_phone", objectSchemaInfo);
            this.familyPhoneTypeIndex = a("CH_family_phone_type", "CH_family_phone_type", objectSchemaInfo);
            this.socialSecurityInfoIndex = a("CH_social_security_info", "CH_social_security_info", objectSchemaInfo);
            this.identityInfoIndex = a("CH_identity_info", "CH_identity_info", objectSchemaInfo);
            this.addressIndex = a("CH_address", "CH_address", objectSchemaInfo);
            this.specialOutpatientInfoIndex = a("CH_special_outpatient_info", "CH_special_outpatient_info", objectSchemaInfo);
            this.auditIndex = a("CH_audit", "CH_audit", objectSchemaInfo);
            this.prescriptionInfoIndex = a("CH_prescription_info", "CH_prescription_info", objectSchemaInfo);
            // maxColumnIndex is what copy and update pass to each OsObjectBuilder they create.
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TaslyInfoModelColumnInfo src = (TaslyInfoModelColumnInfo) rawSrc;
            final TaslyInfoModelColumnInfo dst = (TaslyInfoModelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.patientUuidIndex = src.patientUuidIndex;
            dst.nameIndex = src.nameIndex;
            dst.sexIndex = src.sexIndex;
            dst.statusIndex = src.statusIndex;
            dst.phoneIndex = src.phoneIndex;
            dst.phoneTypeIndex = src.phoneTypeIndex;
            dst.familyPhoneIndex = src.familyPhoneIndex;
            dst.familyPhoneTypeIndex = src.familyPhoneTypeIndex;
            dst.socialSecurityInfoIndex = src.socialSecurityInfoIndex;
            dst.identityInfoIndex = src.identityInfoIndex;
            dst.addressIndex = src.addressIndex;
            dst.specialOutpatientInfoIndex = src.specialOutpatientInfoIndex;
            dst.auditIndex = src.auditIndex;
            dst.prescriptionInfoIndex = src.prescriptionInfoIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }
}
