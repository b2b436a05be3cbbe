/*
 * Lets the user pick a word from suggestions that are fetched as they type, and returns the chosen
 * word to the calling activity. Edits of two or more characters go to the view model, whose
 * suggestion state is collected on the activity's lifecycle scope. A Success state shows the list
 * if the field still holds at least two characters, and hands the data to the adapter. Tapping an
 * item sets an OK result carrying the word and closes the screen.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.ActivityWordSuggestionBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.WordSuggestion
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.adapter.SuggestionsAdapter
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.viewmodel.WordSuggestionsViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.state.UiState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class WordSuggestionActivity : Hilt_WordSuggestionActivity() {

    private lateinit var binding: ActivityWordSuggestionBinding
    /**
     * Created lazily on first access, which happens in setupSearchInput or setupObservers, and
     * tied to this activity so it survives configuration changes.
     */
    private val viewModel: WordSuggestionsViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before setupSearchInput and setupObservers run, since both
        // read it and an unassigned lateinit throws.
        binding = ActivityWordSuggestionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Picking a suggestion returns it to the caller as the "word" extra
        val adapter = SuggestionsAdapter(this, emptyList()) { selectedWord ->
            val intent = Intent().apply {
                putExtra("word", selectedWord)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.suggestionsRecyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter starts with an empty list and is only filled later through
        // displaySuggestions.
        binding.suggestionsRecyclerView.adapter = adapter

        setupSearchInput()
        setupObservers()
    }

    private fun setupSearchInput() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { newText ->
                    if (newText.length >= 2) { // Only fetch suggestions after typing at least 2 characters
                        // Every qualifying edit issues a new request, so typing "abc" calls with
                        // "ab" and then with "abc".
                        viewModel.getSuggestions(newText)
                    } else {
                        // Hiding does not cancel a fetch already started; a Success arriving
                        // afterward only shows the list while the field holds at least 2 characters.
                        binding.suggestionsRecyclerView.visibility = View.GONE
                    }
                }
            }
        })
    }

    private fun setupObservers() {
        // Collection runs until the activity is destroyed, so states keep arriving while it is
        // stopped.
        lifecycleScope.launch {
            viewModel.suggestions.collect { state ->
                when (state) {
                    is UiState.Loading -> {

                    }

                    is UiState.Success -> {
                        if ((binding.searchEditText.text?.length ?: 0) >= 2) {
                            binding.suggestionsRecyclerView.visibility = View.VISIBLE
                        }

                        // The list is replaced even when the view is hidden, so its contents stay
                        // current for the next time it is shown.
                        displaySuggestions(state.data)
                    }

                    is UiState.Error -> {

                    }

                    else -> {

                    }
                }
            }
        }
    }

    internal fun displaySuggestions(suggestions: List<WordSuggestion>) {
        // If the adapter is not a SuggestionsAdapter, the safe cast yields null and the list is
        // left unchanged.
        val adapter = binding.suggestionsRecyclerView.adapter as? SuggestionsAdapter
        adapter?.submitList(suggestions)
    }
}
