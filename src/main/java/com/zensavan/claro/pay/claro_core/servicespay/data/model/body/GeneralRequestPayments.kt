package com.zensavan.claro.pay.claro_core.servicespay.data.model.body

import com.zensavan.claro.pay.claro_core.common.data.model.AccountHolder
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Open base of common request fields for payment calls; subclasses inherit these JSON keys, and a
 * Serializable subclass keeps them when it is serialized.
 */
open class GeneralRequestPayments : Serializable {

    /**
     * Only nullable field; stays null unless set.
     */
    @Json( name = "accountHolder" )
    var accountHolder: AccountHolder? = null

    @Json( name = "appVersion" )
    var appVersion: String = ""

    @Json( name = "externalId" )
    var externalId: String = ""

    /**
     * Coordinates are strings defaulting to "0.0", so a request without location still sends a
     * numeric-looking value.
     */
    @Json( name = "latitude" )
    var latitude: String = "0.0"

    @Json( name = "longitude" )
    var longitude: String = "0.0"

    @Json( name = "msisdn" )
    var msisdn: String = ""

    @Json( name = "sessionId" )
    var sessionId: String = ""

    @Json( name = "clientIdT1" )
    var clientIdT1: String = ""

    @Json( name = "deviceFingerprint" )
    var deviceFingerprint: String = ""

    @Json( name = "paymentRoute" )
    var paymentRoute: String = ""

    @Json( name = "claroId" )
    var claroId: String = ""

    @Json( name = "ipAddress" )
    var ipAddress: String = ""

}
