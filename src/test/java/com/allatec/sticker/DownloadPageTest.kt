/*
 * End-to-end tests of the download page. A local HTTP server serves five fixed bytes at /cat.png,
 * and the test types an address, clicks download and polls the status text until it leaves the
 * downloading state. On success, the same bytes must land in the sticker folder and the management
 * list must gain one row. An empty address or an unserved path must report failure and leave the
 * folder empty.
 */
package com.allatec.sticker

import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class DownloadPageTest {

    private val sticker = byteArrayOf(1, 2, 3, 0, 5)
    /**
     * Port 0 lets the system pick a free port, which the tests read back through
     * server.address.port. The server starts when each test instance is created and stops in
     * stopServer.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The response length is sent up front as the sticker's five-byte size, and the body is
        // closed after writing.
        createContext("/cat.png") { it.sendResponseHeaders(200, sticker.size.toLong()); it.responseBody.use { body -> body.write(sticker) } }
        start()
    }
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    @After
    fun stopServer() = server.stop(0)

    private fun download(address: String): String {
        activity.findViewById<EditText>(R.id.page_download_address).setText(address)
        activity.findViewById<Button>(R.id.page_download_button).performClick()
        val status: TextView = activity.findViewById(R.id.page_download_status)
        // Polls in 20 ms steps, idling the main looper each time so queued work can update the
        // status view. It gives up after ten seconds and returns whatever text is left, which then
        // fails the caller's assertion.
        val deadline = System.currentTimeMillis() + 10_000
        while (status.text == activity.getString(R.string.download_downloading) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return status.text.toString()
    }

    @Test
    fun savesTheStickerAndTheManagementPageListsIt() {
        assertEquals(activity.getString(R.string.download_complete), download("http://127.0.0.1:${server.address.port}/cat.png"))
        assertArrayEquals(sticker, File(StickerApplication.STICKER_PATH, "cat.png").readBytes())
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.page_management_recyclerView).childCount)
    }

    @Test
    fun emptyAddressOrMissingFileFails() {
        assertEquals(activity.getString(R.string.download_failed), download(""))
        assertEquals(activity.getString(R.string.download_failed), download("http://127.0.0.1:${server.address.port}/dog.png"))
        assertEquals(0, File(StickerApplication.STICKER_PATH).list().size)
    }
}
