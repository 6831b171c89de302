package com.braridor.flutuante;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

/**
 * webview1's download listener: hands the file to the system DownloadManager (saved under
 * Downloads) and registers a receiver that says when it is done.
 */
class DownloadHost implements DownloadListener {
    final BotActivity activity;

    DownloadHost(BotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) this.activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        this.activity.registerReceiver(new DownloadCompleteReceiver2(this), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
