/*
 * Deletes one task's record when run, fetching the manager's delete statement and handing it with
 * the id to deleteTask; any throwable is printed and swallowed rather than propagated.
 */
package com.ss.android.socialbase.downloader.database;

import android.database.sqlite.SQLiteStatement;

class DeleteTask implements Runnable {

    final DownloadDbManager manager;
    final int taskId;

    DeleteTask(final DownloadDbManager manager, final int taskId) {
        this.manager = manager;
        this.taskId = taskId;
    }

    @Override
    public void run() {
        try {
            SQLiteStatement statement = manager.statements.deleteStatement();
            manager.deleteTask(taskId, statement);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
