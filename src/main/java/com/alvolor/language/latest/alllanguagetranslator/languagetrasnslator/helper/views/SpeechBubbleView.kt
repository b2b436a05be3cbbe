/*
 * Draws a filled speech bubble in the app color: a rounded body and a small tail, sized from the
 * view's current width and height.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R

class SpeechBubbleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.app_color) // Change the color as needed
        style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the speech bubble background
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat() - 40)
        // The body ends 40 pixels above the bottom, leaving that strip for the tail.
        canvas.drawRoundRect(rect, 16f, 16f, paint)

        // Draw the speech bubble indicator triangle
        val path = Path().apply {
            // The tail's base spans 75–80% of the width on the body's edge, and its tip leans
            // right to 85% at the bottom; for example, width 200 puts the tip at x 170.
            moveTo(width * 0.8f, height.toFloat() - 40)
            lineTo(width * 0.85f, height.toFloat())
            lineTo(width * 0.75f, height.toFloat() - 40)
            close()
        }
        canvas.drawPath(path, paint)
    }
}
