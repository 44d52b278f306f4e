/*
 * Builds Retrofit service proxies for the configured server, using RxJava 2 call adapters and
 * Moshi JSON that reads and writes Date values as RFC 3339 text. Each secondary constructor
 * funnels into the primary one. Its init block calls create once to prepare a Retrofit.Builder
 * that carries the client from CertificateServices, and getService builds from that stored
 * builder.
 */
package com.obderia.sdk.core.network

import android.content.Context

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.getCacheStorage

import java.io.File
import java.util.Date

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitHelper(
    val context: Context,
    baseUrl: String,
    private val isForRegister: Boolean = false,
    private val apiKey:String = ""
) {
    private val builder: Retrofit.Builder
    /**
     * Checked once at construction. It must stay declared above the init block, because create
     * logs it and an initializer placed later would still read false at that point.
     */
    private var dirFileCert = File("${getCacheStorage(context)}/cp_transfer_server.crt").exists()

    /**
     * Takes the base URL from AppConfigurationProvider and always passes false for isForRegister.
     */
    constructor(apiKey:String = "", context: Context) : this(
        context,
        AppConfigurationProvider.getInstance(context).baseUrl.baseUrl,
        false,
        apiKey
    )

    constructor(context: Context, baseUrl: String, apiKey:String = ""): this (context, baseUrl, false, apiKey)
    /**
     * Uses the same configured base URL as above, but lets the caller choose isForRegister.
     */
    constructor(context : Context,
                isForRegister: Boolean = false,
                apiKey:String = ""): this(
        context,
        AppConfigurationProvider.getInstance(context).baseUrl.baseUrl,
        isForRegister,
        apiKey
    )


    init {
        builder = create(
            baseUrl,
            AppPreferenceRepository.getInstance(context),
            DataRepository.getInstance(context),
            apiKey
        )
    }

    /**
     * Calls build on every request, so each call yields a new Retrofit instance, but all of them
     * share the one HTTP client made in create.
     */
    fun <T> getService(cls: Class<out T>): T {
        val retrofit = builder.build()
        return retrofit.create(cls)
    }


    private fun create(
        baseUrl: String,
        preferences: AppPreferenceRepository,
        dataRepository: DataRepository,
        apiKey:String
    ): Retrofit.Builder {
        val moshi = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()
        TLog.i("TAG", "create: Execute Services isFile exist $dirFileCert")
        val builder = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(
                CertificateServices.generateSecureOkHttpClient(
                    context,
                    baseUrl,
                    preferences,
                    dataRepository,
                    isForRegister,
                    apiKey
                )
            )
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(baseUrl)
        return builder
    }

    companion object {
        private const val LOGCAT_TAG = "RetryInterceptor"
    }

}
