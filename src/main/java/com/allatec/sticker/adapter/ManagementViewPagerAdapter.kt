/*
 * Serves two fixed pages, a management page and a download page, to a ViewPager, with titles taken
 * from the management_title array. Each page object is created once, and its view is added to or
 * removed from the container whenever the pager asks. The view itself is the key object, which is
 * why isViewFromObject compares by identity.
 */
package com.allatec.sticker.adapter

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

import com.allatec.sticker.R
import com.allatec.sticker.page.BasePage
import com.allatec.sticker.page.DownloadPage
import com.allatec.sticker.page.ManagementPage

class ManagementViewPagerAdapter(private val context: Context) : PagerAdapter() {

    private val pages : Array<BasePage> = arrayOf(ManagementPage(context) , DownloadPage(context))
    /**
     * The titles are indexed by position, so their resource order must match the order of pages.
     */
    private val pageTitle : Array<String> = context.resources.getStringArray(R.array.management_title)

    override fun getCount(): Int { return pages.size }
    override fun isViewFromObject(view: View, `object`: Any): Boolean { return view == `object` }
    override fun getPageTitle(position: Int): CharSequence? { return pageTitle[position] }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(pages[position].view)
        return pages[position].view
    }
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(pages[position].view)
    }

}
