/*
 * Serializable promo record; all fields nullable, strings default empty, active false, amount
 * null.
 */
package com.obderia.sdk.utils.domain.promo

import java.io.Serializable

data class PromoMb(
    var id: String? = "",
    var amount: Int? = null,
    var active: Boolean? = false,
    var imgPopUp: String? = "",
    var texto: String? = "",
    var url: String? = "",
    var idExternal: String? = ""
) : Serializable
