/*
 * Supplies the KeyModule string as a Dagger Factory: get() and the static provide() both call
 * KeyModule.provide() and reject a null result, and create() returns one shared factory.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TranslationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TranslationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TranslationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE only when create() first touches it, and the JVM runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final TranslationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranslationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
