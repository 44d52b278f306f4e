/*
 * Draws the input's outline itself. The layout's own box stroke is set to zero, and the child
 * EditText gets a rounded stroke background whose color and width follow its enabled, focused and
 * error state. Colors and widths start from fixed defaults, then are replaced by the theme's
 * colorError and by the view's styled attributes. Hint colors, text color and background are
 * recomputed together through updateState, which runs from onFinishInflate and again after every
 * setError or setErrorEnabled call.
 */
package com.zensavan.claro.pay.onboarding.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.widget.EditText
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.buildRoundedRectangleStroke
import com.zensavan.claro.pay.onboarding.getColorForState
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.theme.overlay.MaterialThemeOverlay

/**
 * Any Material theme overlay named by the default style is applied to the context before it
 * reaches TextInputLayout, and init reads this view's own attributes through the same default
 * style attribute and resource.
 */
class InnerLabelTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputLayout(
        MaterialThemeOverlay.wrap(
            context,
            attrs,
            DEF_STYLE_ATTR,
            DEF_STYLE_RES
        ), attrs, DEF_STYLE_ATTR
    ) {

    /**
     * Fallback error color, kept only when the theme lookup in init fails or attrs is null.
     */
    private var colorError: ColorStateList = ColorStateList.valueOf(Color.YELLOW)

    private var mTextColor = ColorStateList.valueOf(Color.BLACK)
    /**
     * Copies the value colorError holds at this point, so later reassigning colorError does not
     * change it; that is why init assigns all three fields together.
     */
    private var mErrorTextColor = colorError

    private var mBoxStrokeColor = ColorStateList.valueOf(Color.BLACK)
    private var mBoxStrokeErrorColor: ColorStateList = colorError
    /**
     * Both widths are in pixels converted from 2dp, for example 6px at a density of 3.0.
     */
    private var mboxStrokeWidth = getDp(2)
    private var mBoxStrokeWidthFocused = getDp(2)

    /////////////////////////////////////////////////////////////////////////
    // Life cycle ///////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////
    override fun onFinishInflate() {
        // Child views declared in XML are added during inflation, so editText is available only
        // from here on; during init it is still null.
        super.onFinishInflate()
        initTextInputEditText()
    }

    init {
        // The property initializers above run before this block, so with null attrs, as when the
        // view is created in code, every default is kept.
        attrs?.let {
            //Extract from theme
            val typedValue = TypedValue()
            val couldResolveColorError =
                context.theme.resolveAttribute(R.attr.colorError, typedValue, true)
            if (couldResolveColorError) {
                colorError = ColorStateList.valueOf(typedValue.data)
                mErrorTextColor = colorError
                mBoxStrokeErrorColor = colorError
            }

            //Extract from attr
            val arrayAttr = context.obtainStyledAttributes(
                it,
                R.styleable.InnerLabelTextInputLayout,
                DEF_STYLE_ATTR,
                DEF_STYLE_RES
            )
            // Each styled attribute is optional: when it is absent getColorStateList returns null
            // and the current value, possibly the theme error color, is kept.
            mTextColor =
                arrayAttr.getColorStateList(R.styleable.InnerLabelTextInputLayout_textColor)
                    ?: mTextColor

            mErrorTextColor =
                arrayAttr.getColorStateList(R.styleable.InnerLabelTextInputLayout_errorTextColor)
                    ?: mErrorTextColor

            mBoxStrokeColor =
                arrayAttr.getColorStateList(R.styleable.InnerLabelTextInputLayout_boxStrokeColor)
                    ?: mBoxStrokeColor

            mBoxStrokeErrorColor =
                arrayAttr.getColorStateList(R.styleable.InnerLabelTextInputLayout_boxStrokeErrorColor)
                    ?: mBoxStrokeErrorColor

            // getDimension returns pixels, matching the units of the getDp default it falls back
            // to.
            mboxStrokeWidth =
                arrayAttr.getDimension(R.styleable.InnerLabelTextInputLayout_boxStrokeWidth, mboxStrokeWidth)

            mBoxStrokeWidthFocused =
                arrayAttr.getDimension(
                    R.styleable.InnerLabelTextInputLayout_boxStrokeWidthFocused,
                    mBoxStrokeWidthFocused
                )


            // Recycled only after every value has been read from the array.
            arrayAttr.recycle()
        }
        initTextInputLayout()
    }

    /////////////////////////////////////////////////////////////////////////
    // Public fun ///////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////
    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        Log.d(
            InnerLabelTextInputLayout::class.simpleName,
            "setErrorEnabled( enabled = $enabled)"
        )
        // Runs after super so that isErrorShown sees the new enabled flag and error text.
        updateState()
    }

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        updateState()
    }

    /////////////////////////////////////////////////////////////////////////
    // Private fun //////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////

    private fun isErrorShown() = this.isErrorEnabled && !error.isNullOrEmpty()

    /**
     * Zero widths hide the outline TextInputLayout would draw, leaving the EditText background as
     * the only visible border.
     */
    private fun initTextInputLayout() {
        setBoxStrokeWidth(0)
        setBoxStrokeWidthFocused(0)
    }

    private fun initTextInputEditText() {
        updateState()
    }

    /**
     * Each call builds new background drawables, so it must run on every error change to switch
     * between the normal and error strokes.
     */
    private fun updateState() {
        updateTextLayoutState()
        updateEditTextSate()
    }

    private fun updateTextLayoutState() {
        // The floating hint and the resting hint both follow the shown error, so they always share
        // one color.
        hintTextColor = if (isErrorShown()) mErrorTextColor else mTextColor
        defaultHintTextColor = if (isErrorShown()) mErrorTextColor else mTextColor
    }

    private fun updateEditTextSate() {
        // Does nothing until an EditText child is attached; onFinishInflate calls it again once
        // one is.
        editText?.also { editText ->
            editText.background =
                if (isErrorShown()) buildEditTextErrorBackground() else buildEditTextBackground()
            // Uses the same test as the background, so setError("") with errors enabled keeps the
            // normal colors, because isErrorShown needs non-empty text.
            editText.setTextColor(if (isErrorShown()) mErrorTextColor else mTextColor)
        }
    }

    /**
     * Function that builds the box background on editText input
     * for the normal (non-error) state
     */
    private fun buildEditTextBackground(): Drawable {

        // 5dp corner radius in pixels, for example 15px at a density of 3.0.
        val radius = getDp(5)
        // The flags given to getColorForState differ for each stroke and match the focused,
        // unfocused and disabled entries added below; only the focused stroke uses the focused
        // width.
        val focusedBackground = buildRoundedRectangleStroke(
            mBoxStrokeWidthFocused,
            mBoxStrokeColor.getColorForState(true, true),
            radius
        )

        val normalBackground = buildRoundedRectangleStroke(
            mboxStrokeWidth,
            mBoxStrokeColor.getColorForState(true, false),
            radius
        )

        val disabledBackground = buildRoundedRectangleStroke(
            mboxStrokeWidth,
            mBoxStrokeColor.getColorForState(false, false),
            radius
        )

        // StateListDrawable uses the first entry whose state spec matches, in the order the
        // entries are added, so the disabled entry comes before focused and unfocused.
        val stateListDrawable = StateListDrawable().apply {
            addState(intArrayOf(-android.R.attr.state_enabled), disabledBackground)
            addState(intArrayOf(android.R.attr.state_focused), focusedBackground)
            addState(intArrayOf(-android.R.attr.state_focused), normalBackground)
        }
        return stateListDrawable
    }

    /**
     * Mirrors buildEditTextBackground with mBoxStrokeErrorColor in place of mBoxStrokeColor and
     * the same entry order, so a disabled field in error still shows the disabled stroke before
     * any focus state.
     */
    private fun buildEditTextErrorBackground(): Drawable {

        val radius = getDp(5)
        val focusedBackground = buildRoundedRectangleStroke(
            mBoxStrokeWidthFocused,
            mBoxStrokeErrorColor.getColorForState(true, true),
            radius
        )

        val normalBackground = buildRoundedRectangleStroke(
            mboxStrokeWidth,
            mBoxStrokeErrorColor.getColorForState(true, false),
            radius
        )

        val disabledBackground = buildRoundedRectangleStroke(
            mboxStrokeWidth,
            mBoxStrokeErrorColor.getColorForState(false, false),
            radius
        )

        val stateListDrawable = StateListDrawable().apply {
            addState(intArrayOf(-android.R.attr.state_enabled), disabledBackground)
            addState(intArrayOf(android.R.attr.state_focused), focusedBackground)
            addState(intArrayOf(-android.R.attr.state_focused), normalBackground)
        }
        return stateListDrawable
    }


    /**
     * @param dp Value in dp to be converted to pixels
     */
    private fun getDp(dp: Number) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        this.resources.displayMetrics
    )

}
