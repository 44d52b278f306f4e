/*
 * Calls the getCEPSpei service for one transfer and hands the GetCepUrlResponse to a callback.
 * getCepSpei gathers the access token from the User, a consumer value from DataRepository and
 * fields of ServiceCodeData. It then calls GetCepUrlApi on an I/O thread and delivers either the
 * result or the error on the Android main thread.
 */
package com.obderia.sdk.core.data.repository

import android.content.Context
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.database.repository.BankRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.domain.GetCepUrlResponse
import com.obderia.sdk.core.domain.ServiceCodeData
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.network.cep.GetCepUrlApi
import com.obderia.sdk.utils.parseFloat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale

internal class GetCepUrlRepository constructor(context: Context) {
    private val api: GetCepUrlApi = RetrofitHelper(context).getService(GetCepUrlApi::class.java)
    private val dataRepository = DataRepository.getInstance(context)
    private val bankRepository = BankRepository.getInstance(context)
    fun getCepSpei(user: User,
                   serviceCode: ServiceCodeData,
                   reference: String,
                   currentBankdId: String,
                   account: String,
                   callback: Callback<GetCepUrlResponse>) {
        // The pattern letters are used as SimpleDateFormat interprets them, so the
        // output is a plain year-month-day string.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.ROOT)
        // Formats in the device's default time zone into an eight-digit string; the millisecond
        // timestamp passed below is a separate clock reading.
        val date = simpleDateFormat.format(System.currentTimeMillis())
        val bearer = "Bearer " + user.accessToken
        // Read synchronously on the calling thread, before the request is scheduled.
        val consumer = dataRepository.get("consumer")
        // A non-empty speiCode selects type "T" and is sent as the reference; a null or empty one
        // sends "R" with the caller's reference, so speiCode "" with reference "X1" gives "R" and
        // "X1". Missing bank ids are sent as empty strings and a missing amount as 0.
        api.getCepSpei(
            bearer,
            consumer,
            SERVICE_NAME,
            System.currentTimeMillis(),
            484,
            currentBankdId,
            113,
            date,
            if (serviceCode.speiCode != null && serviceCode.speiCode!!.isNotEmpty()) "T" else "R",
            if (serviceCode.speiCode != null && serviceCode.speiCode!!.isNotEmpty()) serviceCode.speiCode!! else reference,
            if (serviceCode.sourceBankId != null) serviceCode.sourceBankId!! else "",
            if (serviceCode.destBankId != null) serviceCode.destBankId!! else "",
            account,
            if (serviceCode.amount != null) serviceCode.amount!!.parseFloat() else 0f,
            1,
            "SMARTPHONE_APP")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ value ->
                callback.onResult(value)
            }) { error -> callback.onError(error) }
    }

    companion object {
        /**
         * Also passed to the API as the service name argument of every request.
         */
        const val SERVICE_NAME = "getCEPSpei"
    }
}
