/*
 * Adapts an SDK Callback<Employee> into an error lambda, so that each Throwable is forwarded to
 * callback.onError.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.data.model.Employee
import com.obderia.sdk.core.Callback

internal class ClaroIdRepositoryGetEmployeesOnError(private val callback: Callback<Employee>) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        callback.onError(it)
    }
}

internal fun getEmployeesError(callback: Callback<Employee>): (Throwable) -> Unit = ClaroIdRepositoryGetEmployeesOnError(callback)
