/*
 * Carries the inputs for getTnc. Every string defaults to empty, while onlyCount and fieldMap have
 * no default and must be supplied.
 */
package com.calrifen.sdk.opm.features.tnc.model

data class GetTncRequest(
                         var oauthConsumerKey: String = "",
                         var msisdn: String = "",
                         var externalId: String = "",
                         var latitude: String = "",
                         var longitude: String = "",
                         var appVersion: String = "",
                         var channelRouting: String = "",
                         var onlyCount: Boolean,
                         var tncType: String="",
                         var fieldMap: Map<String, String>
)
