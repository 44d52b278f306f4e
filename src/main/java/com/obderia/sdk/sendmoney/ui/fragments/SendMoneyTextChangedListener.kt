/*
 * A do-nothing lambda with onTextChanged's four parameters, all ignored.
 */
package com.obderia.sdk.sendmoney.ui.fragments

internal val SendMoneyTextChangedListener =
    { _: CharSequence?, _: Int, _: Int, _: Int ->
    }
