/*
 * Holds the bundle key for the onboarding response, grouped under KEYS.
 */
package com.obderia.sdk.signin

internal object SignInConstants {

    object KEYS {
        const val KEY_RESP_ONBOARDING = "obdResp"
    }
}
