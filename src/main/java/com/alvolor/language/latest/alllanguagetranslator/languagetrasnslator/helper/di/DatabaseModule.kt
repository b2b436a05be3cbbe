/*
 * Hilt module in the singleton component that supplies the Room database, its DAO and a
 * LocaleManager. The database is built once on the application context. The DAO provider has no
 * scope, so each injection asks that single database for its DAO.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.di

import android.content.Context
import androidx.room.Room
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.LocaleManager
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageTextDao
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageTextDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext appContext: Context): LanguageTextDatabase {
        // Upgrades from version 1 to 2 and from 2 to 3 use the listed migrations in order. Any
        // version change they do not cover drops and recreates the tables, so stored rows are
        // lost.
        return Room.databaseBuilder(
            appContext,
            LanguageTextDatabase::class.java,
            "language_text_db"
        ).addMigrations(LanguageTextDatabase.MIGRATION_1_2,LanguageTextDatabase.MIGRATION_2_3)
            .fallbackToDestructiveMigration() // fallback if other versions used.
            .build()
    }

    @Provides
    fun provideLanguageTextDao(db: LanguageTextDatabase): LanguageTextDao {
        return db.languageTextDao()
    }

    @Provides
    @Singleton // Make sure the LocaleManager is a Singleton
    fun provideLocalizationManager(): LocaleManager {
        // Built with no arguments; the singleton scope means the whole app shares this one
        // instance.
        return LocaleManager()
    }

}
