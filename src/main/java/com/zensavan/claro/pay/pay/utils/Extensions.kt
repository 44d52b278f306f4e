/*
 * Creates a fresh NetworkCore from the given context on each call.
 */
package com.zensavan.claro.pay.pay.utils

import android.content.Context
import com.zensavan.claro.pay.pay.network.NetworkCore

fun getServicesFactory(context: Context): NetworkCore {
    return NetworkCore(context)
}
