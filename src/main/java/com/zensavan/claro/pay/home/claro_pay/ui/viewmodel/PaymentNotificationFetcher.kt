/*
 * A suspend function object that fetches the payment notification for the user's Claro ID through
 * the view model's use case; when the value is non-null, it asks the view model to show it, and
 * the mapped Result is returned.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.suspendMap
import com.obderia.sdk.core.utils.Result

internal class PaymentNotificationFetcher(
    private val viewModel: HomeViewModel,
    private val userInfoLite: ClaroIdUser
) : suspend () -> Result<Unit> {
    override suspend operator fun invoke(): Result<Unit> {
        val notification = viewModel.getPaymentNotificationUseCase(userInfoLite.claroProfilePersonClaroId)
        return notification.suspendMap {
            it?.let {
                viewModel.showNotification(it)
            }
        }
    }
}
