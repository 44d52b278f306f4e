/*
 * Mutable data holder pairing an integer error type with a title and message.
 */
package com.zensavan.claro.pay.funding.data.entities

data class Error(
    var type: Int,
    var title:String,
    var message:String
) {
}
