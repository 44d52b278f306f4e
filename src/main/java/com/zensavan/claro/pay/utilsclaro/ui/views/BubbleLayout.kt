/*
 * Builds a ConstraintLayout whose background is a bubble drawable picked from two styleable
 * attributes, with the horizontal tail position passed through to the drawable.
 */
package com.zensavan.claro.pay.utilsclaro.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zensavan.claro.pay.utilsclaro.R

class BubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val START_POSITION = 0
        const val END_POSITION = 1
        const val TOP = 2
        const val BOTTOM = 3
    }

    init{

        val attributes =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.bubbleView, 0, 0
            )

        // Defaults are START_POSITION for the tail's horizontal place and TOP for its side.
        var peakPositionX = attributes.getInt(R.styleable.bubbleView_positionXpeak, 0)
        var peakPositionY = attributes.getInt(R.styleable.bubbleView_positionYpeak, 2)

        attributes.recycle()

        // Only TOP selects the top-tail drawable; BOTTOM or any other value gets the bottom-tail
        // one.
        val drawable = if(peakPositionY == TOP) BubbleTopDrawable(context,peakPositionX)
        else BubbleBottomDrawable(context, peakPositionX)

        background = drawable
        // Makes the view render in software rather than through the hardware renderer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
}
