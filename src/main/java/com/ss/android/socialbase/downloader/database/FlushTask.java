/*
 * Defers a call to the manager's flush until run, so a flush can be submitted as a Runnable.
 */
package com.ss.android.socialbase.downloader.database;

class FlushTask implements Runnable {

    final DownloadDbManager manager;

    FlushTask(final DownloadDbManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.flush();
    }
}
