package com.braridor.flutuante;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

/**
 * Download listener of the VIP WebView: queues the file in the DownloadManager and registers a
 * DownloadReceiverAlt, which shows "Download Complete!" once and unregisters itself.
 */
class DownloadHostAlt implements DownloadListener {
	final UnlockActivity activity;

	DownloadHostAlt(UnlockActivity activity) {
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
		((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
		activity.registerReceiver(new DownloadReceiverAlt(this), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}
}
