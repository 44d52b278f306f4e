package com.zensavan.claro.pay.claro_core.claroid

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.CalculateCommissionResponse
import com.squareup.moshi.Moshi

/**
 * Turns the raw JSON reply into a commission model and reports it to the callback.
 */
internal class CalculateCommissionParser(
    private val callback: (Boolean, CalculateCommissionResponse?, Throwable?) -> Unit,
) : (String?) -> Unit {
    override fun invoke(json: String?) {
        // A null input or any parsing exception gives a null model instead of propagating.
        var error: Throwable? = null
        val model: CalculateCommissionResponse? = try {
            val adapter = Moshi.Builder().build().adapter(CalculateCommissionResponse::class.java)
            json?.let { adapter.fromJson(it) }
        } catch (e: Throwable) {
            error = e
            null
        }

        // Success is derived only from whether a model was produced; any parsing error is passed along.
        callback(model != null, model, error)
    }
}
