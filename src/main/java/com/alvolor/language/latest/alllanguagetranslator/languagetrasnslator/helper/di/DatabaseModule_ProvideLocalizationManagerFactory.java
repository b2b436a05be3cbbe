/*
 * Provides a LocaleManager by delegating to DatabaseModule.INSTANCE with no inputs. Since the
 * factory has no state, one instance is kept in a lazily initialized holder and returned by every
 * create() call.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.di;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideLocalizationManagerFactory implements Factory<LocaleManager> {
  @Override
  public LocaleManager get() {
    return provideLocalizationManager();
  }

  public static DatabaseModule_ProvideLocalizationManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocaleManager provideLocalizationManager() {
    // A null from the module throws an exception here and never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLocalizationManager());
  }

  private static final class InstanceHolder {
    private static final DatabaseModule_ProvideLocalizationManagerFactory INSTANCE = new DatabaseModule_ProvideLocalizationManagerFactory();
  }
}
