/*
 * Logs each received string at error level, and a null prints as "S null".
 */
package com.bradelor.microapps.minimalviewframe.view

import android.util.Log

class GpsFunctionalityLogger : (String?) -> Unit {
    override fun invoke(s: String?) {
        Log.e("S", "S $s")
    }
}
