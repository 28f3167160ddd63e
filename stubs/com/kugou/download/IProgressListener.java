// Stand-in for the download library's progress callback.
package com.kugou.download;

public interface IProgressListener {
    void onError(DownloadFile file, int code);
    void onProgressChanged(DownloadFile file, int state);
}
