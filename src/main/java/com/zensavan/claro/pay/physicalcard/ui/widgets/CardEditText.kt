/*
 * Builds a card-entry field from an inflated layout: an inner edit text, an error image and a
 * surrounding container. On construction it reads XML attributes and passes each to a private
 * setter that changes the inner edit text or error views, and the public properties go through the
 * same setters. The typeText value sets the keyboard type, allowed characters and alignment, and
 * may attach a CardFormatTextWatcher. That watcher reformats the text as the user types, using the
 * addCardFormat and addValidityFormat helpers. Every setter and getter reads binding, which is
 * assigned only outside the layout editor.
 */
package com.zensavan.claro.pay.physicalcard.ui.widgets

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText

import com.zensavan.claro.pay.claro_core.common.utils.addCardFormat
import com.zensavan.claro.pay.claro_core.common.utils.addFilter
import com.zensavan.claro.pay.claro_core.common.utils.addValidityFormat
import com.zensavan.claro.pay.physicalcard.R
import com.zensavan.claro.pay.physicalcard.databinding.CardEditTextBinding

class CardEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only when the view is not in edit mode, and every member below dereferences it.
     */
    private lateinit var binding: CardEditTextBinding

    /**
     * Each of these setters applies the value to the views first and only then stores it. For
     * typeText, only 1, 2, 3 and 6 change anything, because the when in setTypeInputText has no
     * else branch.
     */
    var typeText: Int = -1
        set(value) {
            setTypeInputText(value)
            field = value
        }
    var showError: Boolean = false
        set(value) {
            setError(value)
            field = value
        }
    var showIcon: Boolean = false
        set(value) {
            setIcon(value)
            field = value
        }

    /**
     * The attribute values below are held in local vals that shadow the properties. The private
     * setters are called directly, so typeText, showError and showIcon keep their initial values
     * of -1, false and false.
     */
    init {
        if (!isInEditMode) {
            binding = CardEditTextBinding.inflate(LayoutInflater.from(context), this, true)
        }

        if (!isInEditMode) {
            if (attrs != null) {
                val attributes =
                    context.obtainStyledAttributes(attrs, R.styleable.CustomCardEditText)

                val hint = attributes.getString(R.styleable.CustomCardEditText_hint)
                val text = attributes.getString(R.styleable.CustomCardEditText_text)
                // A missing attribute falls back to a value from the module resources. The hint
                // colour is the one exception and defaults to Color.WHITE.
                val maxLength = attributes.getInteger(
                    R.styleable.CustomCardEditText_maxLength,
                    resources.getInteger(R.integer.defaultLength)
                )
                val typeText = attributes.getInteger(
                    R.styleable.CustomCardEditText_typeText,
                    resources.getInteger(R.integer.defaultInputText)
                )
                val showError = attributes.getBoolean(
                    R.styleable.CustomCardEditText_showError,
                    resources.getBoolean(R.bool.defaultError)
                )
                val showIcon = attributes.getBoolean(
                    R.styleable.CustomCardEditText_showIcon,
                    resources.getBoolean(R.bool.defaultIcon)
                )
                val colorHint = attributes.getInteger(
                    R.styleable.CustomCardEditText_textColorHint, Color.WHITE
                )

                // The text is set before the length filter and the format watcher are added. So
                // this initial text is not cut to maxLength and is not reformatted.
                setTextCard(text)
                setHintText(hint)
                setError(showError)
                setMaxLengthCard(maxLength)
                setTypeInputText(typeText)
                setIcon(showIcon)
                setHintTextColor(colorHint)

                // Recycled only after every attribute has been read, because the TypedArray must
                // not be used after recycle.
                attributes.recycle()
            }
        }
    }

    var text: String?
        get() {
            return binding.editTxt.text.toString()
        }
        set(value) {
            setTextCard(value)
        }

    var hint: String
        get() {
            return binding.editTxt.hint.toString()
        }
        set(hint) {
            setHintText(hint)
        }

    var textColorHint: Int
        get() {
            return binding.editTxt.currentHintTextColor
        }
        set(value) {
            setHintTextColor(value)
        }

    var maxLength: Int
        get() {
            return binding.editTxt.length()
        }
        set(value) {
            setMaxLengthCard(value)
        }

    private fun setError(showError: Boolean) {
        binding.imgError.visibility = if (showError) View.VISIBLE else View.GONE
        // A resource id of 0 clears the background, so the error drawable is removed when
        // showError is false.
        binding.containerCard.setBackgroundResource(if (showError) R.drawable.bg_error_fields else 0)
    }

    private fun setIcon(showIcon: Boolean) {

    }

    /**
     * The action runs only on taps on the error image, not on the field itself.
     */
    fun setErrorClick(action: () -> Unit) {
        binding.imgError.setOnClickListener {
            action()
        }
    }

    /**
     * Returns the inner field itself, so callers can attach listeners or read the raw text
     * directly.
     */
    fun getEditText(): AppCompatEditText {
        return binding.editTxt
    }

    /**
     * Each call adds a new CardFormatTextWatcher for types 1, 2 and 6 and does not remove any
     * earlier one. Type 1 accepts digits and spaces, so the spaces inserted by the card formatter
     * are accepted. Types 2 and 6 take their allowed characters from the same string resource.
     * Type 3 attaches no watcher.
     */
    fun setTypeInputText(typeText: Int) {
        when (typeText) {
            // card number
            1 -> {
                binding.editTxt.inputType = InputType.TYPE_CLASS_NUMBER
                binding.editTxt.keyListener = DigitsKeyListener.getInstance("0123456789 ")
                binding.editTxt.addTextChangedListener(CardFormatTextWatcher(1))
            }
            // validity date
            2 -> {
                binding.editTxt.gravity = Gravity.CENTER
                binding.editTxt.inputType = InputType.TYPE_CLASS_TEXT
                binding.editTxt.keyListener =
                    DigitsKeyListener.getInstance(resources.getString(R.string.card_digits_validity))
                binding.editTxt.addTextChangedListener(CardFormatTextWatcher(2))
            }
            // CVV
            3 -> {
                binding.editTxt.inputType = InputType.TYPE_CLASS_NUMBER
                binding.editTxt.gravity = Gravity.CENTER
                binding.editTxt.keyListener =
                    DigitsKeyListener.getInstance(resources.getString(R.string.card_digits_cvv))
            }
            6 -> {
                binding.editTxt.gravity = Gravity.CENTER
                binding.editTxt.inputType = InputType.TYPE_CLASS_NUMBER
                binding.editTxt.keyListener =
                    DigitsKeyListener.getInstance(resources.getString(R.string.card_digits_validity))
                binding.editTxt.addTextChangedListener(CardFormatTextWatcher(6))
            }
        }

    }

    private fun setHintText(hint: String?) {
        binding.editTxt.hint = hint
    }

    private fun setHintTextColor(hintTextColor: Int) {
        binding.editTxt.setHintTextColor(hintTextColor)
    }

    private fun setTextCard(text: String?) {
        binding.editTxt.setText(text)
    }

    private fun setMaxLengthCard(length: Int) {
        // Passes a LengthFilter of the requested length to the addFilter extension from
        // claro_core.
        binding.editTxt.addFilter(InputFilter.LengthFilter(length))
    }

    /**
     * Keeps the type code it was created with, and onTextChanged picks its formatting by that
     * code.
     */
    inner class CardFormatTextWatcher(private val typeValidation: Int) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * A null sequence is ignored. Before formatting, the watcher removes itself so that text
         * changes made by the formatter do not call onTextChanged again and recurse. It attaches
         * itself again afterwards.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                when (typeValidation) {
                    1 -> {
                        binding.editTxt.removeTextChangedListener(this)
                        binding.editTxt.addCardFormat(s, binding.editTxt)
                        binding.editTxt.addTextChangedListener(this)
                    }
                    2 -> {
                        binding.editTxt.removeTextChangedListener(this)
                        binding.editTxt.addValidityFormat(s)
                        binding.editTxt.addTextChangedListener(this)
                    }
                    6 -> {
                        binding.editTxt.removeTextChangedListener(this)
                        binding.editTxt.addTextChangedListener(this)
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }
}
