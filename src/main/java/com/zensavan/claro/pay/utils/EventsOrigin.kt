/*
 * Maps a string tag naming where an invitation flow was entered onto an
 * InvitationTracker.InvitationOrigin value. Callers pass one of the string constants below to
 * getOrigin, which compares it with each constant in turn and returns the matching origin.
 */
package com.zensavan.claro.pay.utils

import com.zensavan.claro.pay.invite.ui.analitics.InvitationTracker

object EventsOrigin {
        const val PROFILE = "Mi perfil"
        const val TA = "recargar_ta"
        const val MY_CARD = "claro_card"
        const val CLARO_SOCIO = "claro_soio"
        const val ACCOUNT = "account"
        const val ADD_MONEY = "agregar_dinero"
        const val EXTRACT_MONEY = "retirar_dinero"
        const val SEND_MONEY = "enviar_dinero"
        const val PROMOTIONS = "promociones"
        const val HISTORY = "history"
        const val PURCHASE_COMMERCE = "pagar_comercio"
        const val CHECK_BALANCE = "consultar_saldo"

    /**
     * Matching is exact, case-sensitive string equality, so "history" yields ORIGIN_MOVEMENT but
     * "History", an empty string or any unlisted tag falls to ORIGIN_SERVICE_OTHER; the function
     * never throws.
     */
    fun getOrigin(origin: String) = when (origin) {
        PROFILE -> InvitationTracker.InvitationOrigin.ORIGIN_PROFILE
        TA -> InvitationTracker.InvitationOrigin.ORIGIN_TA
        // Tag and origin names differ here: MY_CARD maps to ORIGIN_MY_WALLET, and ACCOUNT below
        // maps to ORIGIN_SEE_DATA_ACCOUNT.
        MY_CARD -> InvitationTracker.InvitationOrigin.ORIGIN_MY_WALLET
        CLARO_SOCIO -> InvitationTracker.InvitationOrigin.ORIGIN_CLARO_SOCIO
        ACCOUNT -> InvitationTracker.InvitationOrigin.ORIGIN_SEE_DATA_ACCOUNT
        ADD_MONEY -> InvitationTracker.InvitationOrigin.ORIGIN_ADD_MONEY
        EXTRACT_MONEY -> InvitationTracker.InvitationOrigin.ORIGIN_EXTRACT_MONEY
        SEND_MONEY -> InvitationTracker.InvitationOrigin.ORIGIN_SEND_MONEY
        PROMOTIONS -> InvitationTracker.InvitationOrigin.ORIGIN_PROMOTION
        HISTORY -> InvitationTracker.InvitationOrigin.ORIGIN_MOVEMENT
        PURCHASE_COMMERCE -> InvitationTracker.InvitationOrigin.ORIGIN_PURCHASE_COMMERCE
        CHECK_BALANCE -> InvitationTracker.InvitationOrigin.ORIGIN_CHECK_BALANCE
        else -> InvitationTracker.InvitationOrigin.ORIGIN_SERVICE_OTHER
    }

}
