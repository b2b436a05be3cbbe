/*
 * Keeps models and cells as parallel lists built together in setMenuItems, so index i in one
 * matches index i in the other. The count, click and selection code all rely on that match.
 * Selection is recomputed over every cell on each call, so exactly one cell looks selected when
 * the index is in range and none when it is not. Calling setCount before setMenuItems throws for
 * want of a cell. A destination change that arrives before the items are set finds no model and is
 * ignored.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.views.bottom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.navigation.NavController
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.CustomBottomNavigationIconBinding

/**
 * Bottom bar of equal cells, one per DataModel, each inflated from custom_bottom_navigation_icon.
 * The selected cell shows its circle and the selected colours. A tap selects the cell and calls
 * the click listener; the bar also follows the NavController's destination.
 */
class SSCustomBottomNavigation(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var models: Array<DataModel> = emptyArray()
    /**
     * Its size must always equal that of models, because showCount and select index both lists
     * with the same value.
     */
    private val cells = ArrayList<CustomBottomNavigationIconBinding>()
    /**
     * This is a no-op until setOnClickMenuListener replaces it, so until then a tap only selects
     * and, if enabled, navigates.
     */
    private var onClickMenuListener: (DataModel) -> Unit = {}
    private var navController: NavController? = null
    private var navigateOnClick = false

    private val defaultIconColor: Int
    private val selectedIconColor: Int
    private val iconTextColor: Int
    private val selectedIconTextColor: Int

    /**
     * This is -1 until setMenuItems calls select. It holds whatever index was last passed to
     * select, even one that matches no cell.
     */
    var selectedIndex = -1
        private set

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.SSCustomBottomNavigation)
        // Each colour falls back to a fixed default when its attribute is absent. The background
        // is set only when its attribute is given, so otherwise the view keeps its own background.
        defaultIconColor = a.getColor(R.styleable.SSCustomBottomNavigation_ss_defaultIconColor, Color.GRAY)
        selectedIconColor = a.getColor(R.styleable.SSCustomBottomNavigation_ss_selectedIconColor, Color.BLACK)
        iconTextColor = a.getColor(R.styleable.SSCustomBottomNavigation_ss_iconTextColor, Color.GRAY)
        selectedIconTextColor = a.getColor(R.styleable.SSCustomBottomNavigation_ss_selectedIconTextColor, Color.BLACK)
        if (a.hasValue(R.styleable.SSCustomBottomNavigation_ss_backgroundBottomColor)) {
            setBackgroundColor(a.getColor(R.styleable.SSCustomBottomNavigation_ss_backgroundBottomColor, Color.WHITE))
        }
        a.recycle()
    }

    fun setMenuItems(items: Array<DataModel>, activeIndex: Int) {
        models = items
        // Old views and bindings are cleared first, so calling setMenuItems again does not stack
        // old cells beside new ones.
        removeAllViews()
        cells.clear()
        val inflater = LayoutInflater.from(context)
        items.forEachIndexed { index, model ->
            val cell = FrameLayout(context)
            // A width of 0 with weight 1 gives every cell an equal share, so with four items each
            // takes a quarter of the bar.
            addView(cell, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply { gravity = Gravity.CENTER })
            val binding = CustomBottomNavigationIconBinding.inflate(inflater, cell)
            binding.iv.resource = model.icon
            binding.tv.setText(model.title)
            cells.add(binding)
            // This runs after cells.add because showCount reads cells[index].
            showCount(index)
            cell.setOnClickListener {
                // On a tap, the bar selects first so it updates at once, then navigates, then
                // calls the listener. Navigating fires the destination listener, which selects the
                // same index again.
                select(index)
                if (navigateOnClick) navController?.navigate(model.destinationId)
                onClickMenuListener(model)
            }
        }
        // An activeIndex outside the items selects no cell.
        select(activeIndex)
    }

    /**
     * The bar selects the cell of each destination the controller reaches. With navigateOnClick,
     * a tap also navigates to the cell's destination.
     */
    fun setupWithNavController(navController: NavController, navigateOnClick: Boolean) {
        this.navController = navController
        this.navigateOnClick = navigateOnClick
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val index = models.indexOfFirst { it.destinationId == destination.id }
            if (index >= 0) select(index)
        }
    }

    fun setCount(index: Int, count: Int) {
        // count is a string resource id, with 0 meaning no badge, and index must lie within the
        // items.
        models[index].count = count
        showCount(index)
    }

    fun setOnClickMenuListener(listener: (DataModel) -> Unit) {
        onClickMenuListener = listener
    }

    private fun showCount(index: Int) {
        // For example, a count of 0 gives empty text and GONE. Any other value is looked up as a
        // string and shown.
        val text = if (models[index].count == 0) "" else context.getString(models[index].count)
        cells[index].tvCount.text = text
        cells[index].tvCount.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun select(index: Int) {
        selectedIndex = index
        cells.forEachIndexed { i, cell ->
            val selected = i == index
            cell.iv.color = if (selected) selectedIconColor else defaultIconColor
            cell.tv.setTextColor(if (selected) selectedIconTextColor else iconTextColor)
            cell.vCircle.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            cell.root.isSelected = selected
        }
    }
}
