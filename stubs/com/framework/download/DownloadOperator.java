// Stand-in for the download library's record store: it holds no downloads.
package com.framework.download;

import android.content.Context;
import com.kugou.download.DownloadFile;

public class DownloadOperator {
    public DownloadOperator(Context context) {}
    public DownloadFile query(String key) { return null; }
    public void setHasSendDownloadFaileStatics(String key, int value) {}
    public void updatePackageInfo(String key, int versionCode, String versionName) {}
    public void update(DownloadFile file, String key) {}
}
