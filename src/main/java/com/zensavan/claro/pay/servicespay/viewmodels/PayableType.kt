/*
 * Sealed set of the two payable kinds, Merchant and Service, so a when over them can be
 * exhaustive.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

sealed interface PayableType{
    object Merchant: PayableType
    object Service: PayableType
}
