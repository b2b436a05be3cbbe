/*
 * Single-method contract, implemented by SingletonC in this package, for injecting an
 * ApplicationClass.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo;

public interface ApplicationClass_GeneratedInjector {
  void injectApplicationClass(ApplicationClass applicationClass);
}
