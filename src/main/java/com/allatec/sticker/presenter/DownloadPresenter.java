/*
 * Downloads a file over HTTP on a background thread and writes it into the sticker folder,
 * reporting to a DownloadPageView. onDownloading runs on the calling thread, and the worker then
 * posts either completion or failure through a main-looper Handler.
 */
package com.allatec.sticker.presenter;

import android.os.Handler;
import android.os.Looper;

import com.allatec.sticker.StickerApplication;
import com.allatec.sticker.view.DownloadPageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadPresenter {

    private final DownloadPageView view;
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever thread posts
     * them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadPresenter(DownloadPageView view) {
        this.view = view;
    }

    /**
     * Saves the address's content into the sticker folder under the last part of the address, off
     * the main thread, and reports the result on the main thread.
     */
    public void download(final String address) {
        view.onDownloading();
        new Thread(() -> {
            try {
                save(address);
                handler.post(view::onDownloadComplete);
            } catch (Exception e) {
                handler.post(view::onDownloadFailed);
            }
        }).start();
    }

    private void save(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            // Any status other than 200 throws, so the download is reported as failed.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException();
            }
            // The name is the text after the last slash: host/s/cat.png is saved as cat.png,
            // overwriting any existing file of that name.
            File file = new File(StickerApplication.STICKER_PATH, address.substring(address.lastIndexOf('/') + 1));
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            // Runs on success and on failure, so the connection is released either way.
            connection.disconnect();
        }
    }
}
