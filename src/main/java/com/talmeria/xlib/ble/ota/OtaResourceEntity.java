/*
 * Holds one server-offered OTA resource as getter/setter pairs and builds two text keys from it: a
 * kind key from fileType and settingType, and an entity key that adds version. downloadOtaResource
 * fills three fields once the server data is in: resourceVersion, settingTypeVersionKey and, after
 * a passing check, localFilePath.
 */
package com.talmeria.xlib.ble.ota;

/** A firmware or setting resource offered by the server for a transmitter version. */
public class OtaResourceEntity {
    private Long idx;
    private String aidexVersion;
    private int fileType;
    private String version;
    /**
     * downloadOtaResource sets this only after the file was fetched and, when sha256 is given, its
     * digest matched.
     */
    private String localFilePath;
    private String ossFileUrl;
    private String settingContent;
    private String settingType;
    /**
     * A copy of genEntityKey() taken when downloadOtaResource runs, so it no longer matches if
     * fileType, settingType or version change afterwards.
     */
    private String settingTypeVersionKey;
    private String settingVersion;
    /**
     * Hex SHA-256 of the file, compared ignoring case; null or empty skips the check.
     */
    private String sha256;
    private String resourceVersion;

    public Long getIdx() { return idx; }
    public void setIdx(Long idx) { this.idx = idx; }
    public String getAidexVersion() { return aidexVersion; }
    public void setAidexVersion(String aidexVersion) { this.aidexVersion = aidexVersion; }
    public int getFileType() { return fileType; }
    public void setFileType(int fileType) { this.fileType = fileType; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getLocalFilePath() { return localFilePath; }
    public void setLocalFilePath(String localFilePath) { this.localFilePath = localFilePath; }
    public String getOssFileUrl() { return ossFileUrl; }
    public void setOssFileUrl(String ossFileUrl) { this.ossFileUrl = ossFileUrl; }
    public String getSettingContent() { return settingContent; }
    public void setSettingContent(String settingContent) { this.settingContent = settingContent; }
    public String getSettingType() { return settingType; }
    public void setSettingType(String settingType) { this.settingType = settingType; }
    public String getSettingTypeVersionKey() { return settingTypeVersionKey; }
    public void setSettingTypeVersionKey(String settingTypeVersionKey) { this.settingTypeVersionKey = settingTypeVersionKey; }
    public String getSettingVersion() { return settingVersion; }
    public void setSettingVersion(String settingVersion) { this.settingVersion = settingVersion; }
    public String getSha256() { return sha256; }
    public void setSha256(String sha256) { this.sha256 = sha256; }
    public String getResourceVersion() { return resourceVersion; }
    public void setResourceVersion(String resourceVersion) { this.resourceVersion = resourceVersion; }

    /** Resources of one kind share this key: file type and setting type. */
    public String genTypeKey() {
        // A null settingType gives an empty part, e.g. fileType 2 with no setting type gives "2_".
        return fileType + "_" + (settingType == null ? "" : settingType);
    }

    /** One resource of a kind at one version. */
    public String genEntityKey() {
        // E.g. fileType 2, settingType null, version "1.0" gives "2__1.0"; a null version leaves
        // the key ending in "_".
        return genTypeKey() + "_" + (version == null ? "" : version);
    }
}
