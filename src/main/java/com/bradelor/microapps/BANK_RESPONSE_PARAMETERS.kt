/*
 * Enumerates bank response parameter keys, each key string identical to its constant's name.
 */
package com.bradelor.microapps

enum class BANK_RESPONSE_PARAMETERS (val key  : String) {
    logoUrl("logoUrl"),
    bankId("bankId"),
    packageName("packageName"),
    sdkClaroVersion("sdkClaroVersion"),
    isClaroPartner("isClaroPartner"),
    bundleVersion("bundleVersion"),
}
