/*
 * Process-wide singleton that connects the SDK to the download service. init runs its setup once
 * per instance: it initializes SDK utilities, attaches an Activity context, installs a crash
 * handler once per process, binds to the download service when that service is not yet
 * initialized, and schedules stats. When the binding connects, onConnection installs the progress
 * listener and, outside debug mode, starts a background task once per process.
 * DownloadProgressListener calls finishDownload to strip the .temp suffix from finished files and
 * store their new path.
 */
package com.mobvista.sdk.Manager;

import android.app.Activity;
import android.content.Context;

import com.framework.download.DownloadOperator;
import com.framework.download.DownloadServiceToken;
import com.framework.download.DownloadServiceUtil;
import com.framework.download.OnDownloadServiceConnectionListener;
import com.kugou.download.DownloadFile;
import com.kugou.download.IProgressListener;
import com.mobvista.core.util.FileUtils;
import com.mobvista.net.stats.schedule.StatsScheduler;
import com.mobvista.sdk.main.SdkConfig;
import com.mobvista.sdk.utils.ActivityUtils;
import com.mobvista.sdk.utils.SDKUtils;

public final class DownloadController implements OnDownloadServiceConnectionListener
{
  /**
   * Static, so the crash handler stays installed even after SDKManager.onDestory discards the
   * instance and a new one runs init.
   */
  private static boolean exceptionHandlerSet = false;
  public static DownloadController instance;
  private DownloadServiceToken serviceToken;
  Context context;
  
  /**
   * Static, so the background thread starts at most once per process, across instances.
   */
  private static boolean hasStarted = false;
  private boolean initialized = false;
  private IProgressListener progressListener;
  
  /**
   * The context from the first call is kept until SDKManager.onDestory drops the instance. Later
   * arguments are ignored.
   */
  public static DownloadController getInstance(Context context)
  {
    if (instance == null)
    {
      instance = new DownloadController(context);
      return instance;
    }
    return instance;
  }
  
  private DownloadController(Context context)
  {
    this.context = context;
  }

  /**
   * Unbind from download services
   */
  public final void unbind()
  {
	// serviceToken is only set when this instance did the binding in init, so an instance that
	// found the service already initialized unbinds nothing.
	if(serviceToken != null)
    {	
		DownloadServiceUtil.unbindFromService(serviceToken);
	}
}

protected final void finishDownload(DownloadFile file, int state)
{
    // Only files with class id 1 in state 5 are renamed, which is the same test the listener
    // applies before calling here.
    if ((file.getClassId() == 1) && (state == 5))
    {
        String filePath = file.getFilePath();
        String fileName = file.getFileName();
        // Every ".temp" is removed, so "/d/app.apk.temp" becomes "/d/app.apk". The mime type is
        // then taken from that final path.
        String path = filePath.replace(".temp", "");
        String name = fileName.replace(".temp", "");
        String mineType = FileUtils.getMimeType(path);
        if (FileUtils.renameFile(filePath, path))
        {
            // The key is read before the setters run, so update can find the stored record under
            // its original key.
            String key = file.getKey();
            file.setMimeType(mineType);
            file.setFilePath(path);
            file.setFileName(name);
            DownloadOperator operator = new DownloadOperator(context);
            // The record is only updated when the rename succeeds. A failed rename leaves both the
            // file and the record unchanged.
            operator.update(file, key);
        }
    }
}

public final void init() {
    if (!initialized) {
        SDKUtils.init(context);
        if (context instanceof Activity){
            ActivityUtils.attach((Activity) context);
        }
        if (!exceptionHandlerSet) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(context));
            exceptionHandlerSet = true;
        }
        // The listener is created only on the branch that binds, and onConnection installs it once
        // the binding is up.
        if (!DownloadServiceUtil.isInitialized()) {
            progressListener = new DownloadProgressListener(this);
            serviceToken = DownloadServiceUtil.bindToService(context, this);
        }
        // The long suffix keeps 30*24*60*60 = 2,592,000 in long arithmetic.
        StatsScheduler.schedule(context, 0, 30*24*60*60l);
        initialized = true;
    }


}

@Override
public final void onConnection()
{
	DownloadServiceUtil.setGolbalListener(progressListener);
    if (!hasStarted && !SdkConfig.debug)
    {
        hasStarted = true;
        // random index from 0 to 6 handed to the background task
        int index = (int) (Math.random() * 10) % 7;
        if (!SdkConfig.debug) {
            new Thread(new BackgroundTask(this, index)).start();
        }
    }
  }
}
