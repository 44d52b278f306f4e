/*
 * Groups string constants used elsewhere in the SDK: key-store and cipher settings, configuration
 * entry names, and a preferences key, reached as Constants.Crypt.X or Constants.PreferencesKey.X.
 */
package com.calrifen.sdk.opm.utils

/**
 * Constants file
 **/
internal object Constants {
    object Crypt {
        const val TAG = "ClaroKeyStore"
        const val RSA = "RSA"
        const val KEY_STORE = "AndroidKeyStore"
        const val KS = "ks"
        const val CIPHER = "cipher"
        const val PRIVATE_KEY = "privateKey"
        const val PUBLIC_KEY = "publicKey"
        /**
         * AES in GCM mode needs no padding, so NoPadding is the expected pairing.
         */
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        /**
         * RSA with OAEP padding using SHA-256 and MGF1.
         */
        const val RSA_TRANSFORMATION = "RSA/ECB/OAEPWITHSHA-256ANDMGF1PADDING"
        const val PASSWORD = "AWS_PASSWORD"
        const val INTEGRATOR_ID = "AWS_INTEGRATOR_ID"
        const val COMPONENT_ID = "AWS_COMPONENT_ID"
        const val API_URL = "AWS_API_URL"
        const val APP_SYNC_JSON = "AWS_APP_SYNC_JSON"
    }

    object PreferencesKey {
        const val HISTORY_TRANSACTION_KEY = "HISTORY_TRANSACTION_KEY"
    }
}
