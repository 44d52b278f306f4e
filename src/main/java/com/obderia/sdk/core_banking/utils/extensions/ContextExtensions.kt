/*
 * Reads a string from the app's own manifest meta-data, throwing NullPointerException naming the
 * key when it is absent.
 */
package com.obderia.sdk.core_banking.utils.extensions

import android.content.Context
import android.content.pm.PackageManager

fun Context.getFromMetaData(keyName: String) =
    packageManager.getApplicationInfo(
        packageName,
        PackageManager.GET_META_DATA
    ).metaData?.getString(keyName) ?: throw NullPointerException("Missing meta-data $keyName in ${packageName}")
