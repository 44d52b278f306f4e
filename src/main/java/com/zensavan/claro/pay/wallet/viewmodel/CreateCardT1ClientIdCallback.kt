/*
 * Runs when a T1 client id lookup finishes. A non-null id is cleaned, written into the card body,
 * and the T1 card save is started with CreateCardT1Callback as its handler. A null id ends the
 * flow with the loader hidden and alert 1.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.common.utils.clearClientId
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.CardBody
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.api.TokenT1Config
import com.obderia.sdk.utils.addTo

internal class CreateCardT1ClientIdCallback(
    private val viewModel: WalletViewModel,
    private val cardBody: CardBody,
    private val platform: Int,
    private val claroUser: ClaroIdUser,
    private val token: String,
    private val colorCard: String,
    private val alias: String,
    private val actionSuccess: (tokenT1: String) -> Unit,
) : (String?) -> Unit {

    override fun invoke(clientId: String?) {

        clientId?.let {

            // apply changes cardBody in place, so CreateCardT1Callback receives the same object
            // with cliente_id already set. The URL and auth header come first from preferences,
            // then from the app configuration and a fixed header string. A non-null returned
            // disposable is added to viewModel.disposables.
            viewModel.t1PagosRepository.saveCard(
                cardBody.apply { cliente_id = it.clearClientId() },
                TokenT1Config(
                    viewModel.preferences.dataPreferences.getString("T1_URL", null)
                        ?: viewModel.appConfiguration.t1Url.baseUrl,
                    viewModel.preferences.dataPreferences.getString("AUTH_HEADER_T1", null)
                        ?: "YOUR_T1_AUTH_HEADER"
                ),
                CreateCardT1Callback(
                    platform,
                    claroUser,
                    viewModel,
                    token,
                    colorCard,
                    alias,
                    cardBody,
                    actionSuccess
                )
            )?.addTo(viewModel.disposables)

        } ?: run {
            // A null client id means the save can't be built, so the flow stops here.
            viewModel.hideLoader()
            viewModel.showAlert(1)
        }

    }

}
