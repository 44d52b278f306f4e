/*
 * Translates the enum arguments of an invitation event into fixed Spanish labels and forwards
 * them, with the user id and number, to AnalyticsDelegate in a single setEvent call. Apart from
 * the delegate, which is built once from the context, nothing is kept between calls.
 */
package com.zensavan.claro.pay.invite.ui.analitics

import android.content.Context

class InvitationTrackerImp(
    val context: Context,
) : InvitationTracker {
    private var mAnalytics: AnalyticsDelegate = AnalyticsDelegate(context)

    override fun trackerInvitationEvent(
        claroId: String,
        msisdn: String,
        action: InvitationTracker.InvitationAction,
        origin: InvitationTracker.InvitationOrigin,
        service: String,
        event: InvitationTracker.InvitationEvent?,
    ) {
        // The when has only an else branch, so every call, including one with event = null, logs
        // under activate_account_or_add_card.
        val mEvent =
            when (event) {
                else -> "activate_account_or_add_card"
            }

        // This covers all three actions with no else branch, so a new InvitationAction constant
        // will not compile until it is given a label here.
        val mAction =
            when (action) {
                InvitationTracker.InvitationAction.ACTION_VIEW -> "View"
                InvitationTracker.InvitationAction.ACTION_CLICK_ACTIVATE -> "Click Activar"
                InvitationTracker.InvitationAction.ACTION_CLICK_ADD_CARD -> "Click Agregar tarjeta"
            }

        val mOrigin =
            when (origin) {
                // Some origin pairs share a label: both SEE_DATA_ACCOUNT variants log Ver datos mi
                // cuenta and both MY_WALLET variants log Mi cartera, while MOVEMENT and MOVEMENT_L
                // log different labels.
                InvitationTracker.InvitationOrigin.ORIGIN_SEE_DATA_ACCOUNT,
                InvitationTracker.InvitationOrigin.ORIGIN_SEE_DATA_ACCOUNT_L,
                -> "Ver datos mi cuenta"
                InvitationTracker.InvitationOrigin.ORIGIN_MOVEMENT -> "Actividad"
                InvitationTracker.InvitationOrigin.ORIGIN_MOVEMENT_L -> "Movimientos"
                InvitationTracker.InvitationOrigin.ORIGIN_MY_WALLET,
                InvitationTracker.InvitationOrigin.ORIGIN_MY_WALLET_L,
                -> "Mi cartera"
                InvitationTracker.InvitationOrigin.ORIGIN_SEND_MONEY -> "Enviar dinero"
                InvitationTracker.InvitationOrigin.ORIGIN_PURCHASE_COMMERCE -> "Pagar en comercio"
                InvitationTracker.InvitationOrigin.ORIGIN_TA -> "Recargar TA"
                InvitationTracker.InvitationOrigin.ORIGIN_EXTRACT_MONEY -> "Retirar dinero"
                InvitationTracker.InvitationOrigin.ORIGIN_ADD_MONEY -> "Agregar dinero"
                InvitationTracker.InvitationOrigin.ORIGIN_CLARO_SOCIO -> "Claro Socio"
                InvitationTracker.InvitationOrigin.ORIGIN_CHECK_BALANCE -> "Consultar saldo"
                // This is the only origin whose label comes from the caller's service argument
                // instead of a fixed text.
                InvitationTracker.InvitationOrigin.ORIGIN_SERVICE_OTHER -> service
                InvitationTracker.InvitationOrigin.ORIGIN_PROMOTION -> "Promociones"
                InvitationTracker.InvitationOrigin.ORIGIN_SEE_MORE -> "Ver más"
                InvitationTracker.InvitationOrigin.ORIGIN_PROFILE -> "Mi perfil"
            }

        mAnalytics.setEvent(
            mEvent,
            claroId,
            msisdn,
            mAction,
            mOrigin,
        )
    }

}
