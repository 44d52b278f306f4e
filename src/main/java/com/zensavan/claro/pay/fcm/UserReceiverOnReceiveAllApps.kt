package com.zensavan.claro.pay.fcm

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.zensavan.claro.pay.claro_core.suspendFlatMap
import com.obderia.sdk.core.utils.Result

/**
 * The filter between fetching the apps and launching one: when the push requires a payment method,
 * the apps pass on only if the user has one, and otherwise the chain stops with a failure; a push
 * that requires none passes the apps unchanged.
 */
internal class UserReceiverOnReceiveAllApps(
    private val requirePaymentMethod: Boolean,
    private val receiver: UserReceiver
) {
    suspend operator fun invoke(apps: List<MicroAppItem>): Result<List<MicroAppItem>?> {
        if (!requirePaymentMethod) return Result.Success(apps)
        return receiver.hasPaymentMethodUseCase().suspendFlatMap { hasPaymentMethod ->
            if (hasPaymentMethod) Result.Success(apps)
            else Result.Failure(IllegalStateException("The micro app requires a payment method"))
        }
    }
}
