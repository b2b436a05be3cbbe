/*
 * Empty final class with no members, fields or behavior of its own.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo;

public final class ApplicationClass_ComponentTreeDeps {
}
