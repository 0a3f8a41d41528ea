/*
 * Realm-persisted record of one report row, stored under an int primary key with string, int and
 * Date columns. Every public getter and setter, the constructor and toString reach the fields only
 * through the realmGet$ and realmSet$ accessors of AnalysisReportModelRealmProxyInterface. On an
 * unmanaged instance these accessors just read and write the plain fields below. When the object
 * is a RealmObjectProxy, the overriding accessors let the same calls go to the database instead.
 * The constructor first injects the Realm object context and then resets every column to -1 or
 * null.
 */
package com.ellelor.chronos.patient.module_business.model.health.analysisreport;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.AnalysisReportModelRealmProxyInterface;

import java.util.Date;

public class AnalysisReportModel extends RealmObject  implements AnalysisReportModelRealmProxyInterface {
    /**
     * Realm primary key, so two stored rows need distinct ids; the constructor sets it to -1, so
     * two unsaved instances share that key until setId is called.
     */
    @PrimaryKey
    private int id;
    private String CH_uuid;
    private String CH_hospital_id;
    private String CH_sfzh;

    /**
     * Goes through realmGet$ rather than the field, so a managed proxy can answer from the
     * database instead of this object's field.
     */
    public int getId() {
        return realmGet$id();
    }

    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    public String getCH_hospital_id() {
        return realmGet$CH_hospital_id();
    }

    public String getCH_sfzh() {
        return realmGet$CH_sfzh();
    }

    public int getCH_xh() {
        return realmGet$CH_xh();
    }

    public int getCH_jydbh() {
        return realmGet$CH_jydbh();
    }

    public String getCH_jydmc() {
        return realmGet$CH_jydmc();
    }

    public String getCH_jyxmbm() {
        return realmGet$CH_jyxmbm();
    }

    public String getCH_jyxmmc() {
        return realmGet$CH_jyxmmc();
    }

    public Date getCH_jyrq() {
        return realmGet$CH_jyrq();
    }

    public String getCH_shjg() {
        return realmGet$CH_shjg();
    }

    public String getCH_jgzt() {
        return realmGet$CH_jgzt();
    }

    public String getCH_DW() {
        return realmGet$CH_DW();
    }

    public String getCH_CKZ() {
        return realmGet$CH_CKZ();
    }

    /**
     * These columns are declared after the getters; field order in the source does not change how
     * each accessor pair maps to its field.
     */
    private int CH_xh;
    private int CH_jydbh;
    private String CH_jydmc;
    private String CH_jyxmbm;
    private String CH_jyxmmc;
    private Date CH_jyrq;
    private String CH_shjg;
    private String CH_jgzt;
    private String CH_DW;
    private String CH_CKZ;

