/*
 * Gives the current time in epoch milliseconds, read again on every access.
 */
package com.bradelor.microapps.appmanagement.configuration

import java.util.Date

class DateMultiplatform {
    val date: Long
        get() = Date().time
}
