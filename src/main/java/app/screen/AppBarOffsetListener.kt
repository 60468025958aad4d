/*
 * Reacts to app bar scrolling in a BaseVideoFragment by fading in the collapsed toolbar look. Each
 * new offset is stored in the fragment's initialState, and the status bar is made transparent
 * again. The distance scrolled past a threshold becomes a 0 to 1 progress value. That value tints
 * the navigation icon from white toward the secondary colour and sets the alpha of the collapsed
 * title and divider.
 */
package app.screen

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.PorterDuff

import com.google.android.material.appbar.AppBarLayout
import com.greencopper.coloursofostrava.R

import androidx.core.content.ContextCompat
import app.util.StatusBarUtils

import org.jetbrains.anko.dip

import kotlin.math.abs

class AppBarOffsetListener(private val fragment: BaseVideoFragment<*>) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Repeated callbacks with the same absolute offset are skipped, since initialState already
        // holds it.
        val offsetVisible = abs(verticalOffset) != fragment.initialState
        with(fragment) {
            if (offsetVisible) {
                initialState = abs(verticalOffset)
                makeStatusBarTransparent()
                appBarLayout.requestApplyInsets()

                val totalHeight = layout.appBarLayout.totalScrollRange - StatusBarUtils.getHeight(requireContext())
                val finalHeight = totalHeight - getToolbar()!!.height -
                        requireActivity().dip(16)
                // Example: scroll range 600, status bar 24, toolbar 56 and 16dp as 16px give
                // finalHeight 504. An offset of 532 gives currentHeight 28 and a percent of 28/56
                // = 0.5.
                val currentHeight = initialState - finalHeight


                val endColor = ContextCompat.getColor(requireContext(), R.color.secondary)
                // Fade progress across the toolbar's height, from 0 to 1
                val percent = currentHeight.coerceIn(0..getToolbar()!!.height)
                        .toFloat() / getToolbar()!!.height
                val colorIntevaluator = ArgbEvaluator()
                // Each ARGB channel is interpolated, so percent 0 gives white and 1 gives the full
                // secondary colour.
                val currentColor = colorIntevaluator.evaluate(percent, Color.WHITE, endColor) as Int

                getToolbar()?.navigationIcon?.setColorFilter(currentColor, PorterDuff.Mode.SRC_ATOP)

                layout.txtTitleCollapsed.alpha = percent
                layout.divider.alpha = percent
            }
        }
    }
}
