/*
 * Keeps a "$"-prefixed, comma-grouped amount in the field while the user types, with no more than
 * two decimal places. The inner watcher does the work after each change. It restores the prefix,
 * strips "$" and commas, picks a length cap from the value's size, reformats with a US
 * DecimalFormat and writes the result back while it is detached from the field. Focus changes
 * attach or detach that watcher and fill in "$" or "$0". A receiver registered while the view is
 * attached to a window handles the SDK's hide-keyboard broadcast.
 */
package com.obderia.sdk.utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/*
 * AmountEditText Custom edit text for entering currency amounts
 */
class AmountEditText : AppCompatEditText {

    /**
     * MAX_LENGTH is the normal input cap in characters, counting "$" and commas.
     * MAX_LENGTH_CURRENCY replaces it once the value reaches ten million, and together with
     * TWO_DECIMAL_ it sets the text-size thresholds.
     */
    companion object {
        const val MAX_LENGTH_CURRENCY = 10
        const val MAX_LENGTH = 13
        const val TWO_DECIMAL_ = 2
    }

    private var prefix = "$"
    /**
     * The watcher keeps its own "$" prefix and does not read the prefix field.
     */
    private val currencyTextWatcher = CurrencyTextWatcher(this, "$")
    private var isNullBackground = true

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, android.R.attr.editTextStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        addTextChangedListener(currencyTextWatcher)
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.AmountEditText, 0, 0
        )

        // If the attribute is absent it defaults to true, so the background is cleared.
        isNullBackground = a.getBoolean(R.styleable.AmountEditText_nullBackground, true)
        a.recycle()

        if (isNullBackground) {
            setBackgroundResource(0) // to avoid background mark 
        }

        setSelection(text?.length ?: 0)

        // LengthFilter also applies to setText, which is why the watcher lifts it while it writes
        // formatted text.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_LENGTH))
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        hint = prefix
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and unregistered on detach, so both calls stay paired.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from inside the app.
        ContextCompat.registerReceiver(context, hideKeyboardReceiver, IntentFilter().apply { addAction(
            "com.obderia.sdk.ACTION_HIDE_KEYBOARD") }, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDetachedFromWindow() {
        context.unregisterReceiver(hideKeyboardReceiver)
        super.onDetachedFromWindow()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // The listener is updated before handleCauseCurrencyEmpty runs. On focus gain, the "$" set
        // there reaches the watcher, which turns it into "$0". On focus loss, the "$0" is set
        // without the watcher.
        if (focused) {
            addTextChangedListener(currencyTextWatcher)
        }else {
            removeTextChangedListener(currencyTextWatcher)
        }
        handleCauseCurrencyEmpty(focused)
    }

    private fun handleCauseCurrencyEmpty(isFocused:Boolean) {
        if (isFocused) {
            if (text.toString().isEmpty()) {
                setText(prefix)
            }
        } else {
            // On blur, a bare "$", or text that has lost its "$", is shown as "$0".
            if (text.toString()==prefix || !text.toString().contains("$")) {
                setText("$prefix${"0"}")
            }
        }
    }

    private val hideKeyboardReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only the SDK hide-keyboard action is handled; any other action falls through.
            when(intent?.action) {
                "com.obderia.sdk.ACTION_HIDE_KEYBOARD" -> (this@AmountEditText.requireActivity()).hideKeyboard(this@AmountEditText)
            }
        }
    }

    /**
     * Focuses the field passed in, which need not be this view, and then asks the input method to
     * toggle the soft keyboard with SHOW_IMPLICIT.
     */
    fun showKeyboard(mEtSearch: EditText, context: Context) {
        mEtSearch.requestFocus()
        val imm: InputMethodManager =
            context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    /**
     * Ties the same receiver to ON_START and ON_STOP on the activity context. It only takes effect
     * once it is added to a Lifecycle.
     */
    inner class BroadcastObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun registerKeyboardReceiver() {
            ContextCompat.registerReceiver(this@AmountEditText.requireActivity(), this@AmountEditText.hideKeyboardReceiver, IntentFilter().apply { addAction(
                "com.obderia.sdk.ACTION_HIDE_KEYBOARD") }, ContextCompat.RECEIVER_NOT_EXPORTED)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun unregisterKeyboardReceiver() {
            this@AmountEditText.requireActivity().unregisterReceiver(this@AmountEditText.hideKeyboardReceiver)
        }
    }

    private inner class CurrencyTextWatcher(private val et: EditText, private val prefix: String) : TextWatcher {
        /**
         * Holds the last prefix-free, comma-free value that was formatted, so a change that leaves
         * the digits the same stops early.
         */
        var previousCleanString: String = ""


        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            // Text shrinks in steps: 12 characters gives 54sp and 13 gives 50sp. Both steps are
            // skipped while textSize, which is in pixels, reads exactly 28.
            if (s.length == MAX_LENGTH_CURRENCY + TWO_DECIMAL_ && et.textSize != 28F) {
                et.setTextSize(TypedValue.COMPLEX_UNIT_SP,54F)
            } else if (s.length == MAX_LENGTH_CURRENCY + TWO_DECIMAL_ + 1 && et.textSize != 28F) {
                et.setTextSize(TypedValue.COMPLEX_UNIT_SP,50F)
            }

            // Empty text, or a bare "0", becomes "$0".
            if (s.toString().length < prefix.length || s.toString()=="0") {
                val value = "$prefix${"0"}"
                et.setText(value)
                et.setSelection(et.text.length)
            }

            // A bare "$" becomes "$0", and nothing more is done in this pass.
            if (s.toString()==prefix) {
                val value = "$prefix${"0"}"
                et.setText(value)
                et.setSelection(et.text.length)
                return
            }

            // Puts back a removed prefix, for example "12" becomes "$12". The caret is clamped to
            // the current length because the length filter may have shortened the text.
            if (!s.toString().contains(prefix)) {
                val value = "$prefix${s}"
                et.setText(value)
                val sel = if (value.length > et.text.length) et.text.length else value.length
                et.setSelection(sel)
            }

            // Example: "$1,234.5" becomes "1234.5".
            val str = s.toString().replace(prefix, "").replace(",", "")
            if (str == previousCleanString) return

            if (str.isEmpty()) return

            if (str != ".") {
                val limit = 10000000.0
                if (str.toDouble() >= limit) {
                    et.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH_CURRENCY))
                } else {
                    et.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
                }
            }

            previousCleanString = str
            var value = ""
            if (str.contains(".")) {
                value = formatDecimal(str)
            } else {
                value = formatInteger(str)
            }

            // Detaching first keeps the setText below from calling this method again.
            et.removeTextChangedListener(this)
            // The length cap limits typing only, so it is lifted while the formatted value is set.
            val lengthFilters = et.filters
            et.filters = emptyArray<InputFilter>()
            et.setText(value)
            et.filters = lengthFilters
            et.setSelection(et.text.length)
            et.addTextChangedListener(this)

        }

        /**
         * The "#,###" pattern with US symbols groups thousands, for example "1234567" becomes
         * "$1,234,567".
         */
        fun formatInteger(valString: String): String {
            val value = BigDecimal(valString)
            val formatter = NumberFormat.getNumberInstance(Locale.US) as java.text.DecimalFormat

            formatter.applyPattern(prefix + "#,###")
            return formatter.format(value)
        }

        /**
         * The pattern allows as many decimals as were typed, up to two, and RoundingMode.DOWN cuts
         * off the rest. Examples: "1234.567" gives "$1,234.56", "12.5" gives "$12.5", and "12."
         * keeps its trailing point because the pattern ends in ".".
         */
        fun formatDecimal(valString: String): String {
            if (valString == ".")
                return prefix + "."


            val value = BigDecimal(valString)

            val formatter = NumberFormat.getNumberInstance(Locale.US) as java.text.DecimalFormat
            formatter.applyPattern(prefix + "#,##0." + getDecimalPattern(valString))
            formatter.roundingMode = RoundingMode.DOWN

            return formatter.format(value)
        }

        fun getDecimalPattern(valString: String): String {
            // Counts the digits after the point, for example "12.345" gives 6 - 2 - 1 = 3, which
            // is capped to two zeros.
            val dec = valString.length - valString.indexOf(".") - 1

            val decimal_pattern = StringBuilder()
            var i =0
            while (i<minOf(dec, 2)) {//Limit the number of decimal places
                decimal_pattern.append("0")
                i+=1
            }
            return decimal_pattern.toString()
        }

        /**
         * Both callbacks are empty; all formatting happens in afterTextChanged.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
