/*
 * Shows a searchable list of languages in a RecyclerView, keeping the selected language first and
 * marking which languages can be used offline. The constructor copies languageList into
 * filteredLanguageList, and the init block moves the selected entry to index 0. Every bind, count
 * and click works on that copy, and the filter replaces it with a new list built from
 * languageList. Binding and clicks read and write shared static state:
 * HomeActivity.selectedLanguage, SelectLanguageActivity.availableOfflineLanguage, downloadLanguage
 * and viewModelRoomDb. Database lookups run on Dispatchers.IO, and their results are applied to
 * views on Dispatchers.Main.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.model.MainLanguageModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.HomeActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SelectLanguageActivity
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguagesAdapter(
    private val context: Context,
    private val languageList: List<MainLanguageModel>,
    val clickListener: (String) -> Unit,
    val clickListenerForDownload: (String) -> Unit
) : RecyclerView.Adapter<LanguagesAdapter.LanguageViewHolder>(), Filterable {

    /**
     * This is a mutable copy, so reordering and filtering never change languageList, which stays
     * the source for every filter pass.
     */
    private var filteredLanguageList: ArrayList<MainLanguageModel> = ArrayList(languageList)

    init {
        // This runs after filteredLanguageList is set up, because Kotlin runs property
        // initializers and init blocks in the order they are written.
        moveSelectedItemToTop()
    }

    class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewName: TextView = itemView.findViewById(R.id.txtSelectedLang)
        val selectedLangImage: ImageView = itemView.findViewById(R.id.selectedLangImage)
        val imageCheckDownload: ImageView = itemView.findViewById(R.id.imageCheckDownload)
        val progressbar: ProgressBar = itemView.findViewById(R.id.progressBar)
        val mainCardColor: MaterialCardView = itemView.findViewById(R.id.mainCardColor)
        val mainItem: ConstraintLayout = itemView.findViewById(R.id.mainItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.select_language_item, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {

        val model = filteredLanguageList[position]

        holder.textViewName.text = model.name

        Glide.with(context).asBitmap().load(model.flag).into(holder.selectedLangImage)

        holder.progressbar.visibility =
            View.INVISIBLE // Hide the ProgressBar in case it was visible previously


        // The tag records which language this recycled holder shows now, so the async lookup below
        // can tell if the holder was rebound before the lookup finished.
        holder.imageCheckDownload.tag = model.code
        // Any code containing "zh" never shows the download icon, whether or not it is in the
        // offline set.
        if (!model.code.contains("zh")) {
            if (SelectLanguageActivity.availableOfflineLanguage.contains(model.code)) {
                holder.imageCheckDownload.visibility = ImageView.VISIBLE
                CoroutineScope(Dispatchers.IO).launch {
                    val fetchData =
                        SelectLanguageActivity.viewModelRoomDb?.checkByLanguageCode(model.code)
                    withContext(Dispatchers.Main) {
                        // If the holder now shows another language, the stale result is dropped so
                        // it can't put the wrong icon on that row.
                        if (holder.imageCheckDownload.tag != model.code) return@withContext
                        if (fetchData != null) {
                            Log.d("TAG", "onBindViewHolder: found")
                            // Set the icon as found
                            holder.imageCheckDownload.setImageResource(R.drawable.selected_lang_icon)
                        } else {
                            // Set the download icon as the default
                            holder.imageCheckDownload.setImageResource(R.drawable.downloads)
                        }
                    }
                }

            } else {

                holder.imageCheckDownload.visibility = ImageView.INVISIBLE

            }
        } else {

            holder.imageCheckDownload.visibility = ImageView.INVISIBLE
        }

        try {

            // The match uses the display name, not the code, and it is the same test used by
            // moveSelectedItemToTop. Selected rows get a light-blue card with an app-colored 2px
            // stroke, and the others get a grey card with no stroke.
            if (HomeActivity.selectedLanguage == filteredLanguageList[position].name) {
                holder.mainCardColor.setCardBackgroundColor(Color.parseColor("#EBF8FF"))
                holder.mainCardColor.strokeColor =
                    ContextCompat.getColor(context, R.color.app_color)
                holder.mainCardColor.strokeWidth = 2
            } else {
                holder.mainCardColor.setCardBackgroundColor(Color.parseColor("#ECF0F1"))
                holder.mainCardColor.strokeColor = ContextCompat.getColor(context, R.color.white)
                holder.mainCardColor.strokeWidth = 0

            }

        } catch (ex: Exception) {
            Log.d("TAG", "onBindViewHolder: ${ex.message}")
        }

        // The tap checks the database again instead of trusting the icon. If the language isn't
        // stored and no other download is running, the row shows the spinner, hides the icon and
        // passes the name, not the code, to the download callback.
        holder.imageCheckDownload.setOnClickListener {
            CoroutineScope(Dispatchers.IO).launch {
                val fetchData = SelectLanguageActivity.viewModelRoomDb?.checkByLanguageCode(model.code)
                withContext(Dispatchers.Main) {
                    if (fetchData != null) {
                        Log.d("TAG", "onBindViewHolder: found")
                        Toast.makeText(context, "Already Downloaded", Toast.LENGTH_SHORT).show()
                    } else {
                        if (!SelectLanguageActivity.downloadLanguage) {
                            // Show progress while the language downloads
                            holder.progressbar.visibility = View.VISIBLE
                            holder.imageCheckDownload.visibility = ImageView.INVISIBLE
                            clickListenerForDownload(model.name)
                        } else {
                            Toast.makeText(context, "Already Downloading Previous", Toast.LENGTH_SHORT).show()
                        }

                    }
                }
            }

        }
        // The tap records the new selection globally, moves the row to index 0 of the current list
        // and then rebinds every row. The full rebind is needed because both the pinned order and
        // the highlight of the old and new selection change.
        holder.mainItem.setOnClickListener {

            HomeActivity.selectedLanguage = model.name
            moveItemToTop(model)
            clickListener(model.name)
            notifyDataSetChanged()
        }


    }

    override fun getItemCount(): Int {
        return filteredLanguageList.size
    }

    /**
     * This looks for the first entry whose name equals HomeActivity.selectedLanguage. If none
     * matches, the order stays as given.
     */
    private fun moveSelectedItemToTop() {


        val selectedItem =
            filteredLanguageList.find { it.name == HomeActivity.selectedLanguage }

        selectedItem?.let {
            filteredLanguageList.remove(it)
            filteredLanguageList.add(0, it)

        }
    }

    /**
     * remove deletes the first equal element before it is reinserted at 0. For example, [A, B, C]
     * with C selected becomes [C, A, B].
     */
    private fun moveItemToTop(selectedItem: MainLanguageModel) {
        filteredLanguageList.remove(selectedItem)
        filteredLanguageList.add(0, selectedItem)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query: String = constraint.toString().lowercase(Locale.getDefault())

                // An empty query restores languageList in its original order, so the pinned
                // selection is not moved back to the top. A non-empty query keeps names that
                // contain it, ignoring case; for example, "en" keeps "English" and "French".
                val newList = if (query.isEmpty()) {
                    // If the query is empty, return the original list
                    ArrayList(languageList)
                } else {
                    // Filter the list based on the query
                    val filteredList: ArrayList<MainLanguageModel> = ArrayList()
                    for (item in languageList) {
                        if (item.name.lowercase(Locale.getDefault()).contains(query)) {
                            filteredList.add(item)
                        }
                    }
                    filteredList
                }

                val results = FilterResults()
                results.values = newList
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The list from performFiltering replaces the adapter's data before a full rebind.
                filteredLanguageList = results?.values as ArrayList<MainLanguageModel>
                notifyDataSetChanged()
            }
        }
    }


}
