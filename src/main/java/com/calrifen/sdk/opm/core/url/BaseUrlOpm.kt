/*
 * Gives callers the network base URL without knowing where it comes from.
 */
package com.calrifen.sdk.opm.core.url

interface BaseUrlOpm {
    val baseUrl: String
}
