/*
 * Requests promotions for a ClaroIdUser and sends the response to PromotionsCallback. A null user
 * means no request is made.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.zensavan.claro.pay.benefits.domain.PromotionsRequest
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.obderia.sdk.core.appVersion
import com.obderia.sdk.core.utils.ServiceUtils

internal class PromotionsUserAction(
    private val viewModel: MainViewModel,
) : (ClaroIdUser?) -> Unit {
    override fun invoke(user: ClaroIdUser?) {
        user?.let {
            // Both coordinates are sent as 0.0, and only the last ten characters of the phone
            // number are used; a 12-character number loses its first two.
            viewModel.promotionsRepository.getPromotions(
                PromotionsRequest(
                    viewModel.context.appVersion,
                    ServiceUtils.getExternalId(),
                    0.0,
                    0.0,
                    user.phoneNumber.takeLast(10),
                    "CalriFen"
                ),
                PromotionsCallback(viewModel),
            )
        }
    }
}
