/*
 * Static file helpers for path-based text reads and writes, folder creation, existence checks, the
 * external files path, and DownloadManager queuing. readFile and writeFile first call
 * createFileWithParents, so a missing file or folder is created instead of reported. IO errors are
 * printed and swallowed, which leaves an empty or partial result.
 */
package com.braridor.flutuante;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtils {

    /** Queues a WebView download in the system DownloadManager, saved under Downloads. */
    public static void queueDownload(Context context, String url, String userAgent, String contentDisposition, String mimetype) {
        // The name is guessed from the URL, Content-Disposition and MIME type, and it serves as
        // both the title and the file name in public Downloads.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    public static String getExternalDir(Context context) {
        // Passing null selects the root of the app-specific external files directory.
        return context.getExternalFilesDir(null).getAbsolutePath();
    }

    /**
     * Returns the whole file as one string. A missing file is first created empty, so the result
     * is "" rather than an error.
     */
    public static String readFile(String filePath) {
        createFileWithParents(filePath);
        StringBuilder stringBuilder = new StringBuilder();
        FileReader reader = null;
        try {
            reader = new FileReader(new File(filePath));
            char[] buffer = new char[1024];
            while (true) {
                int charsRead = reader.read(buffer);
                // read returns -1 at end of stream, which ends the loop.
                if (charsRead <= 0) {
                    break;
                }
                // Only the chars read in this pass are appended, because the rest of the buffer
                // may still hold older data.
                stringBuilder.append(new String(buffer, 0, charsRead));
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    public static void writeFile(String filePath, String content) {
        createFileWithParents(filePath);
        FileWriter writer = null;
        try {
            // Passing false for append truncates the file, so content replaces any existing text.
            writer = new FileWriter(new File(filePath), false);
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    public static boolean fileExists(String filePath) {
        return new File(filePath).exists();
    }

    public static void ensureDirectory(String directoryPath) {
        if (!fileExists(directoryPath)) {
            new File(directoryPath).mkdirs();
        }
    }

    /**
     * Creates the parent folders and then an empty file if none exists. An index of 0, as in
     * "/name", or of -1, meaning no separator, skips the folder step.
     */
    private static void createFileWithParents(String filePath) {
        int lastSeparatorIndex = filePath.lastIndexOf(File.separator);
        if (lastSeparatorIndex > 0) {
            ensureDirectory(filePath.substring(0, lastSeparatorIndex));
        }
        File file = new File(filePath);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
