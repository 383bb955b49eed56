package com.allatec.sticker.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.allatec.sticker.R
import com.allatec.sticker.StickerApplication

import java.io.File

class ManagementRecyclerViewAdapter(private val context: Context) : RecyclerView.Adapter<ManagementRecyclerViewAdapter.ManagementViewHolder>() {

    /**
     * The path is resolved once, but getItemCount lists the directory again on every call.
     */
    val file : File = File(StickerApplication.STICKER_PATH)

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ManagementViewHolder {
        val viewItem = LayoutInflater.from(context).inflate(R.layout.item_management , parent , false)
        return ManagementViewHolder(viewItem)
    }
    override fun getItemCount(): Int {
        // list() returns null when the sticker directory is missing or unreadable
        return file.list()?.size ?: 0
    }
    /**
     * Binding sets nothing, so every row keeps the text given when its holder was created.
     */
    override fun onBindViewHolder(holder: ManagementViewHolder?, position: Int) { }

    inner class ManagementViewHolder : RecyclerView.ViewHolder{
        /**
         * The label is written once per created holder, so recycled rows all show the same text.
         */
        constructor(item : View) : super(item){
            val textView: TextView = item.findViewById(R.id.item_management_textView)
            textView.text = "AAA"
        }
    }

    class ManagementItemTouchHelper(callback : ItemTouchHelper.Callback) : ItemTouchHelper(callback)
    class ManagementItemTouchHelperCallback(val context: Context) : ItemTouchHelper.Callback() {
        override fun isLongPressDragEnabled(): Boolean { return true }
        override fun isItemViewSwipeEnabled(): Boolean { return true }
        /**
         * Zero drag and swipe flags mean no gesture starts, even though long press drag and swipe
         * report enabled.
         */
        override fun getMovementFlags(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?): Int { return makeMovementFlags(0 , 0) }
        override fun onMove(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?): Boolean {
            // The toast shows the target row's layout position. Returning true reports the move as
            // done.
            Toast.makeText(context , target?.layoutPosition.toString(), Toast.LENGTH_SHORT).show()
            return true
        }
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, direction: Int) { }

    }

}
