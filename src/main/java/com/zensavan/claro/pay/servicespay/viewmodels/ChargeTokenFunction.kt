/*
 * Starts the OTP charge of a commerce payment once a token is supplied. A null or empty token ends
 * the flow with the loader hidden and connectionError shown. Otherwise getOtpRepository.charge is
 * called, and ChargeOtpCallback receives the reply.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.common.utils.replaceCurrency
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferCommercePayBody
import com.obderia.sdk.core.domain.User

class ChargeTokenFunction(
    private val viewModel: PayServicesViewModel,
    private val user: User,
    private val pin: String,
    private val dataRequestTransfer: TransferCommercePayBody,
    private val dataRequest: CommercePayBody,
    private val requestCharge: String
) : Function1<String?, Unit>{

    override fun invoke(token: String?) {
        if (token.isNullOrEmpty()) {
            viewModel.hideLoader()
            viewModel.showError(viewModel.connectionError)
        }else {
            // The charged amount is read from the transfer body, not the view model. requestCharge
            // is only forwarded so that ChargeOtpCallback can log it.
            viewModel.getOtpRepository.charge(
                "YOUR_API_ID",
                token,
                user,
                viewModel.mConsumerKey,
                pin,
                dataRequestTransfer.amount.replaceCurrency().toFloat(),
                dataRequest.latitude,
                "",
                dataRequest.longitude,
                viewModel.preferences.claroID,
                "COMMERCE_PAYMENT",
                1,
                ChargeOtpCallback(viewModel, dataRequest, requestCharge, dataRequestTransfer)
            )
        }
    }
}
