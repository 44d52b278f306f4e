/*
 * Carries a credit notice's message, background color and text color, read by Moshi from JSON keys
 * of the same names; any of them may be null.
 */
package com.zensavan.claro.pay.servicespay.ui.snackbar

import com.squareup.moshi.Json

data class CreditDto(
    @Json(name = "message") val message: String?,
    @Json(name = "color") val color: String?,
    @Json(name = "textColor") val textColor: String?

)
