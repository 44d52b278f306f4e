/*
 * Builds the same type 1 AppError as GeneralErrorProvider, with no throwable and the
 * error_services_see_more title and message, creating a new one per call.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import android.content.Context

import com.zensavan.claro.pay.home.R
import com.obderia.sdk.core.utils.AppError

internal class NotItemsErrorProvider(private val context: Context) : () -> AppError {
    override fun invoke(): AppError = AppError(
        type = 1, throwable = null,
        title = context.getString(R.string.error_services_see_more_title),
        message = context.getString(R.string.error_services_see_more_message)
    )
}
