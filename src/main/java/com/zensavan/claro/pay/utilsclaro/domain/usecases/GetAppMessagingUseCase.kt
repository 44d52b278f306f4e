/*
 * Looks up an error definition by code, narrowed by flow when a non-blank flow is given, and turns
 * it into an AppError with placeholders filled in, or into a Messaging copy of its fields.
 */
package com.zensavan.claro.pay.utilsclaro.domain.usecases

import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.notification.dto.ErrorType
import com.obderia.sdk.core.utils.AppError
import javax.inject.Inject

class GetAppMessagingUseCase @Inject constructor(private val notificationManager: ErrorNotificationManager) {
    operator fun invoke(
        flow: String?,
        codeError: String,
        vararg placeholders: Pair<String, Any?>,
    ): AppError? {
        var typeError =
            if (flow.isNullOrBlank()) notificationManager.findTypeError(codeError) else notificationManager.findTypeErrorByFlow(
                codeError,
                flow
            )
        return typeError?.message?.let { message ->
            var msg = message
            // Each pair replaces every {name} token; for example "Pay {amount}" with "amount" to
            // 50 becomes "Pay 50", and a null value becomes the text null.
            placeholders.forEach {
                msg = msg.replace("{${it.first}}", it.second.toString())
            }
            typeError.run {
                // The first argument is always 0; the second button fills the fourth argument and
                // the first button the fifth, and any missing button is passed as null.
                AppError(
                    0,
                    subject,
                    msg,
                    buttons.getOrNull(1),
                    buttons.getOrNull(0),
                    icon,
                    buttons.getOrNull(2)
                )
            }
        }
    }

    fun getErrorType(flow: String?, codeError: String): Messaging? {
        var typeError: ErrorType? =
            if (flow.isNullOrBlank()) notificationManager.findTypeError(codeError) else notificationManager.findTypeErrorByFlow(
                codeError,
                flow
            )
        return typeError?.let {
            return Messaging(it.type, it.icon, it.subject, it.message, it.buttons)
        }
    }
}
