/*
 * Applies a chunk offset change when run, passing downloadId, chunkIndex, status and the long
 * offset with the manager's update statement to updateChunk. It takes that statement from the same
 * updateStatement() call that UpdateChunkStatusTask and UpdateSegmentTask use.
 */
package com.ss.android.socialbase.downloader.database;

import android.database.sqlite.SQLiteStatement;

class UpdateChunkTask implements Runnable {

    final DownloadDbManager manager;
    final long offset;
    final int downloadId;
    final int chunkIndex;
    final int status;

    UpdateChunkTask(final DownloadDbManager manager, final int downloadId, final int chunkIndex, final int status, final long offset) {
        this.manager = manager;
        this.downloadId = downloadId;
        this.chunkIndex = chunkIndex;
        this.status = status;
        this.offset = offset;
    }

    @Override
    public void run() {
        // Throwables from the statement or from the update are printed and swallowed, never
        // rethrown.
        try {
            SQLiteStatement statement = this.manager.statements.updateStatement();
            manager.updateChunk(downloadId, chunkIndex, status, offset, statement);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
