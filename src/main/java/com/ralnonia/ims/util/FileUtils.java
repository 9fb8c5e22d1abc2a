/*
 * Static and instance helpers for deleting, creating and writing files by path, and for turning a
 * picked image's Uri into a file path. getPath tries file Uris, then document Uris from external
 * storage or media, then plain content Uris, and returns null for anything else. Content lookups
 * read the DATA column through queryData. Failures are printed and turned into null or false,
 * never thrown.
 */
package com.ralnonia.ims.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File helpers; every path here is absolute. */
public class FileUtils {

    /**
     * Returns false for directories, missing paths or a failed delete.
     */
    public static boolean delFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /**
     * Returns the File whether or not mkdirs created anything; it also returns false when the
     * directory already exists.
     */
    public static File createSDDir(String dirPath) {
        File dir = new File(dirPath);
        dir.mkdirs();
        return dir;
    }

    /** Creates the file if it is not there; null if it cannot be created. */
    public static File createSDFile(String filePath) {
        File file = new File(filePath);
        try {
            // createNewFile returns false if the file exists; that result is ignored, so an
            // existing file is returned as is.
            file.createNewFile();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The file path behind a picked picture's Uri (file, media or document Uri); null if unknown. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already carries the path.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Document ids have the form type:rest; for media, an id such as image:42 yields 42,
            // which is queried as _id=42.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            // split[1] is the path relative to the storage root; it is appended to the primary
            // external storage directory.
            if ("com.android.externalstorage.documents".equals(uri.getAuthority()) && split.length > 1) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length > 1) {
                return queryData(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return queryData(context, uri, null, null);
        }
        return null;
    }

    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor even when a value is returned from inside the
        // block.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the column is absent; the catch below turns that
                // into null.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Instance methods, unlike the static ones above, so callers need a FileUtils object.
     */
    public boolean isFileDirExist(String dirPath) {
        return new File(dirPath).isDirectory();
    }

    public boolean isFileExist(String dir, String fileName) {
        return new File(dir, fileName).isFile();
    }

    /** Writes the stream to dir/fileName (creating dir); returns the file, or null on failure. */
    public File write2SDFromInput(String path, String fileName, InputStream input) {
        createSDDir(path);
        File file = new File(path, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            // The input stream is read to its end but not closed here; the caller still owns it.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
