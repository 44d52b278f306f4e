/*
 * Request to start a passwordless login, in which channelDelivery is non-null here while
 * initPasswordless accepts it as null.
 */
package com.bradelor.microapps.login.core.domain

interface InitPasswordless {

    val msisdn: String
    val channelDelivery: String
    val bundleVersion: String?
}
