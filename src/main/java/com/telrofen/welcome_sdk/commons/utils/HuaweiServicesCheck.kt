/*
 * Reports whether Huawei Mobile Services can be used on this device, and turns any exception or
 * missing-class error from the HMS library into false instead of letting it escape; isAvailable
 * only forwards to the nested Checker.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import com.huawei.hms.api.HuaweiMobileServicesUtil

object HuaweiServicesCheck {

    @JvmStatic
    fun isAvailable(context: Context): Boolean {
        return Checker.check(context)
    }

    object Checker {

        @JvmStatic
        fun check(context: Context): Boolean {
            return try {
                // A result of 0 means the services are available
                HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(context) == 0
            } catch (e: Exception) {
                e.printStackTrace()
                false
            } catch (e: NoClassDefFoundError) {
                e.printStackTrace()
                false
            }
        }
    }
}
