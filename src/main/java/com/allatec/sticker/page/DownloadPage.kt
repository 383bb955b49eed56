/*
 * Shows a download form whose button hands the typed address to a DownloadPresenter. The presenter
 * gets this page as its DownloadPageView, and the three callbacks at the end of the class set the
 * status text for each stage.
 */
package com.allatec.sticker.page

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.allatec.sticker.R
import com.allatec.sticker.presenter.DownloadPresenter
import com.allatec.sticker.view.DownloadPageView

class DownloadPage(private val context: Context) : BasePage(), DownloadPageView {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block must
     * come first because the fields below read view.
     */
    init {
        view = LayoutInflater.from(context).inflate(R.layout.page_download, null, false)
    }

    private val status : TextView = view.findViewById(R.id.page_download_status)
    private val address : EditText = view.findViewById(R.id.page_download_address)
    private val presenter : DownloadPresenter = DownloadPresenter(this)

    /**
     * The address text is read when the button is clicked, so edits made after setup are used.
     */
    init {
        view.findViewById<Button>(R.id.page_download_button).setOnClickListener { presenter.download(address.text.toString()) }
    }

    override fun onDownloading() {
        status.setText(R.string.download_downloading)
    }

    /**
     * The ?. calls skip the list refresh when the window has no such list or the list has no
     * adapter.
     */
    override fun onDownloadComplete() {
        status.setText(R.string.download_complete)
        // The Management page shares this window, so its list is told that the folder changed.
        view.rootView.findViewById<RecyclerView>(R.id.page_management_recyclerView)?.adapter?.notifyDataSetChanged()
    }

    override fun onDownloadFailed() {
        status.setText(R.string.download_failed)
    }
}
