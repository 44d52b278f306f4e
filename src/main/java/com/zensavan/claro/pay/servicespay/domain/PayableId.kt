/*
 * Carries a service id or a merchant id; each subclass fills its own field and leaves the other
 * empty.
 */
package com.zensavan.claro.pay.servicespay.domain

sealed class PayableId(val serviceId: String, val merchantId: String) {
    class ServiceId(value: String) : PayableId(value, "")
    class MerchantId(value: String) : PayableId("", value)
}
