package com.bradelor.microapps.appmanagement.configuration

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Decodes this JSON text into T with the lenient settings the bus handlers use for request
 * parameters (unknown keys ignored); malformed text throws.
 */
inline fun <reified T> String.parseJsonToClass(): T =
    Json {
        ignoreUnknownKeys = true
        isLenient = true
        useArrayPolymorphism = false
    }.decodeFromString(this)
