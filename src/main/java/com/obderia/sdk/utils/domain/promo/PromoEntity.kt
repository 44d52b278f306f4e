/*
 * Serializable holder for optional promo banner list and pay-services promo.
 */
package com.obderia.sdk.utils.domain.promo

import java.io.Serializable

data class PromoEntity(
    var ticketsBanner: ArrayList<PromoMb>? = null,
    var payServices: PromoMb? = null
) : Serializable
