/*
 * A type 2 prompt whose title holds all the text, asking whether to pay again.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

object DuplicatePayment : UserFriendlyError(
    type = 2,
    title = "Hace poco pagaste \n" + "este servicio \n" + "\n" + "¿Quieres pagarlo nuevamente?" + "\n",
    message = "",
)
