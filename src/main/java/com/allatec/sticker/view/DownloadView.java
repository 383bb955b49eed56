/*
 * Callbacks for reporting a loading operation's start, success and failure.
 */
package com.allatec.sticker.view;

public interface DownloadView {

    void onLoading();
    void onLoadingComplete();
    void onLoadingFailed();
}
