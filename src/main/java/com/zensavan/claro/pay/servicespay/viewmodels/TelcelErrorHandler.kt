/*
 * Turns an alert callback's code, subject, message and bundle into an AppError shown by the view
 * model.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import android.os.Bundle
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ServicesPayResponse
import com.obderia.sdk.core.utils.AppError

class TelcelErrorHandler(
    private val model: PayServicesViewModel,
    private val response: ServicesPayResponse,
    private val typeParam: Int
):(Int?, String?, String?, Bundle?) -> Unit {
    override fun invoke(code: Int?, subject: String?, message: String?, bundle: Bundle?) {
        // The callback's code is used only when the response code is in the model's listed error
        // codes and that code is non-null. Otherwise typeParam is used. A null message becomes an
        // empty string.
        model.showError(
            AppError(
                if (model.listCodeErrorTelcel.contains(response.responseCode)) code ?: typeParam else typeParam,
                subject,
                message.orEmpty(),
                null,
                bundle = bundle
            )
        )
    }

}
