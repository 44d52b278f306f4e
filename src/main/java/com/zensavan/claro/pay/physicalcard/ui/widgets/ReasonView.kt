/*
 * Shows a tappable reason entry made of an icon and a title inside a card. The icon and title come
 * from XML attributes at construction, and setTitle can change the title later. Click listeners
 * are forwarded to the inner card.
 */
package com.zensavan.claro.pay.physicalcard.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zensavan.claro.pay.physicalcard.R
import com.zensavan.claro.pay.physicalcard.databinding.ReasonViewBinding

class ReasonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ReasonViewBinding

    init {
        // Inflated before the edit-mode check, so the layout preview still renders the child
        // views.
        binding = ReasonViewBinding.inflate(LayoutInflater.from(context), this, true)
        if (!isInEditMode) {
            if (attrs != null) {
                val attributes = context.obtainStyledAttributes(attrs, R.styleable.ReasonView)
                // A missing icon attribute leaves -1, which is not a valid resource id, so no
                // drawable is set then.
                val icon = attributes.getResourceId(R.styleable.ReasonView_icon, -1)
                val title = attributes.getString(R.styleable.ReasonView_title)

                if (icon != -1) binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, icon))
                binding.txtTitle.text = title

                attributes.recycle()
            }
        }
    }

    fun setTitle(title: String) {
        binding.txtTitle.text = title
    }

    /**
     * Routes the listener to cardReason instead of this view, so taps on the card reach the
     * caller. Passing null clears the card's listener.
     */
    override fun setOnClickListener(onClick: View.OnClickListener?) {
        binding.cardReason.setOnClickListener(onClick)
    }
}
