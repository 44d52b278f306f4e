/*
 * Plain holder for a subscriber number, external id, app version and device coordinates.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.body

data class SystemDateRequest(
        var msisdn: String,
        var externalId: String,
        var latitude: Double,
        var appVersion: String,
        var longitude: Double
)
