/*
 * Shows DrawerModel items as icon-and-text tiles inflated from more_item, the same model the
 * drawer rows use. Each bind reads itemList at that position and replaces the tile's click
 * listener, so a recycled tile never keeps the listener of the item it showed before.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.model.DrawerModel

/**
 * The more-features tiles; a tap hands the tile's position to clickListener.
 */
class MoreItemAdapter(
    private val itemList: ArrayList<DrawerModel>,
    val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<MoreItemAdapter.MoreItemViewHolder>() {

    class MoreItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.more_item_icon)
        val txt: TextView = itemView.findViewById(R.id.txt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.more_item, parent, false)
        return MoreItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: MoreItemViewHolder, position: Int) {
        holder.icon.setImageResource(itemList[position].icon)
        holder.txt.text = itemList[position].name
        // The position is read when the tap happens, through bindingAdapterPosition, so the
        // callback gets the tile's current place even if items shifted after binding.
        holder.itemView.setOnClickListener { clickListener(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = itemList.size
}
