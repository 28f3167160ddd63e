// Stand-in for the download library's connection callback.
package com.framework.download;

public interface OnDownloadServiceConnectionListener {
    void onConnection();
}
