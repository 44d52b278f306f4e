/*
 * Fragment extensions that build two AlertDialogs from view-binding layouts and return user
 * actions through callbacks, plus a string helper that strips a zero fractional part. Each dialog
 * is created from the binding's root and shown before its listeners are attached. Every button
 * that ends a dialog runs its callback first and then dismisses the dialog.
 */
package com.zensavan.claro.pay.charge.utils

import android.app.AlertDialog
import android.text.Editable
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.charge.R
import com.zensavan.claro.pay.charge.databinding.LayoutAnimationChargeBinding
import com.zensavan.claro.pay.charge.databinding.LayoutEnterCodeBinding
import com.zensavan.claro.pay.claro_core.common.utils.replaceCurrency
import com.zensavan.claro.pay.utilsclaro.retrieveClipboard
import com.zensavan.claro.pay.utilsclaro.onClickDrawable
import com.zensavan.claro.pay.utilsclaro.ui.views.interfaces.CopyPasteListener

fun Fragment.showCustomSimpleAlert(
    actionOk: (String, String) -> Unit,
    actionHelp: () -> Unit,
) {
    val builder = AlertDialog.Builder(requireContext())
    val binding = LayoutEnterCodeBinding.inflate(layoutInflater)
    builder.setView(binding.root)
    val alertDialog = builder.create()
    alertDialog.show()
    with(binding) {
        val etCode = etCode
        val btnContinue = btnContinue
        val etAmount = etAmount
        // Prefilled so the amount field opens with a zero value; whatever text it holds at submit
        // time goes through replaceCurrency before reaching actionOk.
        etAmount.text =
            Editable.Factory.getInstance().newEditable("$0.00")
        with(etCode) {
            addCopyPasteListener(object : CopyPasteListener {
                override fun onPaste() {
                    super.onPaste()
                    // A paste replaces the whole field with the clipboard text read through the
                    // host activity; with no activity attached, setText receives null.
                    setText(activity?.retrieveClipboard(true))
                }
            })
        }
        btnContinue.setOnClickListener {
            actionOk(etCode.text.toString(), etAmount.text.toString().replaceCurrency())
            alertDialog.dismiss()
        }

        // Tapping the field's drawable runs actionHelp but leaves the dialog open, unlike
        // btnContinue.
        etCode.onClickDrawable {
            actionHelp()
        }
    }
}

fun Fragment.showAnimationAlert(
    actionAgreed: () -> Unit,
) {
    val builder = AlertDialog.Builder(requireContext())
    val binding = LayoutAnimationChargeBinding.inflate(layoutInflater)
    builder.setView(binding.root)
    val alertDialog = builder.create()
    alertDialog.show()
    with(binding) {
        lblAgreed.setOnClickListener {
            actionAgreed()
            alertDialog.dismiss()
        }
        // Closing the window fires the same callback as lblAgreed, so callers cannot tell the two
        // apart.
        btnCloseWindow.setOnClickListener {
            actionAgreed()
            alertDialog.dismiss()
        }
        // The partner activity uses its own fonts
        when (activity?.componentName?.className) {
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> {
                lblTitle.typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.amx_bold
                )
                lblSubtitle.typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.amx_regular
                )
                lblAgreed.typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.amx_regular
                )
            }
        }
    }
}

// Drops a ".00" or ".0" suffix when the number has no fractional part
fun String.removeDecimalsIfInt() : String {
    var remmoved = this
    try {
        val number2decimals = remmoved.toDouble()
        val modulus = number2decimals % 1
        if (modulus != 0.0) {
            return this
        } else {
            // Order matters: for "5.00" the value 5.0 % 1 is 0.0, and removing ".00" first gives
            // "5", while removing ".0" first would leave "50". A "5.0" input skips the first
            // replace and becomes "5" on the second.
            remmoved = remmoved.replace(".00","")
            remmoved = remmoved.replace(".0","")
            return remmoved
        }
    } catch (ex: Exception) {
        return remmoved
    }
}
