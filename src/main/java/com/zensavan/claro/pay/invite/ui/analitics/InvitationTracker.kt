/*
 * Declares the tracking contract for invitation screens and the enums naming the possible actions,
 * entry points and event kinds, each of which InvitationTrackerImp maps to a logged label.
 */
package com.zensavan.claro.pay.invite.ui.analitics

interface InvitationTracker {
    /**
     * service only supplies the label for ORIGIN_SERVICE_OTHER, and event may stay null because
     * the implementation logs every value under one name.
     */
    fun trackerInvitationEvent(
        claroId: String,
        msisdn: String,
        action: InvitationAction,
        origin: InvitationOrigin,
        service: String = "",
        event: InvitationEvent? = null,
    )

    enum class InvitationOrigin {
        ORIGIN_SEE_DATA_ACCOUNT,
        ORIGIN_SEE_DATA_ACCOUNT_L,
        ORIGIN_MOVEMENT,
        ORIGIN_MOVEMENT_L,
        ORIGIN_MY_WALLET,
        ORIGIN_CLARO_SOCIO,
        ORIGIN_CHECK_BALANCE,
        ORIGIN_ADD_MONEY,
        ORIGIN_SEND_MONEY,
        ORIGIN_TA,
        ORIGIN_PURCHASE_COMMERCE,
        ORIGIN_EXTRACT_MONEY,
        ORIGIN_PROMOTION,
        ORIGIN_SERVICE_OTHER,
        ORIGIN_MY_WALLET_L,
        ORIGIN_SEE_MORE,
        ORIGIN_PROFILE
    }

    enum class InvitationAction {
        ACTION_VIEW,
        ACTION_CLICK_ACTIVATE,
        ACTION_CLICK_ADD_CARD,
    }

    enum class InvitationEvent {
        ACTIVATE_ACCOUNT_OR_ADD_CARD,
    }
}
