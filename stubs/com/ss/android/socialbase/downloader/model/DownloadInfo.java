/*
 * Plain stand-in for an internal of a download library bundled with the vivo ad SDK, which no
 * public registry serves. No screen of this app downloads anything; this holds only what the
 * tasks in com.ss.android.socialbase.downloader.database touch, so that they build.
 */
package com.ss.android.socialbase.downloader.model;

import android.database.Cursor;

public class DownloadInfo {
    private int id;
    private String url;
    private String savePath;
    private String name;
    private int status;
    private long curBytes;

    public DownloadInfo(Cursor cursor) {
        id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
        savePath = cursor.getString(cursor.getColumnIndexOrThrow("save_path"));
        name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
        curBytes = cursor.getLong(cursor.getColumnIndexOrThrow("cur_bytes"));
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCurBytes() {
        return curBytes;
    }

    public boolean isInterrupted() {
        return status == 2;
    }

    public boolean hasValidChunks() {
        return curBytes >= 0;
    }

    public void resetChunks() {
        curBytes = 0;
    }

    public boolean isInvalid() {
        return url == null || savePath == null;
    }
}
