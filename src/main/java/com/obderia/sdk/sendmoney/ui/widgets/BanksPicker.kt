/*
 * Shows banks by name in a number picker and reports the chosen bank on click. Set banks first,
 * then call init(), which reads the list.
 */
package com.obderia.sdk.sendmoney.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.shawnlin.numberpicker.NumberPicker
import com.obderia.sdk.core.domain.Bank

class BanksPicker : NumberPicker {

    var banks: List<Bank> = listOf()

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Values run from 1 to banks.size, so value n shows and returns banks[n - 1]; for example,
     * three banks give values 1, 2 and 3.
     */
    fun init() {
        minValue = 1
        maxValue = banks.size
        displayedValues = getBanksArray()
    }

    fun onClickListener(action: (Bank) -> Unit) {
        setOnClickListener {
            // Picker values start at 1
            action.invoke(banks[this.value - 1])
        }
    }

    private fun getBanksArray(): Array<String> = banks.map{ bank -> bank.name }.toTypedArray()

}
