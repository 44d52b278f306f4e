@file:JvmName("BindingAdapterKt")

package com.zensavan.claro.pay.deposit.utils

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter
import com.zensavan.claro.pay.claro_core.common.utils.replaceCurrency

@BindingAdapter(value = ["fieldAmount", "fieldAccount", "fieldReference", "typeAccount"])
internal fun AppCompatButton.validateFields(amount: String, account: String, reference: String, typeAccount: Int) {
    // The button stays disabled for any typeAccount other than 1 or 2.
    isEnabled = (
         when(typeAccount) {
             1 -> {
              // The amount is stripped of currency formatting before parsing; a value that still
              // does not parse as a number counts as zero here.
              (amount.replaceCurrency().toDoubleOrNull() ?: 0.0) > 0.0 &&
              account.length == 10
             }

             // Type 2 accepts 16, 18 or 11 characters and also needs a reference.
             2 -> {
              (amount.replaceCurrency().toDoubleOrNull() ?: 0.0) > 0.0 &&
              (account.length == 16 || account.length == 18 || account.length == 11)
              && reference.isNotEmpty()
             }

             else -> {
                 false
             }
         }
     )
}
