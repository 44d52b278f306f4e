/*
 * Calls fnc or fncerror according to hasInternet, which starts false; its observer does nothing.
 */
package com.obderia.sdk.utils

import kotlin.properties.Delegates

object InternetListener {

    fun doWithInternet(fnc: () -> Unit, fncerror: () -> Unit){
        when(hasInternet){
            true -> fnc()
            false -> fncerror()
        }
    }

    var hasInternet: Boolean by Delegates.observable(false) { _, _, _ -> }
}
