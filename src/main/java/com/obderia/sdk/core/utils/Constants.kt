/*
 * Fixed strings for the database name, the host, an offline message and operating-system
 * identifiers.
 */
package com.obderia.sdk.core.utils

object Constants {
    const val DATABASE_NAME = "claro-core-db"
    const val HOST_CLARO_NAME = "cp.payments.example"

    const val NO_INTERNET = "No Internet Connection"
    const val OS_NAME = "Android"
    const val OS_TYPE = 2 // 2 = Android
}
