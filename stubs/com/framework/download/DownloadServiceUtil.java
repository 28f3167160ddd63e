// Stand-in for the download library's service access: there is no download service here; binding returns a token and never connects.
package com.framework.download;

import android.content.Context;
import com.kugou.download.IProgressListener;

public class DownloadServiceUtil {
    public static boolean isDownloading(String key) { return false; }
    public static boolean isInitialized() { return false; }
    public static DownloadServiceToken bindToService(Context context, OnDownloadServiceConnectionListener listener) {
        return new DownloadServiceToken();
    }
    public static void unbindFromService(DownloadServiceToken token) {}
    public static void setGolbalListener(IProgressListener listener) {}
}
