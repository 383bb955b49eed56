/*
 * Callbacks a presenter uses to report a download's start, success and failure.
 */
package com.allatec.sticker.view;

public interface DownloadPageView {

    void onDownloadComplete();
    void onDownloadFailed();
    void onDownloading();
}
