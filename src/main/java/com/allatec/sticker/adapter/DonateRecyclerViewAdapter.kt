/*
 * Lists donation records from a DonateModel, showing each entry's amount, donor name and time. The
 * row count and each row's content are read from donateModel.list at the moment they are asked
 * for, so this adapter keeps no copy of the data.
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
import com.allatec.sticker.model.DonateModel

class DonateRecyclerViewAdapter(private val context: Context, private val donateModel: DonateModel) : RecyclerView.Adapter<DonateRecyclerViewAdapter.DonateViewHolder>() {

    override fun getItemCount(): Int {
        return donateModel.list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): DonateViewHolder {
        val viewItem = LayoutInflater.from(context).inflate(R.layout.item_donate , parent , false)
        // The background does not depend on position, so it is set once when the row is created
        // rather than on every bind.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { viewItem.setBackgroundResource(R.drawable.anim_water) }
        return DonateViewHolder(viewItem)
    }

    override fun onBindViewHolder(holder: DonateViewHolder?, position: Int) {
        // A list with three entries keeps the divider on rows 0 and 1 and hides it on row 2, which
        // equals size - 1.
        val listBean : DonateModel.ListBean = donateModel.list[position]
        holder?.money?.text = listBean.money
        holder?.name?.text = listBean.name
        holder?.time?.text = listBean.time
        // The last item hides its divider; a recycled holder shows it again on any other row
        holder?.view?.visibility = if(position == donateModel.list.size - 1) View.GONE else View.VISIBLE
    }

    inner class DonateViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        var money : TextView = item.findViewById(R.id.item_donate_money)
        var name : TextView = item.findViewById(R.id.item_donate_name)
        var time : TextView = item.findViewById(R.id.item_donate_time)
        /**
         * This is the divider view whose visibility onBindViewHolder switches.
         */
        var view : View = item.findViewById(R.id.item_donate_view)

    }

}
