/*
 * Wraps a Kotlin lambda as a LiveData Observer. Its equality and hash follow the wrapped lambda,
 * so two adapters around the same lambda compare equal.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Matches any Observer that is also a FunctionAdapter with the same delegate, not only
     * instances of this class.
     */
    override fun equals(other: Any?) =
        other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate


    /**
     * Hashes the delegate to stay consistent with equals.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
