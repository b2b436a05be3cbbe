package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
private class ObserverFunctionAdapter<T>(
    private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: T?) {
        function(value)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Hashes the wrapped function so adapters that are equal share a hash.
     */
    override fun hashCode(): Int = function.hashCode()
}
