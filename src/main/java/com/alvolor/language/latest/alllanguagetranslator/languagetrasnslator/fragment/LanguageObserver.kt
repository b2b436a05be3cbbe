/*
 * Adapts a Kotlin function to a lifecycle Observer that forwards each changed value to that
 * function.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class LanguageObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        // Two observers are equal when they wrap the same function
        override fun equals(other: Any?): Boolean {
            // Anything that is not both an Observer and a FunctionAdapter is unequal, even the
            // same bare function.
            return if (other is Observer<*> && other is FunctionAdapter) {
                getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                false
            }
        }

        /**
         * Hashes the wrapped function so the hash agrees with equals for adapters around the same
         * function.
         */
        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }
