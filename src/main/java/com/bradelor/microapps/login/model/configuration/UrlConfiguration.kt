package com.bradelor.microapps.login.model.configuration

/**
 * The representation of url configuration
 * @param baseUrl: Endpoint of api
 */
data class UrlConfiguration(
    val baseUrl: String,
    val apiKey : String,
    val bundleId: String,
    val buildVersion: String,
    val so: String,
    val service: String
)
