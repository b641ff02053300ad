/*
 * Records a chunk status change when run: the downloadId, chunkIndex, status and value captured at
 * construction are passed with the manager's update statement to updateChunkStatus.
 */
package com.ss.android.socialbase.downloader.database;

import android.database.sqlite.SQLiteStatement;

class UpdateChunkStatusTask implements Runnable {

    final DownloadDbManager manager;
    final int downloadId;
    final int chunkIndex;
    final int status;
    final int value;

    UpdateChunkStatusTask(final DownloadDbManager manager, final int downloadId, final int chunkIndex, final int status, final int value) {
        this.manager = manager;
        this.downloadId = downloadId;
        this.chunkIndex = chunkIndex;
        this.status = status;
        this.value = value;
    }

    @Override
    public void run() {
        // Any throwable, from fetching the statement or from the update, is printed and swallowed,
        // so a failed update is only logged.
        try {
            SQLiteStatement statement = this.manager.statements.updateStatement();
            manager.updateChunkStatus(downloadId, chunkIndex, status, value, statement);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
