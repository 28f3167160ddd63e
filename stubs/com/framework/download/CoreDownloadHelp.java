// Stand-in for the download library's helper: the download service is not rebuilt here; it finds no app and starts nothing.
package com.framework.download;

import android.content.Context;
import com.kugou.download.DownloadFile;
import com.kugou.download.IProgressListener;
import com.kugou.download.manager.ParamsWrapper;

public class CoreDownloadHelp {
    public static boolean checkAppExistSimple(Context context, String packageName) { return false; }
    public static void performClick(ParamsWrapper params, Context context, IProgressListener listener) {}
    public static int getDownloadingProgress(DownloadFile file) { return 0; }
}
