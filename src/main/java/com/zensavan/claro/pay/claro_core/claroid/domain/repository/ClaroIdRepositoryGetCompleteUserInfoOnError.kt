/*
 * Wraps any (Throwable) -> Unit in a class that forwards each error unchanged. The extension below
 * builds one from its receiver.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

internal class ClaroIdRepositoryGetCompleteUserInfoOnError(private val error: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        error(it)
    }
}

internal fun ((Throwable) -> Unit).getCompleteUserInfoSdkError(): (Throwable) -> Unit = ClaroIdRepositoryGetCompleteUserInfoOnError(this)
