/*
 * Room database at schema version 3, covering four entities through a single DAO. The companion
 * holds the 1→2 and 2→3 migrations, which create the tables added in those versions so existing
 * rows survive an upgrade. They take effect only when passed to the Room database builder. Each
 * created table must match its entity's columns, because Room checks the schema on open.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [
        LanguageTextEntity::class,
        DownloadLanguageModel::class,
        LanguageConversationEntity::class,
        VoiceConversationTextEntity::class
               ], version = 3)
abstract class LanguageTextDatabase : RoomDatabase() {
    abstract fun languageTextDao(): LanguageTextDao

    companion object {
        /**
         * Adds download_language_model. Its columns mirror DownloadLanguageModel: an autoincrement
         * id and a non-null downLanguage.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Create the new 'download_language_model' table
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `download_language_model` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                        `downLanguage` TEXT NOT NULL
                    )
                    """)
            }
        }

        /**
         * Creates both conversation tables in one step. IF NOT EXISTS leaves an existing table
         * untouched. isSender is stored as INTEGER 0 or 1, which is how Room maps Boolean.
         */
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Create the new 'language_conversation_entity' table
                db.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS `language_conversation_entity` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `languageSelected` TEXT NOT NULL,
                        `text` TEXT NOT NULL,
                        `convertedText` TEXT NOT NULL,
                        `isSender` INTEGER NOT NULL CHECK(isSender IN (0,1)) DEFAULT 0
                    )
                    """
                )

                // Unlike language_conversation_entity, this table has no convertedText column.
                db.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS `voice_conversation_table` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `languageSelected` TEXT NOT NULL,
                        `text` TEXT NOT NULL,
                        `isSender` INTEGER NOT NULL CHECK(isSender IN (0,1)) DEFAULT 0
                    )
                    """
                )
            }
        }


    }
}
