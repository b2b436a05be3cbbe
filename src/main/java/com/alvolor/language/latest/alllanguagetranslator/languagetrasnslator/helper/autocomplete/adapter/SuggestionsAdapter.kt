/*
 * Shows word suggestions in a RecyclerView and reports the tapped word through clickListener. Each
 * row inflates SuggestionsItemBinding and shows only the word, not the score. submitList swaps the
 * whole items list and redraws every row.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.SuggestionsItemBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.WordSuggestion

class SuggestionsAdapter(
    val context: Context,
    private var items: List<WordSuggestion>,
    var clickListener: (String) -> Unit,
) : RecyclerView.Adapter<SuggestionsAdapter.MyViewHolder>() {


    inner class MyViewHolder(val binding: SuggestionsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WordSuggestion) {
            binding.txtText.text = item.word
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionsAdapter.MyViewHolder {
        val binding = SuggestionsItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuggestionsAdapter.MyViewHolder, position: Int) {
        holder.bind(items[position])

        holder.itemView.setOnClickListener {
            // The word is read from the current items when the row is tapped, using the position
            // captured when the row was bound.
            clickListener(items[position].word)
        }

    }

    override fun getItemCount() = items.size
    fun submitList(items: List<WordSuggestion>) {
        // A full refresh follows the swap, so each visible row is bound again with its new
        // position.
        this.items = items
        notifyDataSetChanged()
    }
}
