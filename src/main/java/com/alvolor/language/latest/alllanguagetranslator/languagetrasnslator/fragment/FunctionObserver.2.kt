package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import androidx.lifecycle.Observer

// Adapts a lambda to Observer<T>; equality and hash code follow the wrapped function
private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Matches any adapter observer wrapping an equal function, so a fresh wrapper of the same
        // lambda can remove the original.
        return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Kept consistent with equals by hashing the same function.
     */
    override fun hashCode(): Int = function.hashCode()
}
