/*
 * Fetches the customer index either from the network through a Retrofit SignInApi or from a JSON
 * copy cached in AppPreferenceRepository, and also sends the customer's accepted terms.
 * refreshAccountN2 decides which path getCustomerIndex takes, using an in-flight flag and a
 * refresh interval read from persisted variables. A fresh response is serialized with Moshi,
 * stored with the time it arrived, and its sdk value is written to PreferencesClaro before the
 * callback runs. The in-flight state is split between a companion field shared by every instance
 * and a flag kept in AppPreferenceRepository.
 */
package com.obderia.sdk.signin.repository.customer_index

import android.content.Context
import android.os.Build
import com.calrifen.sdk.opm.core.security.OpmSecurity
import com.google.gson.Gson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.PersistenceVariablesResponse
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.utils.extensions.validateException
import com.obderia.sdk.signin.data.network.SignInApi
import com.obderia.sdk.signin.domain.CustomerIndexRequest
import com.obderia.sdk.signin.domain.CustomerIndexResponse
import com.obderia.sdk.signin.domain.SaveTermsRequest
import com.obderia.sdk.signin.domain.SaveTermsResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.sql.Timestamp
import java.util.Date
import javax.inject.Inject

/**
 * Transfer SDK Library
 *
 * Data layer - data source of customer index repository.
 *
 * Implementation for CustomerIndexRepository, connects requests of customer index
 * endpoints to network object.
 *
 * @see CustomerIndexRepository
 * @see SignInApi
 *
 * @property getCustomerIndex Method to get the customer index from the network API or the cached copy.
 * @property setSaveTermsZaldedex Method to send the accepted terms to the network API.
 */
