/*
 * A fixed type 0 user error telling the user the operation is currently unavailable.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

object DeviceFingerPrintError : UserFriendlyError(
    type = 0,
    title = "error",
    message = "Lo sentimos, por el momento no se encuentra disponible esta operación."
)
