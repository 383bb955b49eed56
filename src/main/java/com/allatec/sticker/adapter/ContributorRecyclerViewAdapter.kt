/*
 * Shows the contributor list. Each row has an avatar, a name and a summary, and tapping a row
 * opens that contributor's web address in a browser. All four arrays are read once, when the
 * adapter is built, and are matched by index, so entry i of each array belongs to the same person.
 * The row count comes from the name array alone.
 */
package com.allatec.sticker.adapter

import android.content.Context
import android.os.Build
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.allatec.sticker.R
import com.allatec.sticker.util.IntentUtil

import de.hdodenhof.circleimageview.CircleImageView

class ContributorRecyclerViewAdapter(private val context: Context) : RecyclerView.Adapter<ContributorRecyclerViewAdapter.ContributorViewHolder>() {

    /**
     * The avatars are fixed drawables that must follow the order of the contributor_name resource
     * array, because onBindViewHolder indexes them by row position.
     */
    private val img : Array<Int> = arrayOf(R.mipmap.pandecheng , R.mipmap.xiaofei_dev)
    private val name : Array<String> = context.resources.getStringArray(R.array.contributor_name)
    private val summary : Array<String> = context.resources.getStringArray(R.array.contributor_summary)
    private val url : Array<String> = context.resources.getStringArray(R.array.contributor_url)

    override fun getItemCount(): Int {
        return name.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ContributorViewHolder {
        val viewItem = LayoutInflater.from(context).inflate(R.layout.item_contributor , parent , false)
        return ContributorViewHolder(viewItem)
    }

    override fun onBindViewHolder(holder: ContributorViewHolder?, position: Int) {

        holder?.itemView?.tag = position
        holder?.img?.setImageResource(img[position])
        holder?.name?.text = name[position]
        holder?.summary?.text = summary[position]
        // The background drawable is set only on API 21 (Lollipop) and later; older devices keep
        // the layout's own background. It is set again on every bind.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { holder?.itemView?.setBackgroundResource(R.drawable.anim_water) }
        // Each bind sets a new listener that replaces the one from the holder's previous row, so
        // the captured position always matches the row being shown.
        holder?.itemView?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                IntentUtil.openBrowser(context , url[position])
            }
        })

    }

    /**
     * The holder looks its views up once, when the row is inflated, so binding only has to change
     * their content.
     */
    inner class ContributorViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        var img : CircleImageView? = item.findViewById(R.id.item_contributor_img)
        var name : TextView = item.findViewById(R.id.item_contributor_name)
        var summary : TextView = item.findViewById(R.id.item_contributor_summary)

    }

}
