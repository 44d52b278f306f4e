package com.bradelor.microapps.login.periphery.service

/**
 * Holds no state, so creating a fresh instance per call is fine.
 */
class CryptoUtilService {

    // Returns the input unchanged.
    fun md5(
        input: String
    ): String {
        return input
    }

}
