/*
 * Passes each page's layout resource id to RecyclerView as its view type, so onCreateViewHolder
 * can inflate that id directly and bind has nothing to fill.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The onboarding pages: each item is one whole layout, inflated as it is.
 */
class ViewPagerAdapter(private val layouts: List<Int>) :
    RecyclerView.Adapter<ViewPagerAdapter.PageViewHolder>() {

    class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Pages that share a layout id share a view type, so they may reuse each other's views.
     */
    override fun getItemViewType(position: Int): Int = layouts[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        return PageViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {}

    override fun getItemCount(): Int = layouts.size
}
