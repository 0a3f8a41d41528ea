/*
 * Connects the DoctorTeams model to Realm storage. An instance wraps one row of the DoctorTeams
 * table, and static helpers copy unmanaged objects into a Realm, build detached copies and write
 * rows directly. Each managed proxy takes its realm, row and column indices from the per-thread
 * BaseRealm.objectContext, which newInstance and copyOrUpdate fill just before calling the
 * constructor and clear afterwards. The copy and insert helpers share a caller-supplied identity
 * map from source objects to results. Each object is recorded in that map before its teams list is
 * walked, so a repeated or cyclic DoctorTeamModel reference resolves from the map. The teams list
 * is synced either by clearing and re-adding or, when the lengths match, by overwriting each
 * position.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorTeamModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorTeams;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DoctorTeamsRealmProxy extends DoctorTeams implements RealmObjectProxy {
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for this Realm's DoctorTeams table; set in realm$injectObjectContext and used
     * by every accessor.
     */
    private DoctorTeamsColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the owning realm, the row and the
     * construction flags for this managed object.
     */
    private ProxyState<DoctorTeams> proxyState;
    /**
     * Cache for realmGet$teams, so repeated calls return one RealmList wrapping the stored link
     * list.
     */
    private RealmList<DoctorTeamModel> teamsList;

    /**
     * Maps the property names id and teams to column indices in a given schema; copy lets one
     * instance take over another's indices.
     */
    static final class DoctorTeamsColumnInfo extends ColumnInfo {
        long idIndex;
        long maxColumnIndex;
        long teamsIndex;

        DoctorTeamsColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Two, matching the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("DoctorTeams");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.teamsIndex = addColumnDetails("teams", "teams", objectSchemaInfo);
            // Passed to OsObjectBuilder in insert and update as the builder's column bound.
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        @Override // io.realm.internal.ColumnInfo
        protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both arguments must be DoctorTeamsColumnInfo; any other ColumnInfo subclass fails
            // here with ClassCastException.
            DoctorTeamsColumnInfo doctorTeamsColumnInfo = (DoctorTeamsColumnInfo) columnInfo;
            DoctorTeamsColumnInfo doctorTeamsColumnInfo2 = (DoctorTeamsColumnInfo) columnInfo2;
            // Copies from the first argument into the second, so the second ends up pointing at
            // the same columns.
            doctorTeamsColumnInfo2.idIndex = doctorTeamsColumnInfo.idIndex;
            doctorTeamsColumnInfo2.teamsIndex = doctorTeamsColumnInfo.teamsIndex;
            doctorTeamsColumnInfo2.maxColumnIndex = doctorTeamsColumnInfo.maxColumnIndex;
        }
    }

    /**
     * Calls proxyState without a null check, so proxyState must already be populated when this
     * body runs; newInstance and copyOrUpdate construct proxies only while the per-thread object
     * context is set.
     */
    DoctorTeamsRealmProxy() {
        // Marking construction finished switches the setters out of construction mode, in which id
        // writes are ignored and teams is written only as a default value, into normal writes.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new DoctorTeams row from an unmanaged object without checking for an existing row
     * with the same id; copyOrUpdate routes here when no update is wanted or no match was found.
     * Returns the new managed proxy, or the proxy already recorded in the map for this source.
     */
    public static DoctorTeams insert(Realm realm, DoctorTeamsColumnInfo doctorTeamsColumnInfo, DoctorTeams doctorTeams, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(doctorTeams);
        if (realmObjectProxy != null) {
            return (DoctorTeams) realmObjectProxy;
        }
        Table tableInternal = realm.getTable(DoctorTeams.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(tableInternal, doctorTeamsColumnInfo.maxColumnIndex, set);
        // Only the primary key is written when the row is created; the teams links are added after
        // the proxy exists.
        osObjectBuilder.addInteger(doctorTeamsColumnInfo.idIndex, Integer.valueOf(doctorTeams.realmGet$id()));
        DoctorTeamsRealmProxy doctorTeamsRealmProxyNewInstance = newInstance(realm, osObjectBuilder.createNewObject());
        // Registering the proxy before copying the children lets a child that links back to this
        // object find it in the map instead of recursing without end.
        map.put(doctorTeams, doctorTeamsRealmProxyNewInstance);
        RealmList<DoctorTeamModel> realmListRealmGet$teams = doctorTeams.realmGet$teams();
        if (realmListRealmGet$teams != null) {
            RealmList<DoctorTeamModel> realmListRealmGet$teams2 = doctorTeamsRealmProxyNewInstance.realmGet$teams();
            // Starts the managed list from empty before appending the source items in order.
            realmListRealmGet$teams2.clear();
            for (int i = 0; i < realmListRealmGet$teams.size(); i++) {
                DoctorTeamModel doctorTeamModel = realmListRealmGet$teams.get(i);
                // Reuses a child already copied in this operation; otherwise the child is copied
                // with the same update flag z.
                DoctorTeamModel doctorTeamModel2 = (DoctorTeamModel) map.get(doctorTeamModel);
                if (doctorTeamModel2 != null) {
                    realmListRealmGet$teams2.add(doctorTeamModel2);
                } else {
                    realmListRealmGet$teams2.add(DoctorTeamModelProxy.copyOrUpdate(realm, (DoctorTeamModelProxy.DoctorTeamModelColumnInfo) realm.getSchema().getColumnInfo(DoctorTeamModel.class), doctorTeamModel, z, map, set));
                }
            }
        }
        return doctorTeamsRealmProxyNewInstance;
    }

    /**
     * Returns a managed DoctorTeams for the given object. An object already managed by a Realm at
     * the same path on the same thread is returned unchanged, and one from another thread is
     * rejected. With z true, an existing row with the same id is looked up and updated; otherwise,
     * or when no row matches, a new row is inserted. For example, id 7 with z true and row 7
     * present goes to update, while with z false it goes to insert.
     */
    public static DoctorTeams copyOrUpdate(Realm realm, DoctorTeamsColumnInfo doctorTeamsColumnInfo, DoctorTeams doctorTeams, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (doctorTeams instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) doctorTeams;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm2 = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (realm2.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Objects managed by a Realm at a different path fall through and are copied like
                // unmanaged ones.
                if (realm2.getPath().equals(realm.getPath())) {
                    return doctorTeams;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A source object already handled in this call chain yields its earlier result, which
        // keeps repeated or cyclic references pointing at one copy.
        RealmObjectProxy realmObjectProxy2 = map.get(doctorTeams);
        if (realmObjectProxy2 != null) {
            return (DoctorTeams) realmObjectProxy2;
        }
        DoctorTeamsRealmProxy doctorTeamsRealmProxy = null;
        boolean canUpdate;
        if (z) {
            Table tableInternal = realm.getTable(DoctorTeams.class);
            long findFirstLong = tableInternal.findFirstLong(doctorTeamsColumnInfo.idIndex, doctorTeams.realmGet$id());
            // A result of -1 means no row has this primary key, so the object is inserted instead.
            if (findFirstLong == -1) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor reads the realm, row and column info from this
                    // per-thread context, so the context must be set first; the finally block
                    // clears it even if construction throws.
                    realmObjectContext.set(realm, tableInternal.q(findFirstLong), doctorTeamsColumnInfo, false, Collections.emptyList());
                    doctorTeamsRealmProxy = new DoctorTeamsRealmProxy();
                    map.put(doctorTeams, doctorTeamsRealmProxy);
                } finally {
                    realmObjectContext.clear();
                }
                canUpdate = z;
            }
        } else {
            canUpdate = z;
        }
        // In the update branch, the proxy on the found row is the write target and the source
        // object supplies the values.
        return canUpdate ? update(realm, doctorTeamsColumnInfo, doctorTeamsRealmProxy, doctorTeams, map, set) : insert(realm, doctorTeamsColumnInfo, doctorTeams, z, map, set);
    }

    public static DoctorTeamsColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new DoctorTeamsColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy down to depth i2, where i is the current depth; links past the
     * limit become null. The map remembers each copy and the shallowest depth it was made at. For
     * example, i=0 and i2=0 copies id and sets teams to null, while i=0 and i2=1 also copies each
     * team at depth 1. Returns null for a null source or when i exceeds i2.
     */
    public static DoctorTeams createDetachedCopy(DoctorTeams doctorTeams, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        DoctorTeams doctorTeams2;
        if (i > i2 || doctorTeams == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(doctorTeams);
        if (cacheData == null) {
            DoctorTeams doctorTeams3 = new DoctorTeams();
            map.put(doctorTeams, new RealmObjectProxy.CacheData<>(i, doctorTeams3));
            doctorTeams2 = doctorTeams3;
        } else {
            // A copy made at this depth or shallower already reaches at least as far, so it is
            // returned as it is. A copy made deeper earlier, say at depth 2 when i is now 1, is
            // refilled here from depth i so that more levels get copied.
            if (i >= cacheData.minDepth) {
                return (DoctorTeams) cacheData.object;
            }
            doctorTeams2 = (DoctorTeams) cacheData.object;
            cacheData.minDepth = i;
        }
        doctorTeams2.realmSet$id(doctorTeams.realmGet$id());
        // At the depth limit the teams link is cut rather than copied.
        if (i == i2) {
            doctorTeams2.realmSet$teams(null);
        } else {
            RealmList<DoctorTeamModel> realmListRealmGet$teams = doctorTeams.realmGet$teams();
            // A fresh unmanaged list, filled with detached children one level deeper.
            RealmList<DoctorTeamModel> realmList = new RealmList<>();
            doctorTeams2.realmSet$teams(realmList);
            int i3 = i + 1;
            int size = realmListRealmGet$teams.size();
            for (int i4 = 0; i4 < size; i4++) {
                realmList.add(DoctorTeamModelProxy.createDetachedCopy(realmListRealmGet$teams.get(i4), i3, i2, map));
            }
        }
        return doctorTeams2;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the DoctorTeams table with two persisted properties and no computed ones; the
        // names must match those looked up in DoctorTeamsColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DoctorTeams", 2, 0);
        // The three flags mark id as primary key, indexed and required.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // A list of links to DoctorTeamModel rows.
        builder.addPersistedLinkProperty("teams", RealmFieldType.LIST, "DoctorTeamModel");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes an object straight to the table and returns its row index, without creating a proxy.
     * An object already managed at this Realm's path just returns its existing index. An unmanaged
     * object whose id already has a row raises a duplicate primary key exception rather than being
     * updated. Each linked DoctorTeamModel is inserted the same way, unless the map already holds
     * its row index.
     */
    public static long insertRow(Realm realm, DoctorTeams doctorTeams, Map<RealmModel, Long> map) {
        if ((doctorTeams instanceof RealmObjectProxy) && ((RealmObjectProxy) doctorTeams).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) doctorTeams).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) doctorTeams).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table tableInternal = realm.getTable(DoctorTeams.class);
        long nativePtr = tableInternal.getNativePtr();
        DoctorTeamsColumnInfo doctorTeamsColumnInfo = (DoctorTeamsColumnInfo) realm.getSchema().getColumnInfo(DoctorTeams.class);
        long j = doctorTeamsColumnInfo.idIndex;
        Integer numRealmGet$id = doctorTeams.realmGet$id();
        long jNativeFindFirstInt = numRealmGet$id != null ? Table.nativeFindFirstInt(nativePtr, j, doctorTeams.realmGet$id()) : -1L;
        if (jNativeFindFirstInt == -1) {
            jNativeFindFirstInt = OsObject.createRowWithPrimaryKey(tableInternal, j, doctorTeams.realmGet$id());
        } else {
            // An existing row with this id is an error for plain inserts; insertOrUpdateRow reuses
            // such a row instead.
            Table.throwDuplicatePrimaryKeyException(numRealmGet$id);
        }
        // Recorded before the links are walked, so a child pointing back here reuses this row.
        map.put(doctorTeams, Long.valueOf(jNativeFindFirstInt));
        RealmList<DoctorTeamModel> realmListRealmGet$teams = doctorTeams.realmGet$teams();
        if (realmListRealmGet$teams != null) {
            // Appends each team's row index to this row's teams list in source order.
            OsList osList = new OsList(tableInternal.q(jNativeFindFirstInt), doctorTeamsColumnInfo.teamsIndex);
            Iterator<DoctorTeamModel> it2 = realmListRealmGet$teams.iterator();
            while (it2.hasNext()) {
                DoctorTeamModel next = it2.next();
                Long l = map.get(next);
                if (l == null) {
                    l = Long.valueOf(DoctorTeamModelProxy.insertRow(realm, next, map));
                }
                osList.addRow(l.longValue());
            }
        }
        return jNativeFindFirstInt;
    }

    /**
     * Works like insertRow, but an existing row with the same id is reused and its teams list is
     * rewritten to match the source. Returns the row index.
     */
    public static long insertOrUpdateRow(Realm realm, DoctorTeams doctorTeams, Map<RealmModel, Long> map) {
        if ((doctorTeams instanceof RealmObjectProxy) && ((RealmObjectProxy) doctorTeams).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) doctorTeams).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) doctorTeams).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table tableInternal = realm.getTable(DoctorTeams.class);
        long nativePtr = tableInternal.getNativePtr();
        DoctorTeamsColumnInfo doctorTeamsColumnInfo = (DoctorTeamsColumnInfo) realm.getSchema().getColumnInfo(DoctorTeams.class);
        long j = doctorTeamsColumnInfo.idIndex;
        long jNativeFindFirstInt = Integer.valueOf(doctorTeams.realmGet$id()) != null ? Table.nativeFindFirstInt(nativePtr, j, doctorTeams.realmGet$id()) : -1L;
        if (jNativeFindFirstInt == -1) {
            jNativeFindFirstInt = OsObject.createRowWithPrimaryKey(tableInternal, j, doctorTeams.realmGet$id());
        }
        map.put(doctorTeams, Long.valueOf(jNativeFindFirstInt));
        OsList osList = new OsList(tableInternal.q(jNativeFindFirstInt), doctorTeamsColumnInfo.teamsIndex);
        RealmList<DoctorTeamModel> realmListRealmGet$teams = doctorTeams.realmGet$teams();
        // A null source, or a length that differs from the stored list, clears the stored list and
        // rebuilds it; a null source leaves it empty. Equal lengths overwrite each position in
        // place. For example, 3 stored links and 3 source items give three setRow calls, while 2
        // source items give removeAll and then two addRow calls.
        if (realmListRealmGet$teams == null || realmListRealmGet$teams.size() != osList.size()) {
            osList.removeAll();
            if (realmListRealmGet$teams != null) {
                Iterator<DoctorTeamModel> it2 = realmListRealmGet$teams.iterator();
                while (it2.hasNext()) {
                    DoctorTeamModel next = it2.next();
                    Long l = map.get(next);
                    if (l == null) {
                        l = Long.valueOf(DoctorTeamModelProxy.insertOrUpdateRow(realm, next, map));
                    }
                    osList.addRow(l.longValue());
                }
            }
        } else {
            int size = realmListRealmGet$teams.size();
            for (int i = 0; i < size; i++) {
                DoctorTeamModel doctorTeamModel = realmListRealmGet$teams.get(i);
                Long l2 = map.get(doctorTeamModel);
                if (l2 == null) {
                    l2 = Long.valueOf(DoctorTeamModelProxy.insertOrUpdateRow(realm, doctorTeamModel, map));
                }
                // Position i of the stored list now points at the row of the i-th source team.
                osList.setRow(i, l2.longValue());
            }
        }
        return jNativeFindFirstInt;
    }

    /**
     * Applies insertOrUpdateRow's logic to each DoctorTeams from the iterator, sharing one table,
     * one column info and one map. Objects already in the map are skipped, and objects managed at
     * this Realm's path only have their existing row index recorded. Every element must be a
     * DoctorTeams, or the cast fails.
     */
    public static void insertBatch(Realm realm, Iterator<? extends RealmModel> it2, Map<RealmModel, Long> map) {
        long j;
        Table tableInternal = realm.getTable(DoctorTeams.class);
        long nativePtr = tableInternal.getNativePtr();
        DoctorTeamsColumnInfo doctorTeamsColumnInfo = (DoctorTeamsColumnInfo) realm.getSchema().getColumnInfo(DoctorTeams.class);
        long j2 = doctorTeamsColumnInfo.idIndex;
        while (it2.hasNext()) {
            DoctorTeamsRealmProxyInterface realmModel = (DoctorTeams) it2.next();
            if (!map.containsKey(realmModel)) {
                if ((realmModel instanceof RealmObjectProxy) && ((RealmObjectProxy) realmModel).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) realmModel).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) map).put(realmModel, Long.valueOf(((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    if (Integer.valueOf(realmModel.realmGet$id()) != null) {
                        j = Table.nativeFindFirstInt(nativePtr, j2, realmModel.realmGet$id());
                    } else {
                        j = -1;
                    }
                    // An existing row with this id is reused, not rejected as in insertRow.
                    if (j == -1) {
                        j = OsObject.createRowWithPrimaryKey(tableInternal, j2, realmModel.realmGet$id());
                    }
                    ((Map) map).put(realmModel, Long.valueOf(j));
                    OsList osList = new OsList(tableInternal.q(j), doctorTeamsColumnInfo.teamsIndex);
                    RealmList<DoctorTeamModel> realmListRealmGet$teams = realmModel.realmGet$teams();
                    // Same list sync as in insertOrUpdateRow: rebuild on a null list or a length
                    // mismatch, otherwise overwrite by position.
                    if (realmListRealmGet$teams == null || realmListRealmGet$teams.size() != osList.size()) {
                        osList.removeAll();
                        if (realmListRealmGet$teams != null) {
                            Iterator<DoctorTeamModel> it3 = realmListRealmGet$teams.iterator();
                            while (it3.hasNext()) {
                                DoctorTeamModel next = it3.next();
                                Long l = map.get(next);
                                if (l == null) {
                                    l = Long.valueOf(DoctorTeamModelProxy.insertOrUpdateRow(realm, next, map));
                                }
                                osList.addRow(l.longValue());
                            }
                        }
                    } else {
                        int size = realmListRealmGet$teams.size();
                        for (int i = 0; i < size; i++) {
                            DoctorTeamModel doctorTeamModel = realmListRealmGet$teams.get(i);
                            Long l2 = map.get(doctorTeamModel);
                            if (l2 == null) {
                                l2 = Long.valueOf(DoctorTeamModelProxy.insertOrUpdateRow(realm, doctorTeamModel, map));
                            }
                            osList.setRow(i, l2.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy by filling the per-thread context, constructing the
     * proxy and then clearing the context, so a later construction does not pick up this row.
     */
    private static DoctorTeamsRealmProxy newInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(DoctorTeams.class), false, Collections.emptyList());
        DoctorTeamsRealmProxy doctorTeamsRealmProxy = new DoctorTeamsRealmProxy();
        realmObjectContext.clear();
        return doctorTeamsRealmProxy;
    }

    /**
     * Writes the source object's id and full teams list over the row behind the managed object
     * doctorTeams, then returns that managed object. Children are copied with update true, so
     * existing DoctorTeamModel rows with matching keys are updated as well.
     */
    static DoctorTeams update(Realm realm, DoctorTeamsColumnInfo doctorTeamsColumnInfo, DoctorTeams doctorTeams, DoctorTeams doctorTeams2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(DoctorTeams.class), doctorTeamsColumnInfo.maxColumnIndex, set);
        osObjectBuilder.addInteger(doctorTeamsColumnInfo.idIndex, Integer.valueOf(doctorTeams2.realmGet$id()));
        RealmList<DoctorTeamModel> realmListRealmGet$teams = doctorTeams2.realmGet$teams();
        if (realmListRealmGet$teams != null) {
            RealmList realmList = new RealmList();
            for (int i = 0; i < realmListRealmGet$teams.size(); i++) {
                DoctorTeamModel doctorTeamModel = realmListRealmGet$teams.get(i);
                DoctorTeamModel doctorTeamModel2 = (DoctorTeamModel) map.get(doctorTeamModel);
                if (doctorTeamModel2 != null) {
                    realmList.add(doctorTeamModel2);
                } else {
                    realmList.add(DoctorTeamModelProxy.copyOrUpdate(realm, (DoctorTeamModelProxy.DoctorTeamModelColumnInfo) realm.getSchema().getColumnInfo(DoctorTeamModel.class), doctorTeamModel, true, map, set));
                }
            }
            osObjectBuilder.addObjectList(doctorTeamsColumnInfo.teamsIndex, realmList);
        } else {
            // A null source list still writes an empty list, which clears any stored links.
            osObjectBuilder.addObjectList(doctorTeamsColumnInfo.teamsIndex, new RealmList<>());
        }
        // Rewrites the existing row with the builder's values instead of creating a new row.
        osObjectBuilder.updateExistingObject();
        return doctorTeams;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // An object that is already initialised keeps its state; only the first call reads from
        // the context.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (DoctorTeamsColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override // com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorTeams, io.realm.DoctorTeamsRealmProxyInterface
    public int realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex);
    }

    @Override // com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorTeams, io.realm.DoctorTeamsRealmProxyInterface
    public RealmList<DoctorTeamModel> realmGet$teams() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The list wrapper is created once per proxy, and later calls share it.
        if (this.teamsList != null) {
            return this.teamsList;
        }
        this.teamsList = new RealmList<>(DoctorTeamModel.class, this.proxyState.getRow$realm().r(this.columnInfo.teamsIndex), this.proxyState.getRealm$realm());
        return this.teamsList;
    }

    @Override // com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorTeams, io.realm.DoctorTeamsRealmProxyInterface
    public void realmSet$id(int i) {
        // During construction, assignments to id are ignored, so setting it while the object is
        // being built causes no error.
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Once the object is built, any attempt to change the primary key throws, after first
        // checking that the realm is usable.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override // com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorTeams, io.realm.DoctorTeamsRealmProxyInterface
    public void realmSet$teams(RealmList<DoctorTeamModel> realmList) {
        int i = 0;
        if (this.proxyState.isUnderConstruction()) {
            // During construction the list is written only when default values are accepted and
            // teams is not among the excluded fields.
            if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("teams")) {
                return;
            }
            // An unmanaged list is replaced by one in which each unmanaged element is copied into
            // the realm; null and already-managed elements are kept as they are.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<DoctorTeamModel> realmList2 = new RealmList<>();
                Iterator<DoctorTeamModel> it2 = realmList.iterator();
                while (it2.hasNext()) {
                    DoctorTeamModel next = it2.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.copyToRealm(next));
                    }
                }
                realmList = realmList2;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().r(this.columnInfo.teamsIndex);
        // Same rebuild-or-overwrite rule as in insertOrUpdateRow; a null list just empties the
        // stored links.
        if (realmList == null || realmList.size() != osList.size()) {
            osList.removeAll();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            while (i < size) {
                RealmModel realmModel = (DoctorTeamModel) realmList.get(i);
                // Each element is checked with checkValidObject before it is cast to
                // RealmObjectProxy for its row index.
                this.proxyState.checkValidObject(realmModel);
                osList.addRow(((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getIndex());
                i++;
            }
            return;
        }
        int size2 = realmList.size();
        while (i < size2) {
            RealmModel realmModel2 = (DoctorTeamModel) realmList.get(i);
            this.proxyState.checkValidObject(realmModel2);
            osList.setRow(i, ((RealmObjectProxy) realmModel2).realmGet$proxyState().getRow$realm().getIndex());
            i++;
        }
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Shows the id and only the number of teams, not their contents.
        return "DoctorTeams = proxy[{id:" + realmGet$id() + "},{teams:RealmList<DoctorTeamModel>[" + realmGet$teams().size() + "]}]";
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        // Combines realm path, table name and row index with the 17/31 scheme, where 527 is 17
        // times 31. The 64-bit index is folded into 32 bits by xoring its high and low halves, so
        // index 5 contributes 5. This matches equals, which compares the same three values.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another DoctorTeamsRealmProxy can be equal; a plain unmanaged DoctorTeams never is.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DoctorTeamsRealmProxy doctorTeamsRealmProxy = (DoctorTeamsRealmProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String path2 = doctorTeamsRealmProxy.proxyState.getRealm$realm().getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String name2 = doctorTeamsRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        // Equal when both wrap the same row index of the same table in a Realm at the same path.
        return this.proxyState.getRow$realm().getIndex() == doctorTeamsRealmProxy.proxyState.getRow$realm().getIndex();
    }
}
