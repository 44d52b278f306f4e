/*
 * Holds one intent action string, namespaced with a package-style prefix.
 */
package com.obderia.sdk.utils

object GlobalActions {

    const val SAVE_USER_INFO = "com.zensavan.claro.pay.fcm.FCMService.SAVE_USER_INFO"

}
