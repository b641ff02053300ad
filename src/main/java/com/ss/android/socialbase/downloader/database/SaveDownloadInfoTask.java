/*
 * Calls the manager's saveInfo with one DownloadInfo when run; unlike the statement-based tasks it
 * has no catch, so exceptions propagate to whatever runs it.
 */
package com.ss.android.socialbase.downloader.database;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

class SaveDownloadInfoTask implements Runnable {

    final DownloadDbManager manager;
    final DownloadInfo info;

    SaveDownloadInfoTask(final DownloadDbManager manager, final DownloadInfo info) {
        this.manager = manager;
        this.info = info;
    }

    @Override
    public void run() {
        manager.saveInfo(info);
    }
}
