/*
 * Robolectric tests of the about screen. They check the row counts of its three lists, that
 * tapping a licence row starts a view intent for its address, and that the donation divider is
 * hidden only on the last row. Each test builds the activity lazily on first use.
 */
package com.allatec.sticker

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import com.allatec.sticker.adapter.DonateRecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * RecyclerView.childCount counts only laid-out rows. The h2000dp qualifier makes the screen tall
 * enough that every row is laid out, giving the 2, 4 and 3 expected below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AboutActivityTest {

    private val about by lazy { Robolectric.buildActivity(AboutActivity::class.java).setup().get() }

    @Test
    fun listsShowAllTheirRows() {
        val rows = listOf(R.id.about_contributor, R.id.about_license, R.id.about_donate).map { about.findViewById<RecyclerView>(it).childCount }
        assertEquals(listOf(2, 4, 3), rows)
    }

    @Test
    fun licenceRowOpensItsAddress() {
        about.findViewById<RecyclerView>(R.id.about_license).getChildAt(1).performClick()
        val intent = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://github.com/hdodenhof/CircleImageView", intent.dataString)
    }

    @Test
    fun donationDividerShowsOnEveryRowButTheLast() {
        val list: RecyclerView = about.findViewById(R.id.about_donate)
        val adapter = list.adapter as DonateRecyclerViewAdapter
        // A fresh holder is created and bound directly, so the check does not depend on which rows
        // are on screen. Position 2 is the last of the three donation rows; position 0 is not.
        val holder = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(holder, 2)
        assertEquals(View.GONE, holder.view.visibility)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.view.visibility)
    }
}
