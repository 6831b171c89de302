package com.braridor.flutuante;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.webkit.DownloadListener;

/**
 * Download listener of the tutorial WebView: queues the file in the DownloadManager and registers a
 * DownloadReceiver, which shows "Download Complete!" once and unregisters itself.
 */
class DownloadHost2 implements DownloadListener {
	final UnlockActivity activity;

	DownloadHost2(UnlockActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		FileUtils.queueDownload(activity, url, userAgent, contentDisposition, mimetype);
		activity.registerReceiver(new DownloadReceiver(this), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}
}
