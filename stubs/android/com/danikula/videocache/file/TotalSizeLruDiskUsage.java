// A small stand-in for the AndroidVideoCache library's TotalSizeLruDiskUsage, written from the app's
// calls: touching a cached file marks it as newest, then the oldest files of its folder are deleted
// until the folder fits the size limit. The work runs on one background thread.
package com.danikula.videocache.file;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TotalSizeLruDiskUsage {

    private final long maxSize;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "video-cache-lru");
        thread.setDaemon(true);
        return thread;
    });

    public TotalSizeLruDiskUsage(long maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        this.maxSize = maxSize;
    }

    public void touch(File file) {
        worker.submit(() -> touchInBackground(file));
    }

    private void touchInBackground(File file) {
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
        }
        File dir = file.getParentFile();
        File[] all = dir == null ? null : dir.listFiles();
        if (all == null) {
            return;
        }
        List<File> files = new ArrayList<>();
        long total = 0;
        for (File f : all) {
            // Files still downloading are left alone.
            if (f.isFile() && !f.getName().endsWith(".download")) {
                files.add(f);
                total += f.length();
            }
        }
        files.sort(Comparator.comparingLong(File::lastModified));
        for (File f : files) {
            if (total <= maxSize) {
                break;
            }
            long length = f.length();
            if (f.delete()) {
                total -= length;
            }
        }
    }
}
