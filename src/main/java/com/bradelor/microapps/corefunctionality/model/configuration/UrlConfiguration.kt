/*
 * Immutable holder grouping a base URL with its API key, bundle id, build version, so and service
 * values.
 */
package com.bradelor.microapps.corefunctionality.model.configuration

/**
 * As a data class, its equality, hashCode and copy cover all six fields.
 */
data class UrlConfiguration(val baseUrl: String,
                            val apiKey: String,
                            val bundleId: String,
                            val buildVersion: String,
                            val so: String,
                            val service: String
)
