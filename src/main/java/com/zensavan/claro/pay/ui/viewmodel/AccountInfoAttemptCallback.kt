/*
 * Handles the answer to an account-info request for the view model. The loader is hidden in every
 * case, and a thrown error only shows the view model's alert. A response code of 0 moves on to a
 * token check, whose callback then records the terms. Any other code becomes an error event on
 * errorEvent, using a notification-manager error type for codeError when one is found and a
 * generic message otherwise.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.accountInfo.model.GetAccountInfoDto
import com.obderia.sdk.pindialog.PinModalFragment

internal class AccountInfoAttemptCallback(
    private val viewModel: MainViewModel,
    private val safeUser: User?,
    private val user: User?,
) : Callback<GetAccountInfoDto> {

    override fun onError(throwable: Throwable) {
        viewModel.hideLoader()
        viewModel.showAlert()
    }

    override fun onResult(result: GetAccountInfoDto) {
        viewModel.hideLoader()
        // Zero is the only code that continues; the token check hands AccountInfoTncApiKeyCallback
        // the same users and this response.
        if (result.code == 0) {
            viewModel.claroIdRepository.hasToken(
                AccountInfoTncApiKeyCallback(viewModel, safeUser, user, result)
            )
        } else {
            // A code listed in PIN_MATCH_ERRORS is kept as is, while any other non-zero code, for
            // example 7, is reported as 3.
            val code =
                if (result.code in PinModalFragment.PIN_MATCH_ERRORS)
                    result.code else 3
            result.codeError?.takeIf { it.isNotEmpty() }?.let {
                // A matching error type builds the alert with code 1000, its subject, its message
                // (empty when null), its icon and at most its first two buttons.
                viewModel.notificationManager.findTypeError(it)?.let { errorType ->
                    val buttonSize = errorType.buttons?.size ?: 0
                    viewModel.errorEvent.postValue(
                        Event(
                            AppError(
                                1000,
                                errorType.subject,
                                errorType.message ?: "",
                                if (buttonSize > 0) errorType.buttons?.get(0) else null,
                                if (buttonSize > 1) errorType.buttons?.get(1) else null,
                                errorType.icon
                            )
                        )
                    )
                    // This returns from onResult, so the generic alert below is not posted as a
                    // second event.
                    return
                }
                viewModel.errorEvent.postValue(
                    Event(
                        AppError(
                            code,
                            "¡Ups!",
                            result.message
                        )
                    )
                )
            } ?: run {
                // Reached when codeError is null or empty, and posts the same generic alert.
                viewModel.errorEvent.postValue(
                    Event(
                        AppError(
                            code,
                            "¡Ups!",
                            result.message
                        )
                    )
                )
            }
        }
    }
}
