/*
 * Decides whether a download view shows its installed mark. The mark is shown when the entity's
 * package is already present, or when the stored download record for the entity's key has state 5
 * and its file is complete.
 */
package com.mobvista.sdk.ad.view;

import com.framework.download.CoreDownloadHelp;
import com.framework.download.DownloadOperator;
import com.kugou.download.DownloadFile;
import com.mobvista.core.utils.FileUtils;
import com.mobvista.sdk.ad.entity.ApkAdEntity;
import com.mobvista.sdk.common.AdKeyUtil;

final class InstallStateTask implements Runnable{

    final DownloadAdView adView;
    private final ApkAdEntity entity;
    InstallStateTask(DownloadAdView adView,ApkAdEntity entity){this.adView=adView;this.entity=entity;};
    @Override public final void run() {
        boolean isExist = CoreDownloadHelp.checkAppExistSimple(adView.getContext(),
                entity.getPackageName());
        DownloadOperator operator = new DownloadOperator(adView.getContext());
        DownloadFile tempFile = operator.query(AdKeyUtil.getKey(entity));
        // && binds tighter than ?:, so the file check runs only for a non-null record with state
        // 5; otherwise isComplete is false.
        boolean isComplete = tempFile != null
                && tempFile.getState() == 5 ? FileUtils
                .isFileComplete(tempFile.getFilePath()) : false;
        adView.setInstallMarkVisible(isExist || isComplete);
    }
}
