/*
 * Yields a LanguageTextDao by asking DatabaseModule.INSTANCE to get it from a LanguageTextDatabase
 * supplied through a Provider. The database is resolved on each get(), then the module's result is
 * null-checked, so a module that returned null fails here with an exception instead of passing
 * null on to dependents.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.di;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageTextDao;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageTextDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideLanguageTextDaoFactory implements Factory<LanguageTextDao> {
  private final Provider<LanguageTextDatabase> dbProvider;

  public DatabaseModule_ProvideLanguageTextDaoFactory(Provider<LanguageTextDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LanguageTextDao get() {
    return provideLanguageTextDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideLanguageTextDaoFactory create(
      Provider<LanguageTextDatabase> dbProvider) {
    return new DatabaseModule_ProvideLanguageTextDaoFactory(dbProvider);
  }

  public static LanguageTextDao provideLanguageTextDao(LanguageTextDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLanguageTextDao(db));
  }
}
