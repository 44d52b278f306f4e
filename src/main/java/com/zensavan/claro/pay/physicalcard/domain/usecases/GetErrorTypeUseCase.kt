/*
 * Maps a failed response's error code to the ErrorType shown to the user. Code CP0057 gets a popup
 * built here from string resources, with a single retry button. Every other code, including a null
 * code read as empty, goes to the notification manager's lookup.
 */
package com.zensavan.claro.pay.physicalcard.domain.usecases

import android.content.Context
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.notification.dto.ErrorType
import com.zensavan.claro.pay.physicalcard.R
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto
import javax.inject.Inject

class GetErrorTypeUseCase @Inject constructor(
    private val notificationManager: ErrorNotificationManager,
    private val context: Context
) {
    operator fun invoke(result: PlainResponseDto): ErrorType {
        return if(result.codeError.orEmpty() == ERROR_MAX_ATTEMPTS){
            ErrorType(
                buttons = listOf(context.getString(R.string.try_again_button_label)),
                icon = URL_IMG_ERROR,
                message = "",
                subject = context.getString(R.string.error_card_activation),
                type = "POPUP",
                code = ERROR_MAX_ATTEMPTS
            )
        }else{
            // This branch expects the lookup to know the code, because a null result throws at the
            // !! here.
            notificationManager.findTypeError(result.codeError.orEmpty())!!
        }
    }

    companion object{
        private const val ERROR_MAX_ATTEMPTS = "CP0057"

        private const val URL_IMG_ERROR = "https://cdn.example/mensajeria/icono_error.png"
    }
}
