/*
 * Gives the image view an outline provider and clips its drawing to that outline, so the image
 * shows only inside an oval.
 */
package org.evlazo.WHOA.views

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view clipped to the circle inscribed in its bounds.
 */
class CircleImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Uses the view's size at each outline query, so the oval follows resizing: a 100
                // by 60 view gets an ellipse, and the oval is a circle only when the view is
                // square.
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        clipToOutline = true
    }
}
