/*
 * Fetches a customer index response for an msisdn, either from a JSON copy cached in
 * AppPreferenceRepository or from a TncApi call built against the given URL. getCustomerIndex asks
 * refreshAccountN2, which reads an in-flight flag, the cached JSON, its store time and a minute
 * count from persisted variables. When no refresh is due and the call is not forced, the cache is
 * parsed and answered at once. Otherwise the flag is set, the request runs on the io scheduler and
 * results arrive on the main thread. Unless forced, a success stores the JSON, the time and an SDK
 * value. getCustomerIndexOnline goes straight to the network and caches nothing.
 */
package com.obderia.sdk.core.repository.customerIndex

import android.content.Context
import android.os.Build

import com.calrifen.sdk.opm.core.security.OpmSecurity
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.domain.PersistenceVariablesResponse
import com.obderia.sdk.core.domain.customerIndex.CustomerIndexRequest
import com.obderia.sdk.core.domain.customerIndex.CustomerIndexResponse
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.network.TncApi
import com.obderia.sdk.core.security.ZaldedexSecurity
import com.obderia.sdk.core.validateException

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.sql.Timestamp
import java.util.Date

import javax.inject.Inject

class CustomerIndexRepositoryImpl @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val opmSecurity: OpmSecurity,
    private val dataRepository: DataRepository,
    private val zaldedexSecurity: ZaldedexSecurity
) : CustomerIndexRepository {

    /**
     * Each public method reassigns this before use, so the most recently passed URL decides which
     * client the field holds.
     */
    private lateinit var api: TncApi

    override fun getCustomerIndexOnline(
        apiKey: String,
        customerIndexUrl: String,
        bundleVersion: String,
        msisdn: String,
        callback: Callback<CustomerIndexResponse>
    ) {
        // Both transformed values are sent in the request alongside the plain msisdn.
        val msisdnOpm = opmSecurity.transferEncrypt(msisdn)
        val msisdnZaldedex = zaldedexSecurity.encrypt(msisdn)

        // A null or empty Zaldedex ciphertext aborts before any request is built.
        if (msisdnZaldedex.isNullOrEmpty()) {
            callback.onError(IOException("EMPTY_DATA"))
            return
        }

        // No API key is given to the helper here; the key travels as a per-call argument instead.
        api = RetrofitHelper(context, customerIndexUrl).getService(TncApi::class.java)

        val instanceId: String = dataRepository.get("instanceId")
        val os: String = Build.VERSION.RELEASE
        // The Disposable from subscribe is not returned, which matches the Unit signature.
        api.getCustomerIndex(
            apiKey,
            CustomerIndexRequest(bundleVersion, instanceId, msisdn, msisdnOpm, 0, os, msisdnZaldedex)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                callback::onResult
            ) {
                callback.onError(it.validateException())
            }
    }

    override fun getCustomerIndex(
        apiKey: String,
        customerIndexUrl: String,
        bundleVersion: String,
        msisdn: String,
        callback: Callback<CustomerIndexResponse>,
        isForced: Boolean
    ): Disposable? {
        val preferenceRepository = AppPreferenceRepository.getInstance(context)
        // This is built before the empty-data check, so api is replaced even when the call then
        // aborts.
        api = RetrofitHelper(context, customerIndexUrl).getService(TncApi::class.java)

        val msisdnOpm = opmSecurity.transferEncrypt(msisdn)
        // Folding null into an empty string lets the single isEmpty check below cover both cases.
        val msisdnZaldedex = zaldedexSecurity.encrypt(msisdn) ?: ""

        if (msisdnZaldedex.isEmpty()) {
            callback.onError(IOException("EMPTY_DATA"))
            return null
        }

        // Serve the cached response unless a refresh is due or explicitly forced
        if (!refreshAccountN2(preferenceRepository) && !isForced) {
            // While a request is in flight, refreshAccountN2 returns false, so a concurrent caller
            // lands here and reads whatever is cached.
            val response = preferenceRepository.getAccountN2()
            val accountN2Moshi = Moshi.Builder().build().adapter(
                CustomerIndexResponse::class.java
            )
            // Unparseable cached JSON yields null, which is reported through onError and null is
            // returned.
            val customerIndex: CustomerIndexResponse? = try {
                accountN2Moshi.fromJson(response)
            } catch (e: IOException) {
                null
            }

            // The SDK value is stored only when cached data exists, defaulting to "zaldedex" when
            // blank.
            customerIndex?.data?.let {
                val sdk = it.sdk
                val sdkValue = if (sdk.isNullOrEmpty()) "zaldedex" else sdk
                dataRepository.set("SDK", sdkValue)
            }

            if (customerIndex == null) {
                callback.onError(IOException("EMPTY_DATA"))
            } else {
                callback.onResult(customerIndex)
            }
            // Both the cache path and the abort path return null, so the outcome reaches the
            // caller only through the callback.
            return null
        }

        // Set before subscribing so that any overlapping call takes the cache branch instead of
        // issuing a second request.
        preferenceRepository.setAccountN2Calling(true)

        val instanceId: String = dataRepository.get("instanceId")
        val os: String = Build.VERSION.RELEASE

        val request = CustomerIndexRequest(
            bundleVersion, instanceId, msisdn, msisdnOpm, 0, os, msisdnZaldedex
        )
        // doOnDispose clears the flag if the caller disposes before a result, since otherwise it
        // would stay true and block every later refresh.
        return api.getCustomerIndex(apiKey, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { preferenceRepository.setAccountN2Calling(false) }
            .subscribe({ response: CustomerIndexResponse ->
                if (!isForced) {
                    val customerIndexMoshi = Moshi.Builder().add(
                        Date::class.java, Rfc3339DateJsonAdapter()
                    ).build().adapter(
                        CustomerIndexResponse::class.java
                    )
                    val value = customerIndexMoshi.toJson(response)
                    preferenceRepository.setAccountN2(value)
                    // This time is the start of the validity window that refreshAccountN2 measures
                    // from.
                    preferenceRepository.setAccountN2CurrentTime(System.currentTimeMillis())

                    val sdk = response.data.sdk
                    val sdkValue = if (sdk.isNullOrEmpty()) "zaldedex" else sdk
                    dataRepository.set("SDK", sdkValue)
                }
                // Cleared before the callback, so a call made from inside onResult sees no request
                // in flight.
                preferenceRepository.setAccountN2Calling(false)
                callback.onResult(response)
            }) { error: Throwable ->
                preferenceRepository.setAccountN2Calling(false)
                callback.onError(error.validateException())
            }
    }

    /**
     * Returns true only when no request is in flight and the cache is empty, the persisted
     * variables parse to null, or the window has passed. Example: stored at 1,000,000 ms with
     * verifyAccountN2 = 5 gives a validUntil of 1,300,000, so the call returns false at exactly
     * 1,300,000 and true at 1,300,001.
     */
    private fun refreshAccountN2(
        preferenceRepository: AppPreferenceRepository
    ): Boolean {
        var isRefreshAccountN2 = false
        if (!preferenceRepository.getAccountN2Calling()) {
            isRefreshAccountN2 = if (preferenceRepository.getAccountN2().isEmpty()) {
                true
            } else {
                val persistenceJson = preferenceRepository.getDataPreferences().getString(
                    "PERSISTENCE_VARIABLES", ""
                )
                // A null parse result, such as from a missing preference, forces a refresh.
                val persistenceVariable = Gson().fromJson(
                    persistenceJson, PersistenceVariablesResponse::class.java
                ) ?: return true

                // verifyAccountN2 is expressed in minutes
                val validUntil = Timestamp(
                    preferenceRepository.getAccountN2CurrentTime()
                            + 60000 * persistenceVariable.verifyAccountN2
                )
                val currentTimestamp = Timestamp(System.currentTimeMillis())
                // after is a strict comparison, so reaching validUntil exactly still counts as
                // valid.
                currentTimestamp.after(validUntil)
            }
        }

        return isRefreshAccountN2
    }
}
