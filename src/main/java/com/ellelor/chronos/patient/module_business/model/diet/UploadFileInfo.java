/*
 * Describes one file in an upload flow: its local path, its name, a path, a file URL, whether it
 * has been uploaded, an audio length and an upload type. Each constructor fills a different subset
 * of fields and leaves the rest at their declared defaults of null, false and 0. The public static
 * strings give type values for diet photos, diet voice clips, head photos and medical records.
 */
package com.ellelor.chronos.patient.module_business.model.diet;

import java.io.Serializable;

public class UploadFileInfo implements Serializable {
    public static String UPLOAD_TYPE_PHOTO = "diet";
    public static String UPLOAD_TYPE_VOICE = "diet_voice";
    public static String UPLOAD_HEAD_PHOTO = "photo";
    public static String UPLOAD_TYPE_MEDICAL = "emr";
    private String path = null;
    private String file_name = null;
    private String local_path = null;
    private String file_url = null;
    private boolean is_upload = false;
    private int audio_time = 0;
    private String type = null;

    /**
     * Leaves every field at its declared default.
     */
    public UploadFileInfo() {
    }

    public int getAudio_time() {
        return audio_time;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getLocal_path() {
        return local_path;
    }

    public String getPath() {
        return path;
    }

    public boolean is_upload() {
        return is_upload;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAudio_time(int audio_time) {
        this.audio_time = audio_time;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setIs_upload(boolean is_upload) {
        this.is_upload = is_upload;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        // Lists every field on one line.
        return "UploadFileInfo{" +
                "path='" + path +
                "'file_name='" + file_name + '\'' +
                ", local_path='" + local_path + '\'' +
                ", file_url='" + file_url + '\'' +
                ", is_upload=" + is_upload +
                ", audio_time=" + audio_time +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * @param type 上传类型
     */
    public UploadFileInfo(String file_name, String local_path, String type) {
        // Sets only the name, local path and type; path and file_url stay null, and is_upload
        // stays false.
        this.file_name = file_name;
        this.local_path = local_path;
        this.type = type;
    }

    /**
     * @param type 上传类型
     */
    public UploadFileInfo(String path, String file_name, String local_path, String file_url, String type) {
        this.path = path;
        this.file_name = file_name;
        this.local_path = local_path;
        this.file_url = file_url;
        this.type = type;
    }

    /**
     * is_upload is a boxed Boolean that is unboxed on assignment, so passing null throws
     * NullPointerException.
     */
    public UploadFileInfo(String path, String file_name, String local_path, String file_url, String type, Boolean is_upload) {
        this.path = path;
        this.file_name = file_name;
        this.local_path = local_path;
        this.file_url = file_url;
        this.type = type;
        this.is_upload = is_upload;
    }

    /**
     * Same as the five-argument form without path, which stays null.
     */
    public UploadFileInfo(String file_name, String local_path, String file_url, String type) {
        this.file_name = file_name;
        this.local_path = local_path;
        this.file_url = file_url;
        this.type = type;
    }
}
