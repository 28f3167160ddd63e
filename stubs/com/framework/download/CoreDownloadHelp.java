// Stand-in for the download library's helper: the download service is not rebuilt here, so it starts nothing;
// whether an app is installed is asked of the package manager.
package com.framework.download;

import android.content.Context;
import com.kugou.download.DownloadFile;
import com.kugou.download.IProgressListener;
import com.kugou.download.manager.ParamsWrapper;

public class CoreDownloadHelp {
    public static boolean checkAppExistSimple(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    public static void performClick(ParamsWrapper params, Context context, IProgressListener listener) {}
    public static int getDownloadingProgress(DownloadFile file) { return 0; }
}
