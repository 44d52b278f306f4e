package com.calrifen.sdk.opm.features.balance.model

/** Parámetros de la consulta de balance de un suscriptor (app/getBalance). */
data class GetBalanceRequest(val oauthConsumerKey: String,
                             val nip: String,
                             val appVersion: String ,
                             val chanelRouting: String,
                             val externalId : String,
                             val msisdn: String,
                             val latitude: String,
                             val longitude: String,
                             val oauthTimeStamp: String
)
