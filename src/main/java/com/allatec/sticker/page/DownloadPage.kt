package com.allatec.sticker.page

import android.content.Context
import android.view.LayoutInflater

import com.allatec.sticker.R
import com.allatec.sticker.view.DownloadPageView

class DownloadPage(private val context: Context) : BasePage(), DownloadPageView {
    init {
        // Inflated with no parent, so the root element's layout params from the XML are not
        // applied.
        view = LayoutInflater.from(context).inflate(R.layout.page_download, null, false)
    }

    override fun onDownloading() {
        TODO("not implemented")
    }

    override fun onDownloadComplete() {
        TODO("not implemented")
    }

    override fun onDownloadFailed() {
        TODO("not implemented")
    }
}
