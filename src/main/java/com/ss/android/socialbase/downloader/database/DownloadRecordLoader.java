/*
 * Reads every row of the downloader table into DownloadInfo objects and sorts each record into one
 * of two groups: records kept in savedTasks, or records collected as missing. Records whose
 * resolved id differs from their stored id are also gathered in resolvedActualIds under their old
 * id. The missing and remapped groups are then handed to the manager's removeMissing and
 * restoreTasks, in that order. After that, savedTasks and pendingTasks are pruned and the run ends
 * with applyRecords, with the callback notified and loaded set first when a callback exists.
 */
package com.ss.android.socialbase.downloader.database;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.DownloadIdResolver;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.utils.FeatureUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class DownloadRecordLoader implements Runnable {

    final DownloadDbManager manager;
    final SparseArray savedTasks;
    final SparseArray pendingTasks;
    final DownloadCallback callback;

    DownloadRecordLoader(final DownloadDbManager manager, final SparseArray savedTasks,
                         final SparseArray pendingTasks, final DownloadCallback callback) {
        this.manager = manager;
        this.savedTasks = savedTasks;
        this.pendingTasks = pendingTasks;
        this.callback = callback;
    }

    @Override
    public void run() {
        // prepare runs before the static database is checked; if the database is still null
        // afterwards, the loader returns without calling applyRecords or the callback.
        manager.prepare();
        if (DownloadDbManager.database == null) {
            return;
        }
        // Null maps are replaced by fresh local SparseArrays so the puts and removes below need no
        // null checks, but anything written to those fresh maps is not visible to the caller.
        SparseArray savedTasks = this.savedTasks;
        if (savedTasks == null) {
            savedTasks = new SparseArray();
        }
        SparseArray pendingTasks = this.pendingTasks;
        if (pendingTasks == null) {
            pendingTasks = new SparseArray();
        }
        // If the resolver is null, actualId stays 0, so any record with a nonzero id is remapped
        // to 0: for example, id 17 gives setId(0), resolvedActualIds.put(17, info) and
        // savedTasks.put(0, info).
        final DownloadIdResolver resolver = Downloader.getInstance();
        final SparseArray resolvedActualIds = new SparseArray();
        // unfinishedTasks and unFinishedRecords are always added to together, so each id lines up
        // with its record by index.
        final List unfinishedTasks = new ArrayList();
        final List unFinishedRecords = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = DownloadDbManager.database.rawQuery("SELECT * FROM downloader", null);
            while (cursor.moveToNext()) {
                DownloadInfo info = new DownloadInfo(cursor);
                // Interrupted records are given status -5 before the checks below, so they are
                // judged by that status rather than their stored one.
                if (info.isInterrupted()) {
                    info.setStatus(-5);
                }
                // Starts as missing; only a record with both a non-empty save path and a non-empty
                // name can clear the flag.
                boolean isFileMissing = true;
                if (!TextUtils.isEmpty(info.getSavePath()) && !TextUtils.isEmpty(info.getName())) {
                    File taskFile = new File(info.getSavePath(), info.getName());
                    // With feature 131072, a record is kept when its status is not 1 or it has
                    // downloaded bytes; invalid chunks are reset rather than disqualifying, except
                    // at status -3. Without the feature, the record also needs status -3 or valid
                    // chunks. For example, status 2 with 0 bytes and invalid chunks is kept with
                    // the feature but counted as missing without it.
                    if (FeatureUtils.hasFeature(131072)) {
                        if (info.getStatus() != 1 || info.getCurBytes() > 0) {
                            if (info.getStatus() != -3 && !info.hasValidChunks()) {
                                info.resetChunks();
                            }
                            isFileMissing = false;
                        }
                    } else if ((info.getStatus() != 1 || info.getCurBytes() > 0) && (info.getStatus() == -3 || info.hasValidChunks())) {
                        isFileMissing = false;
                    }
                    // With feature 33554432, a status -3 record is put back to missing when the
                    // file at savePath/name does not exist, overriding the decision above.
                    if (FeatureUtils.hasFeature(33554432) && info.getStatus() == -3) {
                        if (!taskFile.exists()) {
                            isFileMissing = true;
                        }
                    }
                }
                if (isFileMissing) {
                    unfinishedTasks.add(info.getId());
                    unFinishedRecords.add(info);
                } else {
                    int id = info.getId();
                    int actualId = 0;
                    if (resolver != null) {
                        actualId = resolver.resolve(info.getUrl(), info.getSavePath());
                    }
                    // id changed: keep the record under its old id for remapping
                    if (actualId != id) {
                        info.setId(actualId);
                        resolvedActualIds.put(id, info);
                    }
                    if (savedTasks != null) {
                        synchronized (savedTasks) {
                            // The record is stored under its possibly updated id, so a remapped
                            // record sits in savedTasks under its new id and in resolvedActualIds
                            // under its old one.
                            savedTasks.put(info.getId(), info);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // A failure partway through the query stops reading, but the records already sorted
            // still go through the steps below, and the cursor is closed in finally.
            th.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
            }
        }
        // Both calls run even after a failed query, using whatever partial lists were collected.
        manager.removeMissing(unFinishedRecords);
        manager.restoreTasks(unFinishedRecords, unfinishedTasks, resolvedActualIds, savedTasks, pendingTasks);
        if (savedTasks != null) {
            try {
                synchronized (savedTasks) {
                    // Keys are collected first and removed after the loop, because removing inside
                    // the keyAt loop would shift the indexes. Key 0 is never pruned.
                    List keysToRemove = new ArrayList();
                    int i = 0;
                    while (i < savedTasks.size()) {
                        int key = savedTasks.keyAt(i);
                        if (key != 0) {
                            DownloadInfo info2 = (DownloadInfo) savedTasks.get(key);
                            // With feature 8192, status -3 records stay in savedTasks. Otherwise
                            // every non-null record that is not invalid is removed, and its id is
                            // also dropped from pendingTasks.
                            if (FeatureUtils.hasFeature(8192)) {
                                if (info2 != null && !info2.isInvalid() && info2.getStatus() != -3) {
                                    keysToRemove.add(info2.getId());
                                    pendingTasks.remove(info2.getId());
                                }
                            } else if (info2 != null && !info2.isInvalid()) {
                                keysToRemove.add(info2.getId());
                                pendingTasks.remove(info2.getId());
                            }
                        }
                        i++;
                    }
                    for (Object keyToRemove : keysToRemove) {
                        savedTasks.remove(((Integer) keyToRemove).intValue());
                    }
                }
            } catch (Throwable th22) {
                // A failure while pruning is printed and loading still goes on to applyRecords.
                th22.printStackTrace();
            }
            // With a callback, onLoadFinished runs and loaded becomes true before applyRecords;
            // without one, loaded is not set here.
            if (callback != null) {
                callback.onLoadFinished();
                manager.loaded = true;
                manager.applyRecords(savedTasks, pendingTasks);
                return;
            }
            manager.applyRecords(savedTasks, pendingTasks);
            return;
        } else if (callback != null) {
            callback.onLoadFinished();
            manager.loaded = true;
            manager.applyRecords(savedTasks, pendingTasks);
            return;
        } else {
            manager.applyRecords(savedTasks, pendingTasks);
            return;
        }
    }
}
