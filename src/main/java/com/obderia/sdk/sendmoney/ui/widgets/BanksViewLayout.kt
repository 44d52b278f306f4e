/*
 * Wraps an auto-complete bank field with a delete button that is shown or hidden by focus and by
 * whether the field has text. One text watcher handles user edits: it toggles the button, forwards
 * each change to mListener and strips spaces. setmBank writes the field with that watcher
 * detached. Views exist only after init() inflates banks_view_layout.
 */
package com.obderia.sdk.sendmoney.ui.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.obderia.sdk.core.domain.Bank
import com.obderia.sdk.sendmoney.R


class BanksViewLayout : FrameLayout {

    /**
     * Set only by setmBank, and cleared to null by the delete button; typing never changes it.
     */
    private var mBank: Bank? = null

    // the views of banks_view_layout, looked up in this view (kotlinx.android.synthetic is gone)
    private val bankAutoComplete: AppCompatAutoCompleteTextView get() = findViewById(R.id.bankAutoComplete)
    /**
     * Each access calls findViewById again, so neither getter keeps a reference.
     */
    private val deleteBtn: View get() = findViewById(R.id.deleteBtn)

    fun getmBank(): Bank? = mBank

    // The watcher is detached while the text is set here, so setting a bank does not notify
    // mListener or toggle deleteBtn.
    fun setmBank(bank: Bank?) {
        mBank = bank
        bankAutoComplete.removeTextChangedListener(bankTextWatcher)
        // A null bank empties the field, but the placeholder bank leaves the previous text in
        // place.
        if (bank == null) {
            bankAutoComplete.setText(null)
        }
        // "SELECCIONA" is the placeholder entry and is not shown
        if (bank != null && bank.name != "SELECCIONA") {
            bankAutoComplete.setText(bank.name.toUpperCase())
        }
        // Moves the cursor to the end only while the field is focused; for example, a five-letter
        // name leaves it at 5.
        if (bankAutoComplete.hasFocus()) {
            bankAutoComplete.setSelection(bankAutoComplete.text.length)
        }
        bankAutoComplete.addTextChangedListener(bankTextWatcher)
    }

    private var mListener: BankUpdatedInterface? = null

    fun setmListener(mListener: BankUpdatedInterface) {
        this.mListener = mListener
    }

    /**
     * Layout previews skip init(), so in edit mode no child views are inflated or wired.
     */
    constructor(context: Context) : super(context) { if (!isInEditMode) init() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { if (!isInEditMode) init() }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { if (!isInEditMode) init() }


    private fun init() {
        inflate(context, R.layout.banks_view_layout, this)

        if (isInEditMode) {
            deleteBtn.visibility = View.VISIBLE
        }

        // The clear passes through the text watcher, which hides the button and reports the empty
        // text to mListener.
        deleteBtn.setOnClickListener {
            mBank = null
            bankAutoComplete.editableText.clear()
        }

        bankAutoComplete.addTextChangedListener(bankTextWatcher)

        // Losing focus hides the button even if text remains.
        bankAutoComplete.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                bankAutoComplete.setHint(resources.getString(R.string.bankHint))
                deleteBtn.visibility = View.GONE
            } else {
                deleteBtn.visibility = View.VISIBLE
            }
        }

    }

    private val bankTextWatcher = object: TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Visibility depends on the field's current text, while the listener receives the raw
            // change arguments.
            if (bankAutoComplete.text.isNotEmpty()) {
                deleteBtn.visibility = View.VISIBLE
            } else {
                deleteBtn.visibility = View.GONE
            }
            mListener?.bankUpdated(charSequence, start, before, count)
        }

        override fun afterTextChanged(editable: Editable) {
            // For the not_necesary text, the button is hidden and the method returns before the
            // tag is reset.
            if (editable.toString() == this@BanksViewLayout.context.getString(
                    R.string.not_necesary
                )) {
                this@BanksViewLayout.deleteBtn.visibility = View.GONE
                return
            } else if (editable.toString().contains(" ")) {
                // Strip spaces without re-triggering this watcher
                this@BanksViewLayout.bankAutoComplete.removeTextChangedListener(this)
                // The text and the cursor both use the stripped string, so "A B" becomes "AB" with
                // the cursor at 2.
                this@BanksViewLayout.bankAutoComplete.setText(this@BanksViewLayout.bankAutoComplete.text.toString()
                    .replace(" ", ""))
                this@BanksViewLayout.bankAutoComplete.setSelection(this@BanksViewLayout.bankAutoComplete.text.toString().replace(" ", "").length)
                this@BanksViewLayout.bankAutoComplete.addTextChangedListener(this)
            }

            // Every other change clears this view's tag.
            this@BanksViewLayout.setTag(null)
        }
    }

    interface BankUpdatedInterface {
        fun bankUpdated(charSequence: CharSequence?, start: Int, before: Int, count: Int)
    }

    /**
     * Text that callers set through this field passes through the watcher, unlike text set by
     * setmBank.
     */
    val editText: AppCompatAutoCompleteTextView get() = bankAutoComplete
}
