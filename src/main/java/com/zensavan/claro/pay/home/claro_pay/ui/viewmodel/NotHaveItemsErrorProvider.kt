/*
 * Builds a new type 2 AppError on each call, with no throwable and a title and message taken from
 * the error_sorry string resources.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import android.content.Context

import com.zensavan.claro.pay.home.R
import com.obderia.sdk.core.utils.AppError

internal class NotHaveItemsErrorProvider(private val context: Context) : () -> AppError {
    override fun invoke(): AppError = AppError(
        type = 2, throwable = null,
        title = context.getString(R.string.error_sorry_title),
        message = context.getString(R.string.error_sorry_message)
    )
}
