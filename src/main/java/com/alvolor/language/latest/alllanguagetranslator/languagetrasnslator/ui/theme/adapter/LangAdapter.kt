/*
 * Lists app languages with name, flag and a check icon, and the check follows each model's
 * selected flag. A tap rewrites selected on every model in the shared langList, so that list
 * itself holds the choice. All rows are then redrawn before clickListener gets the tapped
 * position.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.SelectLocalItemBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.model.LangModel

/**
 * The app-language rows. A tap marks that row as the only selected one and hands its position
 * to clickListener.
 */
class LangAdapter(
    private val context: Context,
    private val langList: ArrayList<LangModel>,
    val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<LangAdapter.LangViewHolder>() {

    class LangViewHolder(val binding: SelectLocalItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangViewHolder {
        return LangViewHolder(SelectLocalItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: LangViewHolder, position: Int) {
        val model = langList[position]
        holder.binding.txtSelectedLang.text = model.name
        // Glide loads model.flag as a bitmap into the row's image, with the request tied to the
        // adapter's context.
        Glide.with(context).asBitmap().load(model.flag).into(holder.binding.selectedLangImage)
        holder.binding.imageCheckBox.setImageResource(
            if (model.selected) R.drawable.selected_icon else R.drawable.un_selected_icon
        )
        holder.binding.root.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            // Tapping row 2 of four leaves selected as false, false, true, false; any earlier
            // choice is cleared in the same pass.
            langList.forEachIndexed { index, lang -> lang.selected = index == clicked }
            // A full redraw is needed because the previously checked row, wherever it sits, must
            // repaint its unchecked icon too.
            notifyDataSetChanged()
            clickListener(clicked)
        }
    }

    override fun getItemCount(): Int = langList.size
}
