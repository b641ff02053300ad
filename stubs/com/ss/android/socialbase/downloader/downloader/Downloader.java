/*
 * Plain stand-in for an internal of a download library bundled with the vivo ad SDK, which no
 * public registry serves. No screen of this app downloads anything; this holds only what the
 * tasks in com.ss.android.socialbase.downloader.database touch, so that they build.
 */
package com.ss.android.socialbase.downloader.downloader;

public class Downloader implements DownloadIdResolver {
    private static final Downloader INSTANCE = new Downloader();

    public static Downloader getInstance() {
        return INSTANCE;
    }

    @Override
    public int resolve(String url, String savePath) {
        return (url + savePath).hashCode();
    }
}
