/*
 * Checks that the package's launch intent targets MainActivity, that the pager's tab strip shows
 * the page titles, and that the About menu item starts AboutActivity.
 */
package com.allatec.sticker

import android.support.v4.view.PagerTabStrip
import android.support.v4.view.ViewPager
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherShowsBothPagesAndItsMenuOpensAbout() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        val pager: ViewPager = activity.findViewById(R.id.main_viewPager)
        // The PagerTabStrip is a child of the ViewPager itself. single() fails if there is none or
        // more than one.
        val strip = (0 until pager.childCount).map { pager.getChildAt(it) }.filterIsInstance<PagerTabStrip>().single()
        val titles = (0 until strip.childCount).map { (strip.getChildAt(it) as TextView).text.toString() }
        // The strip holds title views for the previous, current and next pages. On page 0 there is
        // no previous page, so the first title is empty.
        assertEquals(listOf("", "Management", "Download"), titles)

        // RoboMenu replaces the framework's options menu, so both menu callbacks are invoked by
        // hand and the started intent is read from the shadow.
        val menu = RoboMenu(activity)
        activity.onCreateOptionsMenu(menu)
        assertEquals("About", menu.getItem(0).title)
        activity.onOptionsItemSelected(menu.getItem(0))
        assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
