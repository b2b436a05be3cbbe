/*
 * Dagger factory for TranslationRepository: one shared factory instance, created lazily, builds a
 * fresh repository through the no-argument constructor on every get call, with no caching.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo;

import dagger.internal.Factory;

public final class TranslationRepository_Factory implements Factory<TranslationRepository> {
  @Override
  public TranslationRepository get() {
    return newInstance();
  }

  public static TranslationRepository_Factory create() {
    // Every call returns the same factory object; the repositories it produces are still new on
    // each get.
    return InstanceHolder.INSTANCE;
  }

  public static TranslationRepository newInstance() {
    return new TranslationRepository();
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM creates INSTANCE once, thread-safely, on first access to
     * InstanceHolder, which happens in create.
     */
    private static final TranslationRepository_Factory INSTANCE = new TranslationRepository_Factory();
  }
}
