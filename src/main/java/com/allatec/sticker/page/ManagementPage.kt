/*
 * Builds the management page by inflating its layout and giving the list a linear layout manager.
 * It then attaches the adapter's touch helper and finally sets a ManagementRecyclerViewAdapter.
 */
package com.allatec.sticker.page

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater

import com.allatec.sticker.R
import com.allatec.sticker.adapter.ManagementRecyclerViewAdapter

class ManagementPage(context: Context) : BasePage() {
    init {
        view = LayoutInflater.from(context).inflate(R.layout.page_management, null, false)

        // DownloadPage looks up the same id to refresh this adapter after a download.
        view.findViewById<RecyclerView>(R.id.page_management_recyclerView).layoutManager = LinearLayoutManager(context)
        ManagementRecyclerViewAdapter.ManagementItemTouchHelper(
            ManagementRecyclerViewAdapter.ManagementItemTouchHelperCallback(
                context
            )
        ).attachToRecyclerView(
            view.findViewById(R.id.page_management_recyclerView)
        )
        // The touch helper callback gets only the context, not a reference to this adapter
        // instance.
        view.findViewById<RecyclerView>(R.id.page_management_recyclerView).adapter = ManagementRecyclerViewAdapter(context)
    }
}
