/*
 * Receives download events for the controller. onError broadcasts a status intent for each
 * failure. Except for codes 10 and 13 or files whose ext11 is "1", it then maps the code to a
 * failure type, logs it in debug mode and marks the record's failure statistic as sent.
 * onProgressChanged logs progress. For class id 1 in state 5, it stores the APK's version from its
 * package info and lets the controller rename the finished file.
 */
package com.mobvista.sdk.Manager;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.framework.download.DownloadOperator;
import com.kugou.download.DownloadFile;
import com.kugou.download.IProgressListener;
import com.mobvista.core.util.Logger;
import com.mobvista.core.util.PackageUtils;
import com.mobvista.sdk.common.AdKeyUtil;
import com.mobvista.sdk.main.SdkConfig;
import com.mobvista.sdk.utils.SDKUtils;

public final class DownloadProgressListener implements IProgressListener {
	final DownloadController manager;

	public DownloadProgressListener(DownloadController controller) {
		this.manager = controller;
	}

	@Override
	public final void onError(DownloadFile file, int code) {
        String key = file.getKey();
        Intent intent = AdKeyUtil.createStatusIntent(key, 2, code);
        intent.putExtra("classId", file.getClassId());
        manager.context.sendBroadcast(intent);
        int fallType = 0;
        // Codes 10 and 13, and files whose ext11 is "1", get only the broadcast and are not
        // marked.
        if ((code != 10) && (code != 13) && !"1".equals(file.getExt11())) {
            int appId = -1;
            if (file.getExt7() != null) {
                // A non-numeric ext7 throws NumberFormatException out of onError, after the
                // broadcast has already been sent.
                appId = Integer.parseInt(file.getExt7());
            }
            // Codes 14, 11, 12 and 15 map to types 1 to 4. Any other code keeps type 0.
            switch (code) {
                case 14:
                    fallType = 1;
                    break;
                case 11:
                    fallType = 2;
                    break;
                case 12:
                    fallType = 3;
                    break;
                case 15:
                    fallType = 4;
                    break;
            }
            if (SdkConfig.debug) {
                Log.d("download failed", "appId= " + appId + ";faileType= " + fallType);
            }
            DownloadOperator operator = new DownloadOperator(manager.context);
            operator.setHasSendDownloadFaileStatics(key, 1);
        }
	}

	@Override
	public final void onProgressChanged(DownloadFile file, int state) {
		Logger.debug("downloading", String.valueOf(file.getHaveRead()) + ":"
				+ file.getKey());
        String key = file.getKey();
        if ((file.getClassId() == 1) && (state == 5)) {

            // The package info is read from the still-temporary path, before finishDownload
            // renames the file, and the version is stored under the unchanged key.
            PackageInfo packageInfo = SDKUtils.getPackageInfo(manager.context, file.getFilePath());
            if (packageInfo != null) {
                int versionCode = packageInfo.versionCode;
                String versionName = packageInfo.versionName;
                DownloadOperator operator = new DownloadOperator(manager.context);
                operator.updatePackageInfo(key, versionCode, versionName);

            }
            // After this call the file object holds the renamed path whenever the rename
            // succeeded, so the validity check below reads the new path.
            manager.finishDownload(file, state);

            if (PackageUtils.isValidApk(manager.context, file.getFilePath())) {
            }
        }
	}
}
