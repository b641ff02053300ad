/*
 * Plain stand-in for an internal of a download library bundled with the vivo ad SDK, which no
 * public registry serves. No screen of this app downloads anything; this holds only what the
 * tasks in com.ss.android.socialbase.downloader.database touch, so that they build.
 */
package com.ss.android.socialbase.downloader.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadSegment;

import java.util.List;

public class DownloadDbManager {
    static SQLiteDatabase database;
    volatile boolean loaded;
    final Statements statements = new Statements();
    final Statements replaceStatements = statements;

    /** Compiles the statements the tasks run on the open database. */
    static class Statements {
        SQLiteStatement deleteStatement() {
            return database.compileStatement("DELETE FROM downloader WHERE _id = ?");
        }

        SQLiteStatement insertSegmentStatement() {
            return database.compileStatement("INSERT INTO segments (_id, status, length) VALUES (?, ?, ?)");
        }

        SQLiteStatement updateStatement() {
            return database.compileStatement("UPDATE downloader SET status = ?, cur_bytes = ? WHERE _id = ?");
        }

        SQLiteStatement replaceInfoStatement() {
            return database.compileStatement("REPLACE INTO downloader (_id, url, save_path, name, status, cur_bytes) VALUES (?, ?, ?, ?, ?, ?)");
        }
    }

    void prepare() {
    }

    void flush() {
    }

    void deleteTask(int taskId, SQLiteStatement statement) {
    }

    void insertInfo(DownloadSegment segment, SQLiteStatement statement) {
    }

    void replaceInfo(DownloadInfo info, SQLiteStatement statement) {
    }

    void saveInfo(DownloadInfo info) {
    }

    void removeSegments(int taskId) {
    }

    void removeInfo(int taskId) {
    }

    void updateChunkStatus(int downloadId, int chunkIndex, int status, int value, SQLiteStatement statement) {
    }

    void updateChunk(int downloadId, int chunkIndex, int status, long offset, SQLiteStatement statement) {
    }

    void updateSegment(int downloadId, int status, long length, SQLiteStatement statement) {
    }

    void updateValues(int taskId, ContentValues values) {
    }

    void removeMissing(List records) {
    }

    void restoreTasks(List records, List ids, SparseArray resolved, SparseArray saved, SparseArray pending) {
    }

    void applyRecords(SparseArray saved, SparseArray pending) {
    }
}
