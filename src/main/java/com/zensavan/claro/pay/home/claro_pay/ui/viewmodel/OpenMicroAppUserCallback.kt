/*
 * Routes a micro app once the user lookup finishes, in the same shape as the deeplink callback but
 * carrying origin and sourceSection instead of deeplink params and loader flags. Without
 * requiredValue ClaroId opens; "MF" items open as micro fronts; other items are matched by id,
 * where each fully qualified action name repeats the navigation of a short id.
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
class OpenMicroAppUserCallback(
    private val requiredValue: String?,
    private val model: HomeViewModel,
    private val microAppItem: MicroAppItem,
    private val accountServiceProvider: String,
    private val origin: String,
    private val sourceSection: String,
) : (ClaroIdUser?) -> Unit {
    override fun invoke(user: ClaroIdUser?) {
        if (requiredValue != null) {
            // As in the deeplink callback, the text before the first ">" in cat is the type, and a
            // null cat falls through to the id match.
            val type = microAppItem.cat?.split(">")?.getOrNull(0)
            if (type == "MF"){

                if( microAppItem.id == model.serviceHomePayTelcel ){
                    // URL and ID both hold the item id, and the micro front gets no params or
                    // loader flag; HAS_CREDIT is stored as null when user is null, since bundleOf
                    // accepts null values.
                    val args: Bundle = bundleOf(
                        "URL" to microAppItem.id,
                        "NAME" to microAppItem.name,
                        "ID" to microAppItem.id,
                        "HAS_CREDIT" to user?.hasCredit
                    )
                    model._newDestination.postValue(Event(NavEvent(R.id.actionShowMicroFront, args)) )

                } else if ( microAppItem.id == model.rechargeBalanceTelcel ){
                    // The id is rewritten on the shared item, so it opens as serviceHomePayTelcel
                    // and keeps that id for anyone else holding it.
                    microAppItem.id = model.serviceHomePayTelcel
                    model.openMicroFrontItem(microAppItem, user, accountServiceProvider, origin, sourceSection = sourceSection)
                } else {
                    model.openMicroFrontItem(microAppItem, user, accountServiceProvider,origin, sourceSection = sourceSection)
                }
            } else{
                // DEPOSIT pairs with depositCash, not depositOptions, passing
                // "action_correspondent_fragment"; activateUser is the only target that receives
                // origin, and the fallback openMicroAppItem gets just the item.
                when (microAppItem.id) {
                    "com.zensavan.claro.pay.home.RECHARGE" -> model.validateAccount(2)
                    "depositOptions" -> model.navigateToFunding()
                    "com.zensavan.claro.pay.home.DEPOSIT" -> model.navigateToFunding("action_correspondent_fragment")
                    "depositCash" -> model.navigateToFunding("action_correspondent_fragment")
                    "chargePhone" -> model.validateAccount(2)
                    "com.zensavan.claro.pay.home.WITHDRAW" -> model.attemptNavigateToWithdrawal()
                    "withdrawMoney" -> model.attemptNavigateToWithdrawal()
                    "com.zensavan.claro.pay.home.TRANSACTIONS" -> model.navigateToHistory()
                    "transactions" -> model.navigateToHistory()
                    "com.zensavan.claro.pay.home.CP_CARD" -> model.checkCardStatus()
                    "calriFenCard" -> model.checkCardStatus()
                    "com.zensavan.claro.pay.home.PAY_SERVICES" -> model.showPayServicesCategories()
                    "payService" -> model.showPayServicesCategories()
                    "com.zensavan.claro.pay.home.PAY_COMMERCE" -> model.showPayCommerce()
                    "payCommerceQr" -> model.showPayCommerce()
                    "com.zensavan.claro.pay.home.SEND_MONEY" -> model.navigateToSendMoney()
                    "sendMoney" -> model.navigateToSendMoney()
                    "com.zensavan.claro.pay.home.ACCOUNT_NUMBER" -> model.navigateToClaroId()
                    "myAccountNumber" -> model.navigateToClaroId()
                    "com.zensavan.claro.pay.home.SEE_MORE" -> model.showMicroFronts(0)
                    "seeMore" -> model.showMicroFronts(0)
                    "bell" -> model.navigateToNotification()
                    "closeToMe" -> model.navigateToCloseToMe()
                    "activateUser" -> model.navigateToActivateUser(bundleOf("ORIGIN" to origin))
                    "claroPartner" -> model.navigateToClaroPartner()
                    "inviteFriend" -> model.navigateToInviteFriend()
                    else -> model.openMicroAppItem(microAppItem)
                }
            }
        } else {
            // Without requiredValue the user is ignored and ClaroId opens instead of the item.
            model.navigateToClaroId()
        }
    }
}
