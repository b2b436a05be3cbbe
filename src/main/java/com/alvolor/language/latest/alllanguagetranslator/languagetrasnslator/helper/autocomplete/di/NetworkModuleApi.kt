/*
 * Supplies Hilt singletons for the suggestion stack: a Retrofit client tagged DictionaryApi, the
 * WordSuggestionsApi built from it, and the repository that wraps that API. Each provider takes
 * the one before it as its parameter, so Hilt builds them in that order.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.di

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.api.WordSuggestionsApi
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.repo.WordSuggestionsRepository
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.repo.WordSuggestionsRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModuleApi {

    @Provides
    @Named("DictionaryApi")
    @Singleton
    fun provideRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("suggestions.url", "https://api.datamuse.com/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun provideWordSuggestionsApi(@Named("DictionaryApi") retrofit: Retrofit): WordSuggestionsApi =
        retrofit.create(WordSuggestionsApi::class.java)

    @Singleton
    @Provides
    fun provideWordSuggestionsRepository(api: WordSuggestionsApi): WordSuggestionsRepository =
        WordSuggestionsRepositoryImpl(api)
}
