/*
 * Holds key strings naming consumer credentials, their new variants, the instance id, the user MDN
 * and a screen flag.
 */
package com.obderia.sdk.core_banking.utils

object DataKey {
    const val CONSUMER_SECRET = "secret"
    const val CONSUMER_KEY = "consumer"
    const val CONSUMER_SECRET_NEW = "secret_new"
    const val CONSUMER_KEY_NEW = "consumer_new"
    const val INSTANCE_ID = "instanceId"
    const val USER_MDN = "user_mdn"
    const val IS_CONFIRM_NIP_SCREEN = "IS_CONFIRM_NIP_SCREEN"
}
