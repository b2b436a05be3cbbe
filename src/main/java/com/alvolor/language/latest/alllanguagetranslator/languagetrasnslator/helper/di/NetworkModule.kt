/*
 * Hilt module that builds a chain of singletons: a Retrofit client, then the DictionaryApi made
 * from it, then a DictionaryRepositoryImpl that wraps the API. Anything that injects
 * DictionaryRepository therefore shares one API instance and one Retrofit setup.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.di

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.interf.DictionaryApi
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.repos.DictionaryRepository
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.repos.DictionaryRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Singleton
    @Provides
    fun provideRetrofit(): Retrofit {
        // The base URL comes from the dictionary.url system property when it is set and falls back
        // to the default otherwise. Retrofit requires the URL to end with a slash. Response bodies
        // are parsed with Gson.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("dictionary.url", "https://api.dictionaryapi.dev/api/v2/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun provideDictionaryApi(retrofit: Retrofit): DictionaryApi {
        // Retrofit generates an implementation of the interface from its annotated methods.
        return retrofit.create(DictionaryApi::class.java)
    }

    @Singleton
    @Provides
    fun provideDictionaryRepository(api: DictionaryApi): DictionaryRepository {
        return DictionaryRepositoryImpl(api)
    }
}
