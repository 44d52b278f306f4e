/*
 * A generic result callback: onResult receives a value of type T, and onError receives the failure
 * as a Throwable.
 */
package com.obderia.sdk.core

interface Callback<T> {

    fun onResult(result: T)

    fun onError(throwable: Throwable)
}
