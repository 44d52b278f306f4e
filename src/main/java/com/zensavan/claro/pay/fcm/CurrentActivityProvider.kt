/*
 * Each call builds a fresh LifecycleCallBackManager and returns its getCurrentActivity() result,
 * which may be null.
 */
package com.zensavan.claro.pay.fcm

import android.app.Activity
import com.zensavan.claro.pay.LifecycleCallBackManager

internal object CurrentActivityProvider : () -> Activity? {
    override fun invoke(): Activity? =
        LifecycleCallBackManager().getCurrentActivity()
}
