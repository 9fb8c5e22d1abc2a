/*
 * Chooses a storage directory and fetches content over HTTP or from an app raw resource into
 * files. getPath and getWPPath prefer external storage when it is mounted and has more than
 * minSize free. They fall back to internal storage under the same threshold and return null when
 * neither store qualifies, refreshing the static sdcard_ready and device_avail fields as they go.
 * download returns a URL's text. downFile and downFileFromRaw skip work when the target file
 * already exists and otherwise stream into FileUtils.write2SDFromInput, reporting 1, 0 or -1. The
 * url field is shared and overwritten by every network call.
 */
package com.ralnonia.ims.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpDownloader {
    /**
     * These static snapshots are taken once at class load and are refreshed only when getPath or
     * getWPPath runs.
     */
    static boolean sdcard_ready     = MemoryStatus.externalMemoryAvailable();

    static long device_avail   = MemoryStatus.getAvailableInternalMemorySize();

    long sdcard_total   = 0;
    long sdcard_avail   = MemoryStatus.getAvailableExternalMemorySize();

    long device_total   = 0;

    static long minSize = 10240;//可用空间不大于该值时不使用该存储

    public static String getPath() {

        String wpzkPath = null;

        sdcard_ready = MemoryStatus.externalMemoryAvailable();
        // The check is a strict greater-than, so a store reporting exactly minSize available is
        // passed over.
        if (sdcard_ready && MemoryStatus.getAvailableExternalMemorySize() > minSize) {
            //sd卡有空间

            wpzkPath = MemoryStatus.getExternalDataPath() + "/ims";

        } else {
            //sd卡没空间，看一下内部存储器是否有空间

            device_avail = MemoryStatus.getAvailableInternalMemorySize();

            // The internal path adds a package-specific subfolder, whereas the external branch
            // only appends /ims.
            if (device_avail > minSize) {
                //内部存储器有空间

                wpzkPath = MemoryStatus.getInternalDataPath() + "/data/com.ralnonia.ims/ims";
            }

        }

        // Null when neither store has room, so callers must check it before building file paths
        // from it.
        return wpzkPath;
    }


    public static String getWPPath() {

        // Same storage choice as getPath, but it returns the base directory with no /ims suffix.
        String wpPath = null;

        sdcard_ready = MemoryStatus.externalMemoryAvailable();
        if (sdcard_ready && MemoryStatus.getAvailableExternalMemorySize() > minSize) {
            //sd卡有空间
            wpPath = "" + MemoryStatus.getExternalDataPath();

        } else {
            //sd卡没空间，看一下内部存储器是否有空间
            device_avail = MemoryStatus.getAvailableInternalMemorySize();

            if (device_avail > minSize) {
                //内部存储器有空间
                wpPath = MemoryStatus.getInternalDataPath();
            }
        }

        return wpPath;
    }


    public boolean isFileDirExist(String filepath) {
        // File.exists is also true for a plain file, so this does not confirm that the path is a
        // directory.
        File file = new File(filepath);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    public int isFileExist(String dir, String fileName) {
        FileUtils fileUtils = new FileUtils();
        // Returns 1 only when the directory and the file both exist; a missing directory and a
        // missing file both give -1, with no separate code.
        if (fileUtils.isFileDirExist(dir)) {
            if (fileUtils.isFileExist(dir, fileName)) {
                return 1;
            } else {
                return -1;
            }
        }

        return -1;
    }

    //根据url地址下载文件并返回内容
    public String download(String urlStr) {
        StringBuffer sb = new StringBuffer();
        String line = null;
        BufferedReader buffer = null;
        try {
            // 创建一个URL对象
            url = new URL(urlStr);
            // 创建一个Http连接
            HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
            // 使用IO流读取数据
            buffer = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
            // readLine strips line terminators and nothing adds them back, so a body of "a\nb"
            // comes back as "ab".
            while ((line = buffer.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An unreachable server or a failed read gives null, not the text read so far.
            return null;
        } finally {
            try {
                if (buffer != null) {
                    buffer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Shared by download and getInputStreamFromURL; each call replaces it, so it reflects only the
     * most recent request.
     */
    private URL url = null;

    public int downFile(String urlStr, String path, String fileName) {
        InputStream inputStream = null;
        try {
            FileUtils fileUtils = new FileUtils();
            // An existing target counts as success with code 1 and no network request is made, so
            // an existing file is never refreshed by this method.
            if (fileUtils.isFileDirExist(path) && fileUtils.isFileExist(path, fileName)) {
                return 1;
            } else {
                inputStream = getInputStreamFromURL(urlStr);
                // A null result maps to -1, and any exception thrown along the way falls to the
                // catch and also ends in -1.
                File resultFile = fileUtils.write2SDFromInput(path, fileName, inputStream);
                if (resultFile != null) {
                    inputStream.close();
                    return 0;
                } else {
                    return -1;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream on every exit path, including the early returns
            // above.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return -1;
    }


    public int downFileFromRaw(Context ctx, String path, String fileName, int rawId) {

        InputStream inputStream = null;
        try {
            FileUtils fileUtils = new FileUtils();
            if (fileUtils.isFileDirExist(path) && fileUtils.isFileExist(path, fileName)) {
                return 1;
            } else {
                // Reads from the raw resource instead of HTTP; otherwise the codes match downFile:
                // 1 when the file exists, 0 when written, -1 on failure.
                inputStream = ctx.getResources().openRawResource(rawId);
                File resultFile = fileUtils.write2SDFromInput(path, fileName, inputStream);
                if (resultFile != null) {
                    inputStream.close();
                    return 0;
                } else {
                    return -1;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return -1;
    }

    //根据url获取输入流
    public InputStream getInputStreamFromURL(String urlStr) {
        HttpURLConnection urlConn = null;
        InputStream inputStream = null;
        try {
            url = new URL(urlStr);
            urlConn = (HttpURLConnection) url.openConnection();
            // Returns the live connection stream, which the caller must close; a malformed URL or
            // an I/O error is logged and null is returned.
            inputStream = urlConn.getInputStream();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStream;
    }
}
