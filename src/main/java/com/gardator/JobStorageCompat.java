/*
 * Groups two JobInfo.Builder constraint setters, storage not low and battery not low, with a
 * pass-through to Files.walkFileTree.
 */
package com.gardator;

import android.app.job.JobInfo;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class JobStorageCompat {
    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    /**
     * maxDepth limits how many directory levels below start the visitor sees; 0 visits only start
     * itself. Any IOException from the walk reaches the caller.
     */
    public static void walkFileTree(Path start, Set<FileVisitOption> options, int maxDepth, FileVisitor<? super Path> visitor) throws IOException {
        Files.walkFileTree(start, options, maxDepth, visitor);
    }
}
