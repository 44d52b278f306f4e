/*
 * A fixed type 2 error for failing to obtain account information.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

object ErrorGettingAccountInfo : UserFriendlyError(
    type = 2,
    title = "Error",
    message = "Error al obtener la información de la cuenta.",
)
