/*
 * Applies one fixed Typeface to spanned text, setting it on the paint both for measuring and for
 * drawing.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.views

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val customTypeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds)
    }

    /**
     * Setting it here too keeps the measured line widths consistent with the drawn font.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint)
    }

    private fun applyCustomTypeFace(paint: Paint) {
        paint.typeface = customTypeface
    }
}
