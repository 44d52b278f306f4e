/*
 * A TextInputLayout whose outline is drawn on the inner EditText's background instead of on the
 * layout's own box, and whose hint, text and outline colors switch to error colors while an error
 * is shown. The constructor reads colors and stroke widths from the theme and the styled
 * attributes, then zeroes the built-in box strokes. After inflation, and after each setError or
 * setErrorEnabled call, updateState sets the hint and text colors and gives the EditText a newly
 * built StateListDrawable. Focus and enabled changes need no update, because the drawable picks
 * its entry by state on its own.
 */
package com.zensavan.claro.pay.custom_views.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.widget.EditText
import com.zensavan.claro.pay.custom_views.R
import com.zensavan.claro.pay.custom_views.buildRoundedRectangleStroke
import com.zensavan.claro.pay.custom_views.getColorForState
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.theme.overlay.MaterialThemeOverlay

/**
 * Used both to wrap the context in a Material theme overlay and as the defaults when the custom
 * attributes are read.
 */
private val DEF_STYLE_RES = R.style.InnerLabelTextInputLayout
private val DEF_STYLE_ATTR = R.attr.InnerLabelTextInputLayoutStyle

class InnerLabelTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(
    MaterialThemeOverlay.wrap(context, attrs, DEF_STYLE_ATTR, DEF_STYLE_RES),
    attrs,
    DEF_STYLE_ATTR
) {

    /**
     * Stays yellow when attrs is null or the theme has no colorError.
     */
    private var colorError = ColorStateList.valueOf(Color.YELLOW)
    private var mTextColor = ColorStateList.valueOf(Color.BLACK)
    /**
     * These start as the yellow fallback captured at construction; the later theme colorError
     * lookup replaces them when it resolves.
     */
    private var mErrorTextColor = colorError
    private var mBoxStrokeColor = ColorStateList.valueOf(Color.BLACK)
    private var mBoxStrokeErrorColor= colorError

    /**
     * Default 2dp widths in pixels, kept when the styled attributes give no width.
     */
    private var mboxStrokeWidth: Float = getDp(2).toFloat()
    private var mBoxStrokeWidthFocused: Float = getDp(2).toFloat()

    init {
        // With a null AttributeSet no theme or styled values are read, so every field keeps its
        // initial default.
        attrs?.let { attributeSet ->
            val typedValue = TypedValue()
            // The resolved theme error color is stored here and copied into the error text and
            // error stroke fields.
            if (context.theme.resolveAttribute(R.attr.colorError, typedValue, true)) {
                colorError = ColorStateList.valueOf(typedValue.data)
                mErrorTextColor = colorError
                mBoxStrokeErrorColor = colorError
            }
            // Each read below falls back to the field's current value, so the theme error color
            // resolved above is kept when no error color attribute is set.
            val customAttributeSet = context.obtainStyledAttributes(
                attributeSet, R.styleable.InnerLabelTextInputLayout,
                DEF_STYLE_ATTR, DEF_STYLE_RES)

            mTextColor = customAttributeSet
                .getColorStateList(R.styleable.InnerLabelTextInputLayout_textColor) ?: mTextColor

            mErrorTextColor = customAttributeSet
                .getColorStateList(R.styleable.InnerLabelTextInputLayout_errorTextColor) ?: mErrorTextColor

            mBoxStrokeColor = customAttributeSet
                .getColorStateList(R.styleable.InnerLabelTextInputLayout_boxStrokeColor) ?: mBoxStrokeColor

            mBoxStrokeErrorColor = customAttributeSet
                .getColorStateList(R.styleable.InnerLabelTextInputLayout_boxStrokeErrorColor)?: mBoxStrokeErrorColor

            // getDimension returns pixels as a float, for example 3dp at density 2 gives 6.0f.
            mboxStrokeWidth = customAttributeSet
                .getDimension(R.styleable.InnerLabelTextInputLayout_boxStrokeWidth, mboxStrokeWidth)

            mBoxStrokeWidthFocused = customAttributeSet
                .getDimension(
                    R.styleable.InnerLabelTextInputLayout_boxStrokeWidthFocused,
                    mBoxStrokeWidthFocused)
            
            // The TypedArray must not be used after it is recycled, so this comes after the last
            // read.
            customAttributeSet.recycle()

        }
        // Runs whether or not attrs was given.
        initTextInputLayout()
    }

    /**
     * A child EditText declared in XML is attached by this point, so the first background is
     * applied here; an EditText added later in code gets none until the error state changes.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initTextInputEditText()
    }

    /**
     * Every change of the error flag recolors the layout and rebuilds the EditText background to
     * match isErrorShown.
     */
    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        Log.d(
            InnerLabelTextInputLayout::class.simpleName,
            "setErrorEnabled( enabled = $enabled)")
        updateState()
    }

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        updateState()
    }

    /**
     * True only when error display is on and a non-empty message is set, so setErrorEnabled(true)
     * without text keeps the normal colors.
     */
    private fun isErrorShown() = isErrorEnabled && !error.isNullOrEmpty()

    private fun initTextInputLayout() {
        /**
         * ovewrite TextInputLayot styles, and set
         * behavior styles programmatically
         */
        setBoxStrokeWidth(0)
        // With both built-in strokes at zero, the only visible outline is the EditText background.
        setBoxStrokeWidthFocused(0)
    }

    private fun initTextInputEditText() {
        updateState()
    }

    private fun updateState() {
        updateTextLayoutState()
        updateEditTextSate()
    }

    private fun updateTextLayoutState() {
        // The same color list is used for the collapsed hint and for the hint in its default
        // state.
        setHintTextColor(if (isErrorShown()) mErrorTextColor else mTextColor)
        setDefaultHintTextColor(if (isErrorShown()) mErrorTextColor else mTextColor)
    }

    private fun updateEditTextSate() {
        // Without an EditText child nothing is styled.
        editText?.let { editTextSafe->
            editTextSafe.background =
                if (isErrorShown()) buildEditTextErrorBackground() else buildEditTextBackground()

            // The typed text follows the same error switch as the hint.
            editTextSafe.setTextColor(if (isErrorShown()) mErrorTextColor else mTextColor)
        }
    }

    /**
     * Each call builds new drawables with a 5dp corner radius, sampling one color per state from
     * mBoxStrokeColor, for example (true, true) for the enabled and focused outline that uses the
     * focused width.
     */
    private fun buildEditTextBackground(): Drawable {
        val cornerRadius = getDp(5)
        val focusedBackgroundStroke = buildRoundedRectangleStroke(
            strokeWidth = mBoxStrokeWidthFocused,
            strokeColor = mBoxStrokeColor.getColorForState(true, true),
            cornerRadius = cornerRadius
        )
        val unfocusedBackgroundStroke = buildRoundedRectangleStroke(
            strokeWidth = mboxStrokeWidth,
            strokeColor = mBoxStrokeColor.getColorForState(true, false),
            cornerRadius = cornerRadius
        )

        val disabledBackgroundStroke = buildRoundedRectangleStroke(
            strokeWidth = mboxStrokeWidth,
            strokeColor = mBoxStrokeColor.getColorForState(false, false),
            cornerRadius = cornerRadius
        )

        val mBackgroundStroke = StateListDrawable()
        // StateListDrawable takes the first matching entry, so the disabled entry comes before
        // focused and unfocused, which cover every state.
        mBackgroundStroke.addState(intArrayOf(-android.R.attr.state_enabled), disabledBackgroundStroke)
        mBackgroundStroke.addState(intArrayOf(android.R.attr.state_focused), focusedBackgroundStroke)
        mBackgroundStroke.addState(intArrayOf(-android.R.attr.state_focused), unfocusedBackgroundStroke)
        return mBackgroundStroke
    }

    /**
     * Mirrors buildEditTextBackground with mBoxStrokeErrorColor; the widths match the normal
     * outline, so only the colors change in error.
     */
    private fun buildEditTextErrorBackground(): Drawable {
        val cornerRadius = getDp(5)
        val focusedBackgroundStroke = buildRoundedRectangleStroke(
            strokeWidth = mBoxStrokeWidthFocused,
            strokeColor = mBoxStrokeErrorColor.getColorForState(true, true),
            cornerRadius = cornerRadius
        )
        val unfocusedBackgroundStroke = buildRoundedRectangleStroke(
            strokeWidth = mboxStrokeWidth,
            strokeColor = mBoxStrokeErrorColor.getColorForState(true, false),
            cornerRadius = cornerRadius
        )

        val disabledBackgroundStroke = buildRoundedRectangleStroke(
            strokeWidth = mboxStrokeWidth,
            strokeColor = mBoxStrokeErrorColor.getColorForState(false, false),
            cornerRadius = cornerRadius
        )

        val mBackgroundStroke = StateListDrawable()
        // Same order as the normal background, so the disabled entry is likewise matched first.
        mBackgroundStroke.addState(intArrayOf(-android.R.attr.state_enabled), disabledBackgroundStroke)
        mBackgroundStroke.addState(intArrayOf(android.R.attr.state_focused), focusedBackgroundStroke)
        mBackgroundStroke.addState(intArrayOf(-android.R.attr.state_focused), unfocusedBackgroundStroke)
        return mBackgroundStroke
    }

    /**
     * Converts dp to pixels with the display density, for example 5 at density 3 gives 15.0f.
     */
    private fun getDp(dp: Number) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics)
}
