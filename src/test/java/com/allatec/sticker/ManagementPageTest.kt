/*
 * Robolectric tests of the management page. Each test writes files into the sticker folder, then
 * launches MainActivity so the management list is built from them. Row names are sorted before
 * comparing, because the list's order is not asserted. The last test drives the item touch
 * callback directly instead of simulating gestures.
 */
package com.allatec.sticker

import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.support.v7.widget.helper.ItemTouchHelper.Callback.makeMovementFlags
import android.widget.TextView
import com.allatec.sticker.adapter.ManagementRecyclerViewAdapter.ManagementItemTouchHelperCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ManagementPageTest {

    private val folder = File(StickerApplication.STICKER_PATH)

    private fun showList(vararg files: String): RecyclerView {
        // Each file's content is its own name; only the names matter to the rows.
        files.forEach { File(folder, it).writeText(it) }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById(R.id.page_management_recyclerView)
    }

    private fun rowNames(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }.sorted()

    @Test
    fun eachFileShowsAsARowWithItsName() = assertEquals(listOf("a.png", "b.png"), rowNames(showList("a.png", "b.png")))

    @Test
    fun emptyOrMissingFolderGivesNoRows() {
        assertEquals(0, showList().childCount)
        // The folder is empty after the first check, so delete removes it, and a missing folder
        // must also yield no rows.
        folder.delete()
        assertEquals(0, showList().childCount)
    }

    @Test
    fun dragShowsTargetPositionAndSwipeDeletesTheSticker() {
        val list = showList("a.png", "b.png")
        val first = list.findViewHolderForAdapterPosition(0)
        val callback = ManagementItemTouchHelperCallback(list.context)
        // Rows may be dragged up or down and swiped left or right.
        assertEquals(makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT), callback.getMovementFlags(list, first))

        callback.onMove(list, first, list.findViewHolderForAdapterPosition(1))
        // Moving row 0 onto row 1 shows a toast with the target position.
        assertEquals("1", ShadowToast.getTextOfLatestToast())

        // Which file row 0 shows is not fixed, so its name is read first, and the remaining row
        // must be the other file.
        val name = (first.itemView as TextView).text.toString()
        callback.onSwiped(first, ItemTouchHelper.LEFT)
        // Idles the main looper so any work the swipe queued has run before the file and rows are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(File(folder, name).exists())
        assertEquals(listOf("a.png", "b.png") - name, rowNames(list))
    }
}
