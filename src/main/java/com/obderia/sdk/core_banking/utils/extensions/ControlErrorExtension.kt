/*
 * Returns the receiver at once; later, on an IO-dispatcher coroutine, runs action only if it is an
 * HttpException with code 403.
 */
package com.obderia.sdk.core_banking.utils.extensions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

fun Throwable.validateStatus(action: () -> Unit): Throwable {
    GlobalScope.launch(Dispatchers.IO) {
        if (this@validateStatus is HttpException && this@validateStatus.code() == 403) {
            action()
        }
    }
    return this
}
