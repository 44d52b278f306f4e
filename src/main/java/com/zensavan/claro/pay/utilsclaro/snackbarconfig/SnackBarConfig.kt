/*
 * Resolved snackbar text and styling; every field may be null.
 */
package com.zensavan.claro.pay.utilsclaro.snackbarconfig

data class SnackBarConfig(
    val title: String?,
    val message: String?,
    val bgColor: String?,
    val fgColor: String?,
    val timeMillis: Int?,
)
