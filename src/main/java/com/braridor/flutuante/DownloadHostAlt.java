package com.braridor.flutuante;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.webkit.DownloadListener;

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
		FileUtils.queueDownload(activity, url, userAgent, contentDisposition, mimetype);
		activity.registerReceiver(new DownloadReceiverAlt(this), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}
}
