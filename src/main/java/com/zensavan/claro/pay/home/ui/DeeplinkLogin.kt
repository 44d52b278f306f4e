/*
 * Holds a settable Uri that validatePendingDeeplink returns as is, or null until something assigns
 * it.
 */
package com.zensavan.claro.pay.home.ui

import android.content.Context
import android.net.Uri
import com.obderia.sdk.utils.SingletonHolder

class DeeplinkLogin(private val context: Context){
    var data: Uri ?= null
    fun validatePendingDeeplink(): Uri? {
        return data
    }

    /**
     * The companion extends SingletonHolder and passes it the constructor that takes a Context.
     */
    companion object : SingletonHolder<DeeplinkLogin, Context>(::DeeplinkLogin)
}
