package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two adapters are equal when they wrap the same function, so separate wrappers of one lambda
     * match.
     */
    override fun equals(other: Any?): Boolean {
        val o1 = this
        val o2 = other
        return o2 is Observer<*> && o2 is FunctionAdapter &&
               o1.functionDelegate == o2.functionDelegate
    }

    override val functionDelegate: kotlin.Function<*>
        get() = function

    /**
     * Keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
