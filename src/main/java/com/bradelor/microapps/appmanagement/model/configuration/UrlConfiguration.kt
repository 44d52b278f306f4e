package com.bradelor.microapps.appmanagement.model.configuration

/**
 * Information to access a single claroID Service
 */
data class UrlConfiguration(
    val baseUrl: String,
    val apiKey: String,
    val bundleId: String,
    val buildVersion: String,
    val so: String,
    val service: String
)
