/*
 * Draws a four-item bottom bar by hand and tracks which item is selected from touches. Icons are
 * rendered once at construction into fixed-size bitmaps. onDraw lays the items out in equal-width
 * columns and highlights the selected one, and onTouchEvent maps a press to a column and asks for
 * a redraw. The column width is worked out in onDraw and read back by onTouchEvent, so touch
 * mapping uses the width from the latest draw. The text list and both icon lists are matched by
 * position, so they must keep the same length and order.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R

class CustomBottomNavigationView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val backgroundPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private val selectedItemPaint = Paint().apply {
        color = Color.parseColor("#FFFFFFFF") // White for selected item background
        style = Paint.Style.FILL
    }

    /**
     * Its size sets the number of columns, and item i uses index i of both icon lists.
     */
    private val itemTexts = listOf("Speech to Text", "Voice", "Translation", "Camera") // Text for each item
    private val itemIcons = listOf(
        R.drawable.bottom_sp_to_text,
        R.drawable.bottom_voice,
        R.drawable.bottom_text,
        R.drawable.bottom_camera
    )
    private val selectedIcons = listOf(
        R.drawable.selected_vocie_tranlation,
        R.drawable.selected_vocie_tranlation,
        R.drawable.selected_vocie_tranlation,
        R.drawable.selected_vocie_tranlation
    )
    /**
     * Index into itemTexts; only onTouchEvent changes it.
     */
    private var selectedItemIndex = 0 // Default selected item
    /**
     * Zero until the first onDraw, which sets it to the view width divided by the item count.
     */
    private var itemWidth = 0f

    /**
     * Filled by cacheIcons in the same order as the resource lists, with null for a resource that
     * can't be loaded so that positions stay aligned.
     */
    private val iconBitmaps = mutableListOf<Bitmap?>()
    private val selectedIconBitmaps = mutableListOf<Bitmap?>()

    init {
        cacheIcons()
    }



    /**
     * Each drawable is drawn at its intrinsic size into an ARGB bitmap and then scaled to 72 by
     * 72. The size is in raw pixels, not dp, so icons take less physical space on denser screens.
     */
    private fun cacheIcons() {
        // Cache default icons
        itemIcons.forEach { resourceId ->
            val drawable = ContextCompat.getDrawable(context, resourceId)
            if (drawable != null) {
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                iconBitmaps.add(Bitmap.createScaledBitmap(bitmap, 72, 72, true)) // Adjust size
            } else {
                // Adding null instead of skipping keeps index i matched to item i; onDraw then
                // draws no icon for that item.
                iconBitmaps.add(null)  // In case the drawable is not found
                println("Drawable not found for resource ID: $resourceId")
            }
        }

        // Cache selected icons
        selectedIcons.forEach { resourceId ->
            val drawable = ContextCompat.getDrawable(context, resourceId)
            if (drawable != null) {
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                selectedIconBitmaps.add(Bitmap.createScaledBitmap(bitmap, 72, 72, true)) // Adjust size
            } else {
                selectedIconBitmaps.add(null)  // In case the drawable is not found
                println("Drawable not found for resource ID: $resourceId")
            }
        }
    }


    /**
     * Multiplies by display density; for example, 30 dp at density 2.0 gives 60 px.
     */
    private fun dpToPx(dp: Int): Float {
        return dp * context.resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Recomputed on every draw so that a size change is picked up; a 1080 px width with four
        // items gives 270 px columns.
        itemWidth = width.toFloat() / itemTexts.size

        // Draw background
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)

        // Draw items
        for (i in itemTexts.indices) {
            // Horizontal center of column i; with 270 px columns, item 1 centers at 270 + 135 =
            // 405.
            val x = i * itemWidth + itemWidth / 2
            // Integer half of the height; it is used only for the label baseline, 50 px below the
            // middle.
            val y = height / 2

            // Draw selection indicator (rounded top corners)
            if (i == selectedItemIndex) {
                val path = Path().apply {
                    // The eight radii are x,y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the top two corners are rounded, and the shape spans
                    // the full column height.
                    addRoundRect(
                        RectF(i * itemWidth, 0f, (i + 1) * itemWidth, height.toFloat()),
                        floatArrayOf(dpToPx(30), dpToPx(30), dpToPx(30), dpToPx(30), 0f, 0f, 0f, 0f), // Top corners
                        Path.Direction.CW
                    )
                }
                canvas.drawPath(path, selectedItemPaint)
            }

            // Draw icons
            val icon = if (i == selectedItemIndex) selectedIconBitmaps[i] else iconBitmaps[i]
            if (icon != null) {
                // icon.width / 2 is integer division, so a 72 px bitmap shifts left by 36 to
                // center on x; its top edge stays 40 px from the view top whatever the height.
                canvas.drawBitmap(icon, x - icon.width / 2, 40f, selectedItemPaint) // Adjust icon position
            } else {
                println("Bitmap is null for item $i")
            }

            if (itemTexts[i].isNotEmpty()) {
                // The selected label is black and the others gray, each 30 px and centered on its
                // column.
                val textPaint = Paint().apply {
                    color = if (i == selectedItemIndex) Color.BLACK else Color.GRAY
                    textSize = 30f
                    textAlign = Paint.Align.CENTER
                }
                canvas.drawText(itemTexts[i], x, y + 50f, textPaint) // Adjust text position
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x

        if (event.action == MotionEvent.ACTION_DOWN) {
            // Determine which item is selected based on touch position
            val touchedItemIndex = (x / itemWidth).toInt()
            // Redraws only when the selection changes, so repeated taps on the same item do
            // nothing.
            if (touchedItemIndex != selectedItemIndex) {
                selectedItemIndex = touchedItemIndex
                invalidate() // Redraw to update selected item
            }
        }

        // Returning true for every event keeps this view receiving the rest of each gesture,
        // though only ACTION_DOWN changes the selection.
        return true
    }
}
