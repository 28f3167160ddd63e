// Stand-in for the download library's download record.
package com.kugou.download;

/**
 * Fields without a setter keep null or zero, and their getters return that.
 */
public class DownloadFile {
    private String key, filePath, fileName, mimeType, ext7, ext11;
    private int state, classId;
    private long haveRead;

    public String getKey() { return key; }
    public int getState() { return state; }
    public int getClassId() { return classId; }
    public long getHaveRead() { return haveRead; }
    public String getExt7() { return ext7; }
    public String getExt11() { return ext11; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
}
