/*
 * Fills a commerce payment body from the full user info and view model values, then pays by a path
 * chosen by the request code. The account holder is rebuilt first, and a lite user-info lookup
 * then stamps its creation date through PayCommerceAccountDateUpdater, which edits this same body.
 * The transfer body receives only the msisdn.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserInfoComplete
import com.zensavan.claro.pay.claro_core.common.data.model.GovernmentId
import com.zensavan.claro.pay.claro_core.common.data.model.accountHolderMap
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferCommercePayBody

@Suppress("FunctionName")
internal class PayCommerceUserInfoHandler(
    private val dataRequest: CommercePayBody,
    private val dataRequestTransfer: TransferCommercePayBody,
    private val requestCode: Int,
    private val viewModel: PayServicesViewModel,
    private val pin: String,
    private val cvv: String,
    private val platform: String
) : (UserInfoComplete?) -> Unit {
    override fun invoke(userInfoComplete: UserInfoComplete?) {
        dataRequest.apply {
            // This must come before the lite lookup and the governmentId line, because both write
            // into whatever holder is set here.
            accountHolder = accountHolderMap(userInfoComplete)
            viewModel.claroIdRepository.getUserInfoLite(PayCommerceAccountDateUpdater(this))
            // A null user info gives an empty id number and an empty claroId, not null.
            accountHolder?.governmentId = GovernmentId(idNumber = userInfoComplete?.curp.orEmpty())
            claroId = userInfoComplete?.claroId.orEmpty()
            appVersion = viewModel.appVersionParam
            msisdn = viewModel.mdn
        }
        dataRequestTransfer.msisdn = viewModel.mdn
        // 110 checks the transfer session before paying, 112 pays directly
        when (requestCode) {
            // A request code other than 110 or 112 leaves both bodies filled but sends nothing.
            110 -> {
                // PayCommerceUserHandler validates the PIN if the check returns a user, and
                // otherwise starts sign-in first.
                viewModel.checkUserSession(
                    PayCommerceUserHandler(
                        viewModel = viewModel,
                        pin = pin,
                        dataRequest = dataRequest,
                        dataRequestTransfer = dataRequestTransfer,
                        cvv = cvv,
                        platform = platform
                    )
                )
            }
            112 -> {
                viewModel.payCommerceWithChosenMethod(
                    dataRequest,
                    dataRequestTransfer,
                    pin,
                    cvv,
                    platform
                )
            }
        }
    }
}
