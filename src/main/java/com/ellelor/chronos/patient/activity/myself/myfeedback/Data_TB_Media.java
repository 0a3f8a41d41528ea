/*
 * Plain mutable holder for one media record: a health-account ID, a local file path, a change
 * type, phone-side creation and last-change timestamps, and remote identifiers with a file type
 * and file content string, all exposed through getters and setters.
 */
package com.ellelor.chronos.patient.activity.myself.myfeedback;

public class Data_TB_Media {
	/**
	 * The account ID and file path start as empty strings, while the other string fields start as
	 * null, so callers must null-check only those other strings.
	 */
	private String iHealthID = "";
	private String FilePath = "";
	private int ChangeType;
	private long PhoneCreateTime;
	private long LastChangeTime;

	private String PhoneDataID;
	private String FileID;
	private int FileType;
	private String File;

	public String getiHealthID() {
		return iHealthID;
	}

	public void setiHealthID(String iHealthID) {
		this.iHealthID = iHealthID;
	}

	public String getFilePath() {
		return FilePath;
	}

	public void setFilePath(String filePath) {
		FilePath = filePath;
	}

	public int getChangeType() {
		return ChangeType;
	}

	public void setChangeType(int changeType) {
		ChangeType = changeType;
	}

	public long getPhoneCreateTime() {
		return PhoneCreateTime;
	}

	public void setPhoneCreateTime(long phoneCreateTime) {
		PhoneCreateTime = phoneCreateTime;
	}

	public long getLastChangeTime() {
		return LastChangeTime;
	}

	public void setLastChangeTime(long lastChangeTime) {
		LastChangeTime = lastChangeTime;
	}

	public String getPhoneDataID() {
		return PhoneDataID;
	}

	public void setPhoneDataID(String phoneDataID) {
		PhoneDataID = phoneDataID;
	}

	public String getFileID() {
		return FileID;
	}

	public void setFileID(String fileID) {
		FileID = fileID;
	}

	public int getFileType() {
		return FileType;
	}

	public void setFileType(int fileType) {
		FileType = fileType;
	}

	public String getFile() {
		return File;
	}

	public void setFile(String file) {
		File = file;
	}

}
