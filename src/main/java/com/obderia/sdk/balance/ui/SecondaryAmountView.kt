/*
 * Custom view that inflates the balance fragment's layout into itself and switches between a
 * balance text and the consult entry. showBalance and hideBalance each make one of the two visible
 * and hide the other, and setOnConsultBalance attaches a click callback to the consult entry.
 */
package com.obderia.sdk.balance.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obderia.sdk.balance.R

class SecondaryAmountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflated straight into this FrameLayout, so the findViewById calls below search its
        // children.
        LayoutInflater.from(context).inflate(R.layout.home_balance_fragment, this, true)
    }

    fun showBalance(balanceTxt: String) {
        findViewById<AppCompatTextView>(R.id.balance).apply {
            text = balanceTxt
            visibility = View.VISIBLE
        }
        findViewById<ConstraintLayout>(R.id.consultBalance).visibility = View.GONE
    }

    fun hideBalance() {
        findViewById<AppCompatTextView>(R.id.balance).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.consultBalance).visibility = View.VISIBLE
    }

    fun setOnConsultBalance(onConsultBalance: () -> Unit) {
        findViewById<ConstraintLayout>(R.id.consultBalance).setOnClickListener {
            onConsultBalance()
        }
    }
}
