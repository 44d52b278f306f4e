/*
 * Routes a deeplinked micro app once the user lookup finishes: without requiredValue the user is
 * sent to ClaroId, items whose category starts with "MF" open as micro fronts, and every other
 * item is dispatched by id to a view model navigation, many of them carrying mustShowLoader along.
 * The params string reaches only the micro front paths and the fallback, while bundleParams
 * reaches only sendMoney.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import android.os.Bundle
import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.zensavan.claro.pay.home.R
import com.obderia.sdk.core.Event
import com.obderia.sdk.utils.NavEvent

/**
 * Helper function that will be called when the user information is retrieved effectively
 */
class OpenMicroAppDeeplinkUserCallback(
    private val requiredValue: String?,
    private val model: HomeViewModel,
    private val microAppItem: MicroAppItem,
    private val params: String,
    private val mustShowLoader: Boolean,
    private val accountServiceProvider: String,
    private val bundleParams: Bundle?
) : (ClaroIdUser?) -> Unit {
    override fun invoke(user: ClaroIdUser?) {
        if (requiredValue != null) {
            // The text before the first ">" in cat is the type, e.g. "MF>pay" gives "MF"; a null
            // cat gives a null type and falls through to the id dispatch.
            val type = microAppItem.cat?.split(">")?.getOrNull(0)
            if (type == "MF"){

                if( microAppItem.id == model.serviceHomePayTelcel ){
                    // PARAMS_MA and MUST_SHOW_LOADER travel in the bundle so the micro front can read
                    // the deeplink arguments itself.
                    val args: Bundle = bundleOf(
                        "URL" to microAppItem.id,
                        "NAME" to microAppItem.name,
                        "ID" to microAppItem.id,
                        "HAS_CREDIT" to user?.hasCredit,
                        "PARAMS_MA" to params,
                        "MUST_SHOW_LOADER" to mustShowLoader
                    )
                    // Posting the event straight to the view model's navigation LiveData bypasses
                    // openMicroFrontItem, so accountServiceProvider is not used on this path.
                    model._newDestination.postValue(Event(NavEvent(R.id.actionShowMicroFront, args)) )

                } else if ( microAppItem.id == model.rechargeBalanceTelcel ){
                    // The shared item is mutated: its id becomes serviceHomePayTelcel before it
                    // opens as a micro front, and anyone else holding this MicroAppItem sees that
                    // id afterwards.
                    microAppItem.id = model.serviceHomePayTelcel
                    model.openMicroFrontItem(microAppItem, user, accountServiceProvider, params, mustShowLoader = mustShowLoader)
                } else {
                    model.openMicroFrontItem(microAppItem, user, accountServiceProvider, params, mustShowLoader = mustShowLoader)
                }
            } else {
                when (microAppItem.id) {
                    "depositOptions" -> model.navigateToFunding(mustShowLoader = mustShowLoader)
                    "depositCash" -> model.navigateToFunding("action_correspondent_fragment", mustShowLoader)
                    "chargePhone" -> model.validateAccount(2, mustShowLoader)
                    "withdrawMoney" -> model.attemptNavigateToWithdrawal(mustShowLoader)
                    "transactions" -> model.navigateToHistory(mustShowLoader)
                    "calriFenCard" -> model.checkCardStatus(mustShowLoader)
                    "payService" -> model.showPayServicesCategories()
                    "domiciliation" -> model.navigateToDomiciliation()
                    "payCommerceQr" -> model.showPayCommerce(mustShowLoader )
                    "sendMoney" -> {
                        // With a null bundleParams the flag is dropped and navigateToSendMoney
                        // receives null.
                        bundleParams?.putBoolean("MUST_SHOW_LOADER", mustShowLoader)
                        model.navigateToSendMoney(bundleParams)
                    }
                    "myAccountNumber" -> model.navigateToClaroId(mustShowLoader)
                    "seeMore" -> model.showMicroFronts(0)
                    "bell" -> model.navigateToNotification()
                    "closeToMe" -> model.navigateToCloseToMe()
                    "activateUser" -> model.navigateToActivateUser()
                    "claroPartner" -> model.navigateToClaroPartner()
                    "inviteFriend" -> model.navigateToInviteFriend()
                    else -> {
                        // Any id not listed, including unknown deeplink targets, opens as a
                        // generic micro app with the deeplink params.
                        model.openMicroAppItem(microAppItem, params, mustShowLoader)
                    }
                }
            }
        } else {
            // Without requiredValue the user argument is ignored and navigateToClaroId is called
            // with no arguments, so mustShowLoader is not passed.
            model.navigateToClaroId()
        }
    }
}
