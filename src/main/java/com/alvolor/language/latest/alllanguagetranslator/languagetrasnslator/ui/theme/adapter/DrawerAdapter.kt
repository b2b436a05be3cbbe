/*
 * Shows DrawerModel items as icon-and-text rows inflated from drawer_item, reading itemList at the
 * bound position. The click listener is replaced on every bind. It reports the row's position at
 * tap time rather than the position captured when it was bound, so a row that has since moved
 * still reports where it now sits.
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
 * The drawer rows; a tap hands the row's position to clickListener.
 */
class DrawerAdapter(
    private val itemList: ArrayList<DrawerModel>,
    val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder>() {

    class DrawerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.drawer_icon)
        val txt: TextView = itemView.findViewById(R.id.txt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.drawer_item, parent, false)
        return DrawerViewHolder(view)
    }

    override fun onBindViewHolder(holder: DrawerViewHolder, position: Int) {
        holder.icon.setImageResource(itemList[position].icon)
        holder.txt.text = itemList[position].name
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the row is tapped after it
        // left the adapter, and clickListener receives that value as is.
        holder.itemView.setOnClickListener { clickListener(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = itemList.size
}
