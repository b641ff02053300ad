/*
 * Removes a task's segments and then its info record when run; with no catch, an exception from
 * removeSegments means removeInfo is never reached.
 */
package com.ss.android.socialbase.downloader.database;

class TaskCleanupTask implements Runnable {

    final DownloadDbManager manager;
    final int taskId;

    TaskCleanupTask(final DownloadDbManager manager, final int taskId) {
        this.manager = manager;
        this.taskId = taskId;
    }

    @Override
    public void run() {
        manager.removeSegments(taskId);
        manager.removeInfo(taskId);
    }
}
