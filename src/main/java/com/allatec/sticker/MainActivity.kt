/*
 * Launcher screen that hosts a ViewPager fed by ManagementViewPagerAdapter, plus an options menu
 * with a single About entry.
 */
package com.allatec.sticker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.Menu
import android.view.MenuItem

import com.allatec.sticker.adapter.ManagementViewPagerAdapter

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<ViewPager>(R.id.main_viewPager).adapter = ManagementViewPagerAdapter(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(R.string.about)
        return true
    }

    /**
     * The menu holds only the About item, so no item id is checked. Any selection opens
     * AboutActivity and consumes the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        startActivity(Intent(this, AboutActivity::class.java))
        return true
    }
}
