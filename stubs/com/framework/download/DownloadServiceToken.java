// Stand-in for the download library's service binding token.
package com.framework.download;

public class DownloadServiceToken {}
