/*
 * Shows a bottom-bar icon whose drawable and tint come from XML attributes or from the two
 * setters. Setting color reapplies the tint at once, and setting resource swaps the drawable.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.views.bottom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R

/**
 * The icon of a bottom-bar cell. With useColor set, the icon is tinted with color.
 */
class CellImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /**
     * init assigns this before color, so the first tint applied already follows the XML flag.
     */
    private var useColor = true

    var color = 0
        set(value) {
            field = value
            applyColor()
        }

    var resource = 0
        set(value) {
            field = value
            // A value of 0 leaves the current drawable in place.
            if (value != 0) setImageResource(value)
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CellImageView)
        useColor = a.getBoolean(R.styleable.CellImageView_icon_imageview_useColor, true)
        color = a.getColor(R.styleable.CellImageView_icon_imageview_color, 0)
        resource = a.getResourceId(R.styleable.CellImageView_icon_imageview_resource, 0)
        a.recycle()
    }

    private fun applyColor() {
        // A color of 0 or a false useColor clears the tint, and the drawable then shows its own
        // colours. Because 0 is the default, no tint applies until a color is given.
        ImageViewCompat.setImageTintList(this, if (useColor && color != 0) ColorStateList.valueOf(color) else null)
    }
}
