package com.braridor.flutuante;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.webkit.DownloadListener;

/**
 * webView's download listener: hands the file to the system DownloadManager (saved under
 * Downloads) and registers a receiver that says when it is done.
 */
class DownloadHost implements DownloadListener {
    final BotActivity activity;

    DownloadHost(BotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        FileUtils.queueDownload(activity, url, userAgent, contentDisposition, mimetype);
        this.activity.registerReceiver(new DownloadCompleteReceiver2(this), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