    /**
     * Each setter delegates to its realmSet$ counterpart, so on a managed object the write goes
     * through the proxy and must happen in the context Realm requires for writes.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid(CH_uuid);
    }

    public void setCH_hospital_id(String CH_hospital_id) {
        realmSet$CH_hospital_id(CH_hospital_id);
    }

    public void setCH_sfzh(String CH_sfzh) {
        realmSet$CH_sfzh(CH_sfzh);
    }

    public void setCH_xh(int CH_xh) {
        realmSet$CH_xh(CH_xh);
    }

    public void setCH_jydbh(int CH_jydbh) {
        realmSet$CH_jydbh(CH_jydbh);
    }

    public void setCH_jydmc(String CH_jydmc) {
        realmSet$CH_jydmc(CH_jydmc);
    }

    public void setCH_jyxmbm(String CH_jyxmbm) {
        realmSet$CH_jyxmbm(CH_jyxmbm);
    }

    public void setCH_jyxmmc(String CH_jyxmmc) {
        realmSet$CH_jyxmmc(CH_jyxmmc);
    }

    public void setCH_jyrq(Date CH_jyrq) {
        realmSet$CH_jyrq(CH_jyrq);
    }

    public void setCH_shjg(String CH_shjg) {
        realmSet$CH_shjg(CH_shjg);
    }

    public void setCH_jgzt(String CH_jgzt) {
        realmSet$CH_jgzt(CH_jgzt);
    }

    public void setCH_DW(String CH_DW) {
        realmSet$CH_DW(CH_DW);
    }

    public void setCH_CKZ(String CH_CKZ) {
        realmSet$CH_CKZ(CH_CKZ);
    }

    /**
     * The context is injected before any realmSet$ call, so that when this is a proxy the defaults
     * below can reach the backing object.
     */
    public AnalysisReportModel(){
        if (this instanceof RealmObjectProxy){
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        // Int columns default to -1 and object columns to null, so a fresh instance reports, for
        // example, id=-1 and CH_uuid='null' in toString until the setters run.
        realmSet$id(-1);
        realmSet$CH_uuid(null);
        realmSet$CH_hospital_id(null);
        realmSet$CH_sfzh(null);
        realmSet$CH_xh(-1);
        realmSet$CH_jydbh(-1);
        realmSet$CH_jydmc(null);
        realmSet$CH_jyxmbm(null);
        realmSet$CH_jyxmmc(null);
        realmSet$CH_jyrq(null);
        realmSet$CH_shjg(null);
        realmSet$CH_jgzt(null);
        realmSet$CH_DW(null);
        realmSet$CH_CKZ(null);
    }

    /**
     * Builds the text from the realmGet$ accessors rather than the fields, so a managed proxy
     * prints stored values. Null strings appear as 'null' inside quotes, and CH_jyrq is printed
     * through Date.toString.
     */
    @Override
    public String toString() {
        return "AnalysisReportModel{" +
                "id=" + realmGet$id() +
                ", CH_uuid='" + realmGet$CH_uuid() + '\'' +
                ", CH_hospital_id='" + realmGet$CH_hospital_id() + '\'' +
                ", CH_sfzh='" + realmGet$CH_sfzh() + '\'' +
                ", CH_xh=" + realmGet$CH_xh() +
                ", CH_jydbh=" + realmGet$CH_jydbh() +
                ", CH_jydmc='" + realmGet$CH_jydmc() + '\'' +
                ", CH_jyxmbm='" + realmGet$CH_jyxmbm() + '\'' +
                ", CH_jyxmmc='" + realmGet$CH_jyxmmc() + '\'' +
                ", CH_jyrq='" + realmGet$CH_jyrq() + '\'' +
                ", CH_shjg='" + realmGet$CH_shjg() + '\'' +
                ", CH_jgzt='" + realmGet$CH_jgzt() + '\'' +
                ", CH_DW='" + realmGet$CH_DW() + '\'' +
                ", CH_CKZ='" + realmGet$CH_CKZ() + '\'' +
                '}';
    }

    /**
     * Plain field reads and writes from here to the end; these are the accessors a
     * RealmObjectProxy overrides, and every public getter and setter above funnels into them.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$CH_uuid() {
        return CH_uuid;
    }

    @Override
    public String realmGet$CH_hospital_id() {
        return CH_hospital_id;
    }

    @Override
    public String realmGet$CH_sfzh() {
        return CH_sfzh;
    }

    @Override
    public int realmGet$CH_xh() {
        return CH_xh;
    }

    @Override
    public int realmGet$CH_jydbh() {
        return CH_jydbh;
    }

    @Override
    public String realmGet$CH_jydmc() {
        return CH_jydmc;
    }

    @Override
    public String realmGet$CH_jyxmbm() {
        return CH_jyxmbm;
    }

    @Override
    public String realmGet$CH_jyxmmc() {
        return CH_jyxmmc;
    }

    @Override
    public Date realmGet$CH_jyrq() {
        return CH_jyrq;
    }

    @Override
    public String realmGet$CH_shjg() {
        return CH_shjg;
    }

    @Override
    public String realmGet$CH_jgzt() {
        return CH_jgzt;
    }

    @Override
    public String realmGet$CH_DW() {
        return CH_DW;
    }

    @Override
    public String realmGet$CH_CKZ() {
        return CH_CKZ;
    }

    /**
     * Raw assignment with no checks, so any int, including -1 or a duplicate key, is accepted
     * here.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$CH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    @Override
    public void realmSet$CH_hospital_id(String CH_hospital_id) {
        this.CH_hospital_id = CH_hospital_id;
    }

    @Override
    public void realmSet$CH_sfzh(String CH_sfzh) {
        this.CH_sfzh = CH_sfzh;
    }

    @Override
    public void realmSet$CH_xh(int CH_xh) {
        this.CH_xh = CH_xh;
    }

    @Override
    public void realmSet$CH_jydbh(int CH_jydbh) {
        this.CH_jydbh = CH_jydbh;
    }

    @Override
    public void realmSet$CH_jydmc(String CH_jydmc) {
        this.CH_jydmc = CH_jydmc;
    }

    @Override
    public void realmSet$CH_jyxmbm(String CH_jyxmbm) {
        this.CH_jyxmbm = CH_jyxmbm;
    }

    @Override
    public void realmSet$CH_jyxmmc(String CH_jyxmmc) {
        this.CH_jyxmmc = CH_jyxmmc;
    }

    @Override
    public void realmSet$CH_jyrq(Date CH_jyrq) {
        this.CH_jyrq = CH_jyrq;
    }

    @Override
    public void realmSet$CH_shjg(String CH_shjg) {
        this.CH_shjg = CH_shjg;
    }

    @Override
    public void realmSet$CH_jgzt(String CH_jgzt) {
        this.CH_jgzt = CH_jgzt;
    }

    @Override
    public void realmSet$CH_DW(String CH_DW) {
        this.CH_DW = CH_DW;
    }

    @Override
    public void realmSet$CH_CKZ(String CH_CKZ) {
        this.CH_CKZ = CH_CKZ;
    }
}
