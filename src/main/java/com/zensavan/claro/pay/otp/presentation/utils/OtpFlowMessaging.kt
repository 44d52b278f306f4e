package com.zensavan.claro.pay.otp.presentation.utils

import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase
import com.zensavan.claro.pay.utilsclaro.domain.usecases.Messaging
import com.zensavan.claro.pay.utilsclaro.domain.usecases.replacePlaceholders

import javax.inject.Inject

/**
 * OTP Flow Messaging Helper
 *
 * Provides messaging for OTP flow error scenarios.
 */
class OtpFlowMessaging @Inject constructor(
    private val getAppMessagingUseCase: GetAppMessagingUseCase
) {

    /**
     * These codes are the lookup keys for the OtpFlow group of remote messaging. Each getter below
     * pairs one code with its local fallback, so renaming a code orphans its remote copy.
     */
    companion object {
        const val OTP_FLOW = "OtpFlow"
        const val REQUEST_OTP_ERROR = "CP0001"
        const val VALIDATE_OTP_ERROR = "CP0002"
        const val OTP_INVALID = "CP0003"
        const val OTP_EXPIRED = "CP0004"
        const val OTP_METHOD_CONFIRMATION = "CP0005"
    }

    // Default messaging fallbacks
    private val defaultRequestOtpError = Messaging(
        type = "POPUP",
        icon = "https://messaging-assets.example/mensajeria/icono_alerta.png",
        subject = "¡Uy, algo pasó!",
        message = "Tenemos un pequeño problema.\nPor favor, regresa más tarde.",
        buttons = listOf("Entendido")
    )

    /**
     * Same content as the request error. It is kept as a separate value so either popup's fallback
     * can change without affecting the other.
     */
    private val defaultValidateOtpError = Messaging(
        type = "POPUP",
        icon = "https://messaging-assets.example/mensajeria/icono_alerta.png",
        subject = "¡Uy, algo pasó!",
        message = "Tenemos un pequeño problema.\nPor favor, regresa más tarde.",
        buttons = listOf("Entendido")
    )

    private val defaultInvalidOtpError = Messaging(
        type = "POPUP",
        icon = "https://messaging-assets.example/mensajeria/icono_alerta.png",
        subject = "El código que\ningresaste es incorrecto.",
        message = "Por favor solicita uno nuevo",
        buttons = listOf("Solicitar")
    )

    private val defaultExpiredOtpError = Messaging(
        type = "POPUP",
        icon = "https://messaging-assets.example/mensajeria/icono_alerta.png",
        subject = "Tu código de\nverificación ha vencido.",
        message = "Por favor solicita uno nuevo",
        buttons = listOf("Solicitar")
    )

    /**
     * The {otpMethod} token must match the placeholder name replaced in getOtpMethodConfirmation.
     * The two button labels are listed in display order.
     */
    private val defaultOtpMethodConfirmation = Messaging(
        type = "POPUP",
        icon = "https://messaging-assets.example/mensajeria/icono_alerta.png",
        subject = "Tu código se envió a: {otpMethod}",
        message = "¿Es correcto?",
        buttons = listOf("Sí, enviar código", "Cambiar")
    )

    /**
     * Get RequestOtpError messaging.
     * Shown when there's an error requesting the OTP.
     */
    fun getRequestOtpError(): Messaging {
        // A null result from the use case selects the hardcoded fallback, so callers always
        // receive a Messaging and never null.
        return getAppMessagingUseCase.getErrorType(OTP_FLOW, REQUEST_OTP_ERROR)
            ?: defaultRequestOtpError
    }

    /**
     * Get ValidateOtpError messaging.
     * Shown when there's an error validating the OTP.
     */
    fun getValidateOtpError(): Messaging {
        return getAppMessagingUseCase.getErrorType(OTP_FLOW, VALIDATE_OTP_ERROR)
            ?: defaultValidateOtpError
    }

    /**
     * Get InvalidOtpError messaging.
     * Shown when the OTP code is incorrect.
     */
    fun getInvalidOtpError(): Messaging {
        return getAppMessagingUseCase.getErrorType(OTP_FLOW, OTP_INVALID)
            ?: defaultInvalidOtpError
    }

    /**
     * Get ExpiredOtpError messaging.
     * Shown when the OTP has expired.
     */
    fun getExpiredOtpError(): Messaging {
        return getAppMessagingUseCase.getErrorType(OTP_FLOW, OTP_EXPIRED)
            ?: defaultExpiredOtpError
    }

    /**
     * Get OtpMethodConfirmation messaging with dynamic method replacement.
     * Shown to confirm the destination of the OTP before sending.
     *
     * @param otpMethod The destination where the OTP will be sent
     * @return Messaging with {otpMethod} variable replaced
     */
    fun getOtpMethodConfirmation(otpMethod: String): Messaging {
        // The remote or default copy is chosen first. The placeholder replacement then runs on
        // whichever one was returned, so remote text must use the same {otpMethod} token.
        val baseMessaging = getAppMessagingUseCase.getErrorType(OTP_FLOW, OTP_METHOD_CONFIRMATION)
            ?: defaultOtpMethodConfirmation

        // For example, with otpMethod "55 1234 5678" the fallback title becomes "Tu código se
        // envió a: 55 1234 5678".
        return baseMessaging.replacePlaceholders("otpMethod" to otpMethod)
    }
}
