/*
 * Wraps a Kotlin function as a LiveData Observer, so each change is passed straight to that
 * function.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(
    private val function: Function1<@kotlin.ParameterName(name = "value") Any?, Unit>
) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two adapters are equal when they wrap equal functions, so lookups by equality match any
     * adapter built around the same function.
     */
    override fun equals(other: Any?): Boolean {
        val thisFun = functionDelegate
        if (other is Observer<*> && other is FunctionAdapter) {
            val thatFun = other.functionDelegate
            return thisFun == thatFun
        }
        return false
    }

    /**
     * The hash comes from the wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()

    }
}
