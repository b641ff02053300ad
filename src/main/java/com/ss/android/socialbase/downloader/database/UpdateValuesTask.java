/*
 * Applies a ContentValues update for one task id through updateValues when run. The values object
 * is held by reference, so changes made to it before run are applied, and with no catch,
 * exceptions reach the caller.
 */
package com.ss.android.socialbase.downloader.database;

import android.content.ContentValues;

class UpdateValuesTask implements Runnable {

    final DownloadDbManager manager;
    final int taskId;
    final ContentValues values;

    UpdateValuesTask(final DownloadDbManager manager, final int taskId, final ContentValues values) {
        this.manager = manager;
        this.taskId = taskId;
        this.values = values;
    }

    @Override
    public void run() {
        manager.updateValues(taskId, values);
    }
}
