/*
 * Decides how a service payment attempt continues once the current user is known, passing the PIN,
 * both request bodies, CVV and platform along.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody
import com.obderia.sdk.core.domain.User

internal class AttemptPayServiceUserHandler(
    val viewModel: PayServicesViewModel,
    val pin: String,
    val dataRequest: ServicesPayBody,
    val dataRequestTransfer: TransferServicesPayBody,
    val cvv: String,
    val platform: String
): (User?) -> Unit {
    override fun invoke(user: User?) {

        // With a user, the PIN is validated and PayServiceOnResultAction gets the result; with
        // null, sign-in starts and PayServiceTransferCallback carries the same values onward.
        user?.let {
            this.viewModel.validateTransferPin(pin, it, PayServiceOnResultAction(this.viewModel, this.dataRequest, this.dataRequestTransfer, this.pin, this.cvv, this.platform))
        } ?: run {
            this.viewModel.startSignIn(
                PayServiceTransferCallback(this.viewModel, this.pin, this.dataRequest, this.dataRequestTransfer, this.cvv, this.platform)
            )
        }
    }
}
