/*
 * Reports whether this process is foreground or visible, from the importance that ActivityManager
 * fills into a fresh process info.
 */
package com.zensavan.claro.pay.claro_core.common.utils

import android.app.ActivityManager

fun isAppInForeground(): Boolean {
    val info = ActivityManager.RunningAppProcessInfo()
    ActivityManager.getMyMemoryState(info)
    return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
        info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
}
