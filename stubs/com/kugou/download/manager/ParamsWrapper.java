// Stand-in for the download library's download parameters.
package com.kugou.download.manager;

/**
 * Stores values that it never reads back.
 */
public class ParamsWrapper {
    private String key, resUrl, filePath, fileName;

    public void setKey(String key) { this.key = key; }
    public void setResUrl(String resUrl) { this.resUrl = resUrl; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public void setFileName(String fileName) { this.fileName = fileName; }
}
