/*
 * Inserts one DownloadSegment when run, taking the insert statement from the manager's statements
 * holder and passing both to insertInfo.
 */
package com.ss.android.socialbase.downloader.database;

import android.database.sqlite.SQLiteStatement;

import com.ss.android.socialbase.downloader.model.DownloadSegment;

class InsertInfoTask implements Runnable {

    final DownloadDbManager manager;
    final DownloadSegment info;

    InsertInfoTask(final DownloadDbManager manager, final DownloadSegment info) {
        this.manager = manager;
        this.info = info;
    }

    @Override
    public void run() {
        // A failure in obtaining the statement or in inserting is printed and swallowed, so the
        // segment is simply not written.
        try {
            SQLiteStatement statement = manager.statements.insertSegmentStatement();
            manager.insertInfo(info, statement);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
