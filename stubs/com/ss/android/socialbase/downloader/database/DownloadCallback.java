/*
 * Plain stand-in for an internal of a download library bundled with the vivo ad SDK, which no
 * public registry serves. No screen of this app downloads anything; this holds only what the
 * tasks in com.ss.android.socialbase.downloader.database touch, so that they build.
 */
package com.ss.android.socialbase.downloader.database;

public interface DownloadCallback {
    void onLoadFinished();
}
