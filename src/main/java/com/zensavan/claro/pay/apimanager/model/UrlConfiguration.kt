/*
 * Groups ten required string values in a data class with no defaults or parsing.
 */
package com.zensavan.claro.pay.apimanager.model

data class UrlConfiguration(
    val baseUrl: String,
    val apiKey: String,
    val bundleId: String,
    val buildVersion: String,
    val so: String,
    val service: String,
    val idIntegrador: String,
    val idComponente: String,
    val secretKey: String,
    val salt: String,
)
