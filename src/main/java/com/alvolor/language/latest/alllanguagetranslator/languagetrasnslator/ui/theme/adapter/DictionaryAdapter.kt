/*
 * Binds dictionary meanings into RecyclerView rows inflated from dictionary_item. The list is held
 * in a var that submitList replaces, so getItemCount and onBindViewHolder always read the newest
 * list. Each bind takes only the first definition for the definition and example texts. Synonyms
 * and antonyms, though, are pooled from every definition of the meaning before they fill the fixed
 * three slots.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.Meaning

/**
 * One row per part of speech: its first definition and example, and up to three synonyms and
 * three antonyms; a slot with no word is hidden.
 */
class DictionaryAdapter(
    private val context: Context,
    private var meanings: List<Meaning>
) : RecyclerView.Adapter<DictionaryAdapter.MeaningViewHolder>() {

    class MeaningViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtPartOfSpeech: TextView = itemView.findViewById(R.id.txtPartOfSpeech)
        val txtDef: TextView = itemView.findViewById(R.id.txtDef)
        val txtExample: TextView = itemView.findViewById(R.id.txtExample)
        /**
         * The three slot views are looked up once per holder, in layout order, so word i of the
         * pooled list always lands in slot i.
         */
        val synonyms: List<TextView> = listOf(R.id.synonymsOne, R.id.synonymsTwo, R.id.synonymsThree).map { itemView.findViewById(it) }
        val antonyms: List<TextView> = listOf(R.id.antonymOne, R.id.antonymTwo, R.id.antonymThree).map { itemView.findViewById(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeaningViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.dictionary_item, parent, false)
        return MeaningViewHolder(view)
    }

    override fun onBindViewHolder(holder: MeaningViewHolder, position: Int) {
        val meaning = meanings[position]
        // firstOrNull keeps a meaning with no definitions from throwing. Both texts are then set
        // to null and the example row is hidden.
        val definition = meaning.definitions.firstOrNull()
        holder.txtPartOfSpeech.text = meaning.partOfSpeech
        holder.txtDef.text = definition?.definition
        holder.txtExample.text = definition?.example
        // isNullOrEmpty covers a missing definition as well as a missing or empty example.
        holder.txtExample.visibility = if (definition?.example.isNullOrEmpty()) View.GONE else View.VISIBLE
        showWords(holder.synonyms, meaning.definitions.flatMap { it.synonyms })
        showWords(holder.antonyms, meaning.definitions.flatMap { it.antonyms })
    }

    /**
     * Fills slots by index, and visibility is set again on every bind because holders are
     * recycled. With words [big, large], slots 0 and 1 show them and slot 2 gets null text and
     * GONE; with five words, the last two are never shown.
     */
    private fun showWords(views: List<TextView>, words: List<String>) {
        views.forEachIndexed { i, view ->
            view.text = words.getOrNull(i)
            view.visibility = if (i < words.size) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount() = meanings.size

    fun submitList(meanings: List<Meaning>) {
        this.meanings = meanings
        // There is no item diffing, so every submit redraws the whole list.
        notifyDataSetChanged()
    }
}
