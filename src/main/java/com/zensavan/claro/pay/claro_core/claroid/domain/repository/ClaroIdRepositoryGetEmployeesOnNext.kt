/*
 * Deserializes the employee response with Gson and reports either the parsed Employee through
 * onResult or a "Null Object" error through onError.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.data.model.Employee
import com.google.gson.Gson
import com.obderia.sdk.core.Callback

/**
 * Callback método con Employee Info
 */
internal class ClaroIdRepositoryGetEmployeesOnNext(private val callback: Callback<Employee>) :
    (String?) -> Unit {
    override fun invoke(string: String?) {
        // A null response becomes "", which Gson parses to null, so both null and empty input end
        // in onError. Malformed JSON throws out of invoke instead.
        val response: Employee? = Gson().fromJson(string ?: "", Employee::class.java)
        response?.let {
            callback.onResult(response)
        } ?: callback.onError(Throwable("Null Object"))
    }
}

internal fun getEmployeesNext(callback: Callback<Employee>): (String?) -> Unit = ClaroIdRepositoryGetEmployeesOnNext(callback)
