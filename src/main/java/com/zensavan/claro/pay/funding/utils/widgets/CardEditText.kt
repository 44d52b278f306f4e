/*
 * A compound card-input field that inflates its own layout around an AppCompatEditText and
 * configures it from XML attributes or setters. The typeText value picks the input mode: card
 * number, validity date or CVV. For the first two modes it attaches a CardFormatTextWatcher, which
 * reformats the text on each change through the addCardFormat and addValidityFormat extensions.
 * The error state switches an error background and icon, and a click on the icon runs the action
 * given to setErrorClick. The fields showError, typeText and fontCardEditText record the last
 * values set, for their getters.
 */
package com.zensavan.claro.pay.funding.utils.widgets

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
import androidx.core.content.res.ResourcesCompat
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.CardEditTextBinding
import com.zensavan.claro.pay.funding.extensions.addCardFormat
import com.zensavan.claro.pay.funding.extensions.addFilter
import com.zensavan.claro.pay.funding.extensions.addValidityFormat

class CardEditText : LinearLayout {
    /**
     * Left uninitialised in the layout editor, so any member that reads binding throws there.
     */
    private lateinit var binding: CardEditTextBinding
    private var showError = false
    /**
     * -1 matches no input mode, so the field stays unconfigured until XML or setTypeText supplies
     * one.
     */
    private var typeText: Int = -1
    private var fontCardEditText: Int = R.font.nunito_bold
    constructor(context: Context) : this (context, null)
    constructor(context: Context, attrs: AttributeSet?) : this (context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflation is skipped in the layout preview. The last argument true attaches the inflated
        // layout to this LinearLayout.
        if (!isInEditMode)
            binding = CardEditTextBinding.inflate(LayoutInflater.from(context), this, true)
        if (!isInEditMode && attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardEditText)
            val hint = typedArray.getString(R.styleable.CardEditText_hint)
            val text = typedArray.getString(R.styleable.CardEditText_text)
            // Each attribute that is absent from the XML falls back to a default from resources or
            // a literal.
            val maxLength = typedArray.getInteger(R.styleable.CardEditText_maxLength, resources.getInteger(R.integer.defaultLength))
            val maxLines = typedArray.getInteger(R.styleable.CardEditText_maxLines, 1)
            // Stored in the typeText field, so a value from XML is applied and returned by
            // getTypeText.
            typeText = typedArray.getInteger(R.styleable.CardEditText_typeText, resources.getInteger(R.integer.defaultInputText))
            val errorState = typedArray.getBoolean(R.styleable.CardEditText_showError, resources.getBoolean(R.bool.defaultError))
            // The font is read with getInteger and falls back to nunito_bold when the attribute is
            // absent.
            val font = typedArray.getInteger(R.styleable.CardEditText_fontCardEditText, R.font.nunito_bold)
            setTextCard(text)
            setHintText(hint)
            setError(errorState)
            setMaxLengthCard(maxLength)
            setMaxLines(maxLines)
            setTypeInputText(typeText)
            setFont(font)
            fontCardEditText = font
            // The TypedArray goes back to the system here, so it must not be read after this line.
            typedArray.recycle()
        }
    }

    fun getText(): String = binding.editTxt.text.toString()

    fun setText(text: String?) {
        setTextCard(text)
    }

    fun getHint(): String = binding.editTxt.hint.toString()

    fun setHint(hint: String) {
        setHintText(hint)
    }

    fun getShowError(): Boolean = this.showError

    fun getMaxLength(): Int = binding.editTxt.length()

    fun getTypeText(): Int = this.typeText

    fun getFontCardEditText(): Int = this.fontCardEditText

    val editText: AppCompatEditText
        get() = binding.editTxt
    fun setErrorClick(action: () -> Unit) {
        binding.imgError.setOnClickListener {
            action()
        }
    }

    /**
     * The background is cleared and the icon hidden first, so a call with false undoes an earlier
     * true. Resource id 0 removes the background.
     */
    private fun setError(error: Boolean) {
        binding.containerCard.setBackgroundResource(0)
        binding.imgError.visibility = View.GONE
        if (error) {
            binding.containerCard.setBackgroundResource(R.drawable.bg_error_fields)
            binding.imgError.visibility = View.VISIBLE
        }
    }

    fun setShowError(value: Boolean) {
        setError(value)
        this.showError = value
    }

    fun setMaxLength(max: Int) {
        setMaxLengthCard(max)
    }

    fun setTypeText(type: Int) {
        setTypeInputText(type)
        this.typeText = type
    }

    // 1: card number, 2: validity date, 3: CVV
    fun setTypeInputText(typeText: Int) {
        // The shadow and white text are applied for every type, including values outside 1 to 3.
        binding.editTxt.setShadowLayer(4f, -2f, -2f, Color.BLACK)
        binding.editTxt.setTextColor(Color.WHITE)
        when(typeText) {
            1 -> {
                binding.editTxt.inputType = InputType.TYPE_CLASS_NUMBER
                // The key listener accepts only digits and the space character.
                binding.editTxt.keyListener = DigitsKeyListener.getInstance("0123456789 ")
                binding.editTxt.addTextChangedListener(CardFormatTextWatcher(typeText))
            }
            2 -> {
                binding.editTxt.gravity = Gravity.CENTER
                binding.editTxt.inputType = InputType.TYPE_CLASS_TEXT
                binding.editTxt.keyListener = DigitsKeyListener.getInstance(resources.getString(R.string.funding_digits_card_validity))
                binding.editTxt.addTextChangedListener(CardFormatTextWatcher(typeText))
            }
            // CVV gets no watcher, so its text is never reformatted as it changes.
            3 -> {
                binding.editTxt.inputType = InputType.TYPE_CLASS_NUMBER
                binding.editTxt.gravity = Gravity.CENTER
                binding.editTxt.keyListener = DigitsKeyListener.getInstance(resources.getString(R.string.funding_digits_card_cvv))
            }
        }
    }

    private fun setHintText(hint: String?) {
        binding.editTxt.hint = hint
    }

    fun setFontCardEditText(font: Int) {
        setFont(font)
        fontCardEditText = font
    }

    private fun setFont(font: Int) {
        binding.editTxt.typeface = ResourcesCompat.getFont(binding.root.context, font)
    }

    private fun setTextCard(text: String?) {
        binding.editTxt.setText(text)
    }

    private fun setMaxLengthCard(max: Int) {
        binding.editTxt.addFilter(InputFilter.LengthFilter(max))
    }

    private fun setMaxLines(max: Int) {
        binding.editTxt.maxLines = max
    }

    /**
     * An inner class so it can reach the binding of the enclosing view. The type is fixed at
     * creation, and any value other than 1 or 2 makes onTextChanged do nothing.
     */
    inner class CardFormatTextWatcher(private val typeValidation: Int): TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                when (typeValidation) {
                    1 -> {
                        // The watcher detaches itself while the extension rewrites the text.
                        // Otherwise that edit would call onTextChanged again and recurse. It is
                        // reattached afterwards.
                        binding.editTxt.removeTextChangedListener(this)
                        binding.editTxt.addCardFormat(s, binding.editTxt)
                        binding.editTxt.addTextChangedListener(this)
                    }
                    2 -> {
                        binding.editTxt.removeTextChangedListener(this)
                        binding.editTxt.addValidityFormat(s)
                        binding.editTxt.addTextChangedListener(this)
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }
}
