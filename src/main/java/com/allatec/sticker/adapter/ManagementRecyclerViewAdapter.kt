/*
 * Lists the files in the sticker directory by name and lets the user swipe a row away to delete
 * that file. The directory is listed again on every count and bind, and nothing is cached, so the
 * rows follow what is on disk. The nested callback connects gestures to the holder: a swipe calls
 * the holder's remove, which deletes the file named by the row's text and then reports the removal
 * to the adapter. The callback only acts once an ItemTouchHelper built from it is attached to the
 * RecyclerView.
 */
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
     * This File only names the directory path. File.list() promises no order, so each row's
     * position refers to whatever order the file system returns at that moment.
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
     * Each row shows the name of its file in the sticker folder.
     */
    override fun onBindViewHolder(holder: ManagementViewHolder?, position: Int) { holder?.textView?.text = file.list()[position] }

    /**
     * The holder is an inner class so that remove can reach the adapter's directory and
     * notifyItemRemoved.
     */
    inner class ManagementViewHolder : RecyclerView.ViewHolder{
        val textView: TextView
        constructor(item : View) : super(item){
            textView = item.findViewById(R.id.item_management_textView)
        }
        /**
         * Deletes the row's sticker file, and its row leaves the list.
         */
        fun remove() {
            // The file to delete is found by joining the sticker directory with the name the row
            // currently displays.
            File(file, textView.text.toString()).delete()
            // adapterPosition is the holder's current place in the adapter. After this call,
            // getItemCount lists the directory again, so the count shows one file fewer once the
            // deletion has succeeded.
            notifyItemRemoved(adapterPosition)
        }
    }

    class ManagementItemTouchHelper(callback : ItemTouchHelper.Callback) : ItemTouchHelper(callback)
    /**
     * The context is used only to show toasts while a row is dragged.
     */
    class ManagementItemTouchHelperCallback(val context: Context) : ItemTouchHelper.Callback() {
        override fun isLongPressDragEnabled(): Boolean { return true }
        override fun isItemViewSwipeEnabled(): Boolean { return true }
        /**
         * Rows drag up and down and swipe left and right.
         */
        override fun getMovementFlags(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?): Int { return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN , ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) }
        override fun onMove(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?): Boolean {
            // During a drag, a toast shows the target row's position. Returning true tells
            // ItemTouchHelper to accept the move, but nothing is reordered here, either in the
            // adapter or on disk.
            Toast.makeText(context , target?.layoutPosition.toString(), Toast.LENGTH_SHORT).show()
            return true
        }
        /**
         * The cast ties this callback to ManagementViewHolder rows; a holder of any other type
         * would throw a ClassCastException.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, direction: Int) { (viewHolder as ManagementViewHolder).remove() }

    }

}
