package com.calrifen.sdk.opm.features.transferToAccount.model

/**
 * @property oauthConsumerKey Wallet Service Consumer Key.
 * @property pin Client PIN.
 * @property msisdn Mobile number.
 * @property amount Transfer amount.
 * @property reference Reference text.
 * @property appVersion Client app version.
 * @property channelRouting The channel where the request is made.
 * @property externalId External transaction identifier.
 * @property latitude The latitude of the location.
 * @property longitude The longitude of the location.
 */
data class TransferToAccountRequest(
        var oauthConsumerKey: String = "",
        var pin: String = "",
        var msisdn: String = "",
        var amount: Double = 0.0,
        var reference: String = "",
        var appVersion: String = "",
        var channelRouting: String = "",
        var externalId: String = "",
        var latitude: String = "",
        var longitude: String = ""
)
