/*
 * Shape of one stored snackbar style entry; time is a string of whole seconds.
 */
package com.zensavan.claro.pay.utilsclaro.snackbarconfig

import com.squareup.moshi.Json

data class SnackBarsConfigDTO(
    @Json(name = "bgColor")
    val bgColor: String,
    @Json(name = "fgColor")
    val fgColor: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "time")
    val time: String
)
