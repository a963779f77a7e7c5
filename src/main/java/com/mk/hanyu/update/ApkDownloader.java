package com.mk.hanyu.update;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.mk.hanyu.main.MKApplication;

/**
 * 下载新版本 APK through the system DownloadManager; {@link UpdateAppReceiver} opens it when the
 * download completes.
 */
public class ApkDownloader {

    static final String PREFS_NAME = "update";
    static final String KEY_DOWNLOAD_ID = "downloadId";
    static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    /**
     * Queues the download of url into the app's external Download folder as fileName, with title
     * shown in the download notification, and keeps its id for UpdateAppReceiver.
     */
    public static void download(String url, String fileName, String title) {
        Context context = MKApplication.app;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setMimeType(APK_MIME_TYPE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = manager.enqueue(request);
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(KEY_DOWNLOAD_ID, id).apply();
    }
}
