/*
 * Reacts to two DownloadManager broadcasts: a completed download whose id matches the one
 * ApkDownloader saved is checked and handed to the package installer, and a notification click
 * opens the downloads screen.
 */
package com.mk.hanyu.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

/**
 * DownloadManager broadcasts for the update download: when the APK that {@link ApkDownloader}
 * queued has downloaded, it opens the installer on it; a click on the download notification
 * opens the system download list.
 */
public class UpdateAppReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            // Both sides default to -1, so the id != -1 test keeps a broadcast without an id from
            // matching when no id was ever saved; other downloads finish with other ids and are
            // ignored.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            long savedId = context.getSharedPreferences(ApkDownloader.PREFS_NAME, Context.MODE_PRIVATE)
                    .getLong(ApkDownloader.KEY_DOWNLOAD_ID, -1);
            if (id != -1 && id == savedId) {
                installApk(context, id);
            }
        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
            Intent downloads = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            // A receiver's context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            downloads.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(downloads);
        }
    }

    /** Only a download that finished successfully is opened. */
    private void installApk(Context context, long id) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        try {
            if (cursor == null || !cursor.moveToFirst()
                    || cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_SUCCESSFUL) {
                return;
            }
        } finally {
            // The cursor is closed on every path, including the early return, before the file's
            // URI is fetched.
            if (cursor != null) {
                cursor.close();
            }
        }
        Uri apk = manager.getUriForDownloadedFile(id);
        if (apk == null) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(apk, ApkDownloader.APK_MIME_TYPE);
        // The read grant lets the installer open the URI that DownloadManager returns for the
        // file.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
    }
}
