/*
 * Shows the about screen as three vertical lists (contributors, licences and donations), each
 * filled by its own adapter. The donation data is parsed once from a raw JSON resource with Gson
 * and passed only to the donation adapter. The other two adapters get just the context.
 */
package com.allatec.sticker

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.allatec.sticker.adapter.ContributorRecyclerViewAdapter
import com.allatec.sticker.adapter.DonateRecyclerViewAdapter
import com.allatec.sticker.adapter.LicenseRecyclerViewAdapter
import com.allatec.sticker.model.DonateModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AboutActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        // use closes the reader even when Gson throws. A malformed resource therefore fails
        // onCreate with the stream already closed.
        val donateModel: DonateModel = resources.openRawResource(R.raw.donate).reader().use {
            Gson().fromJson(it, object : TypeToken<DonateModel>() {}.type)
        }
        showList(R.id.about_contributor, ContributorRecyclerViewAdapter(this))
        showList(R.id.about_license, LicenseRecyclerViewAdapter(this))
        showList(R.id.about_donate, DonateRecyclerViewAdapter(this, donateModel))
    }

    private fun showList(id: Int, adapter: RecyclerView.Adapter<*>) {
        val recyclerView: RecyclerView = findViewById(id)
        // Without a layout manager a RecyclerView lays out no rows, so each list gets its own
        // vertical one.
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }
}
