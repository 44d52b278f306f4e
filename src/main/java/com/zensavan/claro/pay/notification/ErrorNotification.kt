package com.zensavan.claro.pay.notification

/**
 * Constant value 1000 under the name TYPE.
 */
object ErrorNotification {
    /**Error de notificacion principales*/
    const val TYPE: Int = 1000
}
