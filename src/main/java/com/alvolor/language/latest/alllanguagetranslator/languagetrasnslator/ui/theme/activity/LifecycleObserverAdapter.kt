/*
 * Hands each observed value straight to a wrapped lambda.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Wraps a lambda as an Observer; equality follows the wrapped function
internal class LifecycleObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    /**
     * Two adapters are equal when they wrap the same function; hashCode hashes that function too,
     * keeping equal adapters in one hash bucket.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
