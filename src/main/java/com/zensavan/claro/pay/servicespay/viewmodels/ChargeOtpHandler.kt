/*
 * Takes a one-time code and, when it is present, starts a charge through getOtpRepository. The
 * charge uses the view model's consumer key, the user's PIN and amount, and location from
 * dataRequest. The outcome goes to ServicePaymentOtpCallback, which receives the same payment data
 * this handler was built with.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.common.utils.replaceCurrency
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody
import com.obderia.sdk.core.domain.User

internal class ChargeOtpHandler(
    private val viewModel: PayServicesViewModel,
    private val user: User,
    private val pin: String,
    private val amount: String,
    private val dataRequest: ServicesPayBody,
    private val requestCharge: String,
    private val dataRequestTransfer: TransferServicesPayBody,
) : (String?) -> Unit {
    override fun invoke(otp: String?) {
        // Null and "" are treated alike: the loader is hidden, connectionError is shown, and no
        // charge request is sent.
        if (otp.isNullOrEmpty()) {
            viewModel.hideLoader()
            viewModel.showError(viewModel.connectionError)
            return
        }
        // amount passes through replaceCurrency before toFloat, which throws NumberFormatException
        // if the result isn't numeric; chargeType is always "SERVICE_PAYMENT" here.
        viewModel.getOtpRepository.charge(
            apiKey = "YOUR_API_KEY",
            token = otp, user = user, consumerKey = viewModel.mConsumerKey, mPin = pin, mAmount = amount.replaceCurrency().toFloat(),
            mLatitude = dataRequest.latitude,
            merchantId = "",
            mLongitude = dataRequest.longitude,
            claroId = viewModel.preferences.claroID,
            chargeType = "SERVICE_PAYMENT",
            callback = ServicePaymentOtpCallback(viewModel, amount, dataRequest, requestCharge, dataRequestTransfer)
        )
    }
}