class CustomerIndexRepositoryImpl @Inject constructor(
        @ApplicationContext private val context: Context,
        private val opmSecurity: OpmSecurity,
        private val dataRepository: DataRepository,
        private val preferencesClaro: PreferencesClaro,
        private val zaldedexSecurity: ZaldedexSecurity
) : CustomerIndexRepository {

    /**
     * Rebuilt at the start of each public call for the URL passed in, so it always holds the
     * service for the most recent base URL.
     */
    private lateinit var api: SignInApi

    /**
     * On the network path the returned Disposable belongs to the request, and the result arrives
     * on the main thread. On the cached path the callback runs synchronously before null is
     * returned.
     */
    override fun getCustomerIndex(apiKey : String, customerIndexUrl: String, bundleVersion: String, msisdn: String, callback: Callback<CustomerIndexResponse>): Disposable? {
        val appPreferenceRepository = AppPreferenceRepository.getInstance(context)
        api = RetrofitHelper(context = context, baseUrl = customerIndexUrl).getService(SignInApi::class.java)

        // The request carries the plain msisdn and two encrypted forms of it. A null result from
        // zaldedexSecurity is sent as an empty string.
        val msisdnBase64 = opmSecurity.transferEncrypt(msisdn)
        val msisdnEncrypted = zaldedexSecurity.encrypt(msisdn)

        // Both flags are set before subscribing, so a call that arrives while this request runs
        // gets false from refreshAccountN2 and reads the cache instead.
        if (refreshAccountN2(appPreferenceRepository)) {
            appPreferenceRepository.setAccountN2Calling(true)
            accountN2RequestActive = true
            val request = CustomerIndexRequest(
                bundleVersion = bundleVersion,
                deviceId = dataRepository.get("instanceId"),
                msisdn = msisdn,
                msisdnEncriptado = msisdnBase64,
                osType = 0,
                osVersion = Build.VERSION.RELEASE,
                msisdnEncriptadoZaldedex = msisdnEncrypted?:""
            )
            return api
                .getCustomerIndex(apiKey, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    accountN2RequestActive = false
                    appPreferenceRepository.setAccountN2Calling(false)
                }
                .subscribe(
                    {
                        // This builder registers an RFC 3339 adapter for Date fields in the
                        // response.
                        val moshi = Moshi.Builder()
                            .add(Date::class.java, Rfc3339DateJsonAdapter())
                            .build()
                        val jsonAdapter: JsonAdapter<CustomerIndexResponse> = moshi.adapter<CustomerIndexResponse>(CustomerIndexResponse::class.java)
                        val jsonAccountN2 = jsonAdapter.toJson(it)
                        appPreferenceRepository.setAccountN2(jsonAccountN2)
                        // The stored time is the start of the refresh interval that
                        // refreshAccountN2 measures.
                        appPreferenceRepository.setAccountN2CurrentTime(System.currentTimeMillis())
                        // An empty or null sdk value falls back to "zaldedex", both here and on the
                        // cached path.
                        val sdk = if(it.data.sdk.isNullOrEmpty()) "zaldedex" else it.data.sdk
                        preferencesClaro.sdk = sdk
                        callback.onResult(it)
                        // The flag is cleared after the callback returns; it is also cleared when
                        // the request ends or is disposed.
                        appPreferenceRepository.setAccountN2Calling(false)
                    },
                    {
                        // A failed request leaves the previously cached copy and its timestamp
                        // unchanged.
                        callback.onError(it.validateException())
                        appPreferenceRepository.setAccountN2Calling(false)
                    }
                )
        }
        // The cache is read whenever no refresh is needed, including while a request is still in
        // flight.
        val accountN2 = appPreferenceRepository.getAccountN2()
        val moshi = Moshi.Builder()
            .build()
        val jsonAdapter: JsonAdapter<CustomerIndexResponse> = moshi.adapter<CustomerIndexResponse>(CustomerIndexResponse::class.java)
        val response = try {
            jsonAdapter.fromJson(accountN2)
        } catch (ex: IOException){
            null
        }

        response?.let {
            val sdk = if(it.data.sdk.isNullOrEmpty()) "zaldedex" else it.data.sdk
            preferencesClaro.sdk = sdk
        }

        // If parsing throws an IOException, response is null and the callback is never invoked on
        // this path.
        response?.let {
            callback.onResult(it)
        }
        return null
    }

    /**
     * Checks run in order. A request in flight gives false, an empty cache gives true, and missing
     * persistence variables give false. Otherwise the result shows whether the interval has
     * expired.
     */
    private fun refreshAccountN2(appPreferenceRepository: AppPreferenceRepository): Boolean {
        // Both flags must be set to block a refresh. The companion flag exists only in this
        // process's memory, so a stored flag left over from a run that ended does not block on its
        // own.
        if (appPreferenceRepository.getAccountN2Calling() && accountN2RequestActive) return false

        if (appPreferenceRepository.getAccountN2().isEmpty()) return true

        val persistencesVariables = appPreferenceRepository.getDataPreferences().getString("PERSISTENCE_VARIABLES", "")

        // Gson returns null for an empty string, so a missing PERSISTENCE_VARIABLES entry keeps
        // the existing cache.
        val persistencesVariablesResponse = Gson().fromJson(persistencesVariables, PersistenceVariablesResponse::class.java)
            ?: return false

        // verifyAccountN2 is in minutes. For example, with a value of 30 and a stored time T, the
        // limit is T + 1,800,000 ms, and a refresh happens only once the current time is after
        // that.
        val dateLimitInMilliSeconds = Timestamp(appPreferenceRepository.getAccountN2CurrentTime().plus(persistencesVariablesResponse.verifyAccountN2.times(60 * 1000)))
        val currentTime = Timestamp(System.currentTimeMillis())

        return currentTime.after(dateLimitInMilliSeconds)
    }

    /**
     * Posts personLid and checkTime to the URL given. This path neither caches the response nor
     * touches the flags.
     */
    override fun setSaveTermsZaldedex(apiKey: String, customerIndexUrl: String, personLid: String, checkTime: Long, callback: Callback<SaveTermsResponse>): Disposable? {
        api = RetrofitHelper(context = context, baseUrl = customerIndexUrl).getService(SignInApi::class.java)
        val request = SaveTermsRequest(
            personLid = personLid,
            checkTime = checkTime
        )
        return api
            .setTermsZaldedex(
                apiKey = apiKey,
                body = request
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    callback.onResult(it)
                },
                {
                    callback.onError(it.validateException())
                }
            )
    }

    private companion object {
        @Volatile
        var accountN2RequestActive = false
    }
}
