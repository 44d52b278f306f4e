/*
 * Key strings naming stored or passed values; the consumer key and the consumer secret each come
 * in a plain form and a _new form.
 */
package com.obderia.sdk.core.utils

object DataKey {
    const val CONSUMER_KEY = "consumer"
    const val CONSUMER_KEY_NEW = "consumer_new"
    const val CONSUMER_SECRET = "secret"
    const val CONSUMER_SECRET_NEW = "secret_new"

    const val INSTANCE_ID = "instanceId"
    const val SENDER_ID = "SENDER_ID"
    const val USER_MDN = "user_mdn"
    const val IS_CONFIRM_NIP_SCREEN ="IS_CONFIRM_NIP_SCREEN"
}
