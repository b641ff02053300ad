/*
 * Applies a segment change when run, passing downloadId, status and the long length with the
 * manager's update statement to updateSegment; no chunk index is involved.
 */
package com.ss.android.socialbase.downloader.database;

import android.database.sqlite.SQLiteStatement;

class UpdateSegmentTask implements Runnable {

    final DownloadDbManager manager;
    final long length;
    final int downloadId;
    final int status;

    UpdateSegmentTask(final DownloadDbManager manager, final int downloadId, final int status, final long length) {
        this.manager = manager;
        this.downloadId = downloadId;
        this.status = status;
        this.length = length;
    }

    @Override
    public void run() {
        // Any throwable is printed and not rethrown, so the executor never sees the failure.
        try {
            SQLiteStatement statement = manager.statements.updateStatement();
            manager.updateSegment(downloadId, status, length, statement);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
