/*
 * Immutable value type grouping the string settings used to build one request URL.
 */
package com.bradelor.microapps.model.configuration

data class UrlConfiguration(
    val baseUrl: String,
    val apiKey: String,
    val bundleId: String,
    val buildVersion: String,
    val so: String,
    val service: String
){

}
