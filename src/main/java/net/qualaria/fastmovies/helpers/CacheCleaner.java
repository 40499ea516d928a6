/*
 * Deletes the app's internal cache directory and, when the external storage state equals a decoded
 * constant, its external cache directory too, walking each tree depth first.
 */
package net.qualaria.fastmovies.helpers;

import android.content.Context;
import android.os.Environment;

import app.strings.StringDecoder;

import java.io.File;

public class CacheCleaner {
    // Clear app cache
    public static void clearCache(Context context) {
        // Clear internal cache
        File cacheDir = context.getCacheDir();
        // The cache directory itself is removed along with its contents, and the boolean result is
        // ignored.
        deleteRecursively(cacheDir);

        // Clear external cache if available
        if (Environment.getExternalStorageState().equals(StringDecoder.decode(5))) {
            File externalCacheDir = context.getExternalCacheDir();
            deleteRecursively(externalCacheDir);
        }
    }

    // Helper method to recursively delete files/directories
    private static boolean deleteRecursively(File fileOrDirectory) {
        // A null external cache directory counts as success, so clearCache needs no separate null
        // check.
        if (fileOrDirectory == null) return true;

        if (fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteRecursively(new File(fileOrDirectory, child));
                    if (!success) {
                        // Stops at the first child that cannot be deleted, leaving any siblings
                        // not yet visited in place.
                        return false;
                    }
                }
            }
        }

        // Children are removed first because File.delete fails on a directory that still has
        // entries.
        return fileOrDirectory.delete();
    }
}
