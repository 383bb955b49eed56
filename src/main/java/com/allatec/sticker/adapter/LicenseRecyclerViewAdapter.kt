/*
 * Shows the licence list. Each row shows a name, an author, a licence type and a summary, and
 * tapping the row opens the matching address in a browser. The five string arrays are loaded once
 * and paired by index, so their resource entries must stay in the same order. The row count
 * follows the name array only.
 */
package com.allatec.sticker.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.allatec.sticker.R
import com.allatec.sticker.util.IntentUtil

class LicenseRecyclerViewAdapter(private val context: Context)  : RecyclerView.Adapter<LicenseRecyclerViewAdapter.LicenseViewHolder>() {

    /**
     * These arrays run in parallel: index i in each refers to the same library.
     */
    private val name : Array<String> = context.resources.getStringArray(R.array.licenses_name)
    private val author : Array<String> = context.resources.getStringArray(R.array.licenses_author)
    private val type : Array<String> = context.resources.getStringArray(R.array.licenses_type)
    private val summary : Array<String> = context.resources.getStringArray(R.array.licenses_summary)
    private val url : Array<String> = context.resources.getStringArray(R.array.licenses_url)


    override fun getItemCount(): Int {
        return name.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): LicenseViewHolder {
        val viewItem = LayoutInflater.from(context).inflate(R.layout.item_license , parent , false)
        return LicenseViewHolder(viewItem)
    }

    override fun onBindViewHolder(holder: LicenseViewHolder?, position: Int) {

        holder?.itemView?.tag = position
        holder?.name?.text = name[position]
        holder?.author?.text = author[position]
        holder?.type?.text = type[position]
        holder?.summary?.text = summary[position]
        // The listener is replaced on every bind, so a recycled holder opens the address for its
        // current row, not for the row it showed before.
        holder?.itemView?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                IntentUtil.openBrowser(context , url[position])
            }
        })

    }

    /**
     * The holder finds its four text views once, and onBindViewHolder then just fills them in.
     */
    inner class LicenseViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        var name : TextView = item.findViewById(R.id.item_license_name)
        var author : TextView = item.findViewById(R.id.item_license_author)
        var type : TextView = item.findViewById(R.id.item_license_type)
        var summary : TextView = item.findViewById(R.id.item_license_summary)

    }

}
