/*
 * Writes one DownloadInfo through replaceInfo when run, using the statement from replaceStatements
 * rather than the statements holder the other tasks use; any throwable is printed and swallowed.
 */
package com.ss.android.socialbase.downloader.database;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

class ReplaceInfoTask implements Runnable {

    final DownloadDbManager manager;
    final DownloadInfo info;

    ReplaceInfoTask(final DownloadDbManager manager, final DownloadInfo info) {
        this.manager = manager;
        this.info = info;
    }

    @Override
    public void run() {
        try {
            manager.replaceInfo(info, manager.replaceStatements.replaceInfoStatement());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
