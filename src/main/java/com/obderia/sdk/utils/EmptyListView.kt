/*
 * Inflates empty_list_layout into itself and fills its title, message and icon from the elv_ XML
 * attributes; setFontTitle and setFontMessage can change the typefaces afterwards.
 */
package com.obderia.sdk.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

class EmptyListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.empty_list_layout, this, true)
        context.obtainStyledAttributes(attrs, R.styleable.EmptyListView).apply {
            val title = getString(R.styleable.EmptyListView_elv_title)
            val message = getString(R.styleable.EmptyListView_elv_message)
            // This is 0 when elv_icon is absent, and that 0 is passed unchanged to
            // getCompatDrawable.
            val resId = getResourceId(R.styleable.EmptyListView_elv_icon, 0)
            // All values are read before recycle(), because the TypedArray must not be used after
            // it is recycled.
            recycle()
            findViewById<TextView>(R.id.title).text = title
            findViewById<TextView>(R.id.message).text = message
            findViewById<ImageView>(R.id.icon).setImageDrawable(context.getCompatDrawable(resId))
        }
        isFocusable = true
        // Being clickable makes this view consume touches, so they do not pass through to views
        // underneath.
        isClickable = true
        isFocusableInTouchMode = true
    }

    fun setFontTitle(font: Int) {
        // ResourcesCompat.getFont throws Resources.NotFoundException if the id is not a font
        // resource.
        findViewById<TextView>(R.id.title).typeface = ResourcesCompat.getFont(context, font)
    }

    fun setFontMessage(font: Int) {
        findViewById<TextView>(R.id.message).typeface = ResourcesCompat.getFont(context, font)
    }
}
