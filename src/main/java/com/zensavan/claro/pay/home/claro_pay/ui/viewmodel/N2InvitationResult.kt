package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import android.util.Log

import com.obderia.sdk.core.Event
import com.obderia.sdk.signin.domain.CustomerIndexResponse

/**
 * Validation about the url to show in the banner invitation to the image
 */
internal suspend fun HomeViewModel.n2InvitationResult(response: CustomerIndexResponse) {
    // Only the first account is read; with no accounts, status is null and typeStatus becomes 0.
    val account = response.data.accounts.firstOrNull()
    var urlButtonBanner: Event<String>? = null

    // toInt throws if the status text is not a whole number.
    val status: Int? = account?.status?.toInt()

    // Maps the account status to the internal invitation type
    val typeStatus = when (status) {
        1 -> 5
        2 -> 2
        3 -> 4
        4 -> 1
        else -> 0
    }

    Log.e("CustomerIndex", typeStatus.toString())

    val urlBannerN2 = this.preferenceRepository.getDataPreferences().getString("INF_URL_BTN_INVITACION_N2", null)

    val allowed = arrayOf(2, 4)
    // Only account statuses 2 and 3 (types 2 and 4) get a banner URL; for example status 3 maps to
    // 4 and is allowed, status 1 maps to 5 and is not.
    if (allowed.contains(typeStatus)) {
        urlButtonBanner = urlBannerN2?.let { Event(it) }
    }

    // Any other status sets the value to null, clearing a banner shown before.
    _urlButtonInvitationN2.value = urlButtonBanner
}
