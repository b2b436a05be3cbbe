package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Equal to any observer adapter wrapping the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * The hash follows the wrapped function, matching equals, so removeObserver finds an adapter
     * rebuilt around the same lambda.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) = function(value)
}
