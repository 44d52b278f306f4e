/*
 * Fetches customer-light data for a user and picks the path from the SDK stored in
 * preferencesClaro. On the Zaldedex path it builds a request holding the user's encrypted mdn and
 * sends it with the access token through CustomerLightDataSourceInb. It then maps the reply to
 * CustomerLightDto and hands the result or error to the callback on the main thread. Any other SDK
 * gets an immediate error and no request.
 */
package com.obderia.sdk.core_banking.features.customer_light.repository

import android.content.Context
import com.calrifen.sdk.zaldedex.features.customer_light.data.CustomerLightDataSourceInb
import com.calrifen.sdk.zaldedex.features.customer_light.model.CustomerLightRequest
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.network.FileDownloadApi
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.customer_light.core.datasource.CustomerLightDataSourceOpm
import com.obderia.sdk.core_banking.features.customer_light.model.CustomerLightDto
import com.obderia.sdk.core_banking.features.customer_light.model.toCustomerLightDto
import com.obderia.sdk.core_banking.utils.Utils
import com.obderia.sdk.utils.getCacheStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject

class CustomerLightRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val customerLightDataSourceInb: CustomerLightDataSourceInb,
    private val customerLightDataSourceOpm: CustomerLightDataSourceOpm,
    private val preferencesClaro: PreferencesClaro,
    private val zaldedexSecurity: ZaldedexSecurity,
    private val appConfiguration: AppConfiguration
): CustomerLightRepository {

    /**
     * Created once per instance at construction, from the base URL of the configured certificate
     * file URL.
     */
    private val apiFileDownload = RetrofitHelper(context, appConfiguration.certFileUrl.baseUrl).getService(FileDownloadApi::class.java)


    private val dirCache = context.getCacheStorage()
    private val preferenceRepository = AppPreferenceRepository.getInstance(context)

    override fun getCustomerLight(user: User, callback: Callback<CustomerLightDto>): Disposable? {
        // Read on every call, so a change to the stored SDK takes effect on the next request.
        val sdk = preferencesClaro.sdk
        // No configured SDK falls back to Zaldedex
        val sdkToUse = if (sdk.isNullOrEmpty()) "zaldedex" else sdk
        // Only the Zaldedex path issues a request; any other configured SDK fails at once.
        return if (Utils.useZaldedex(sdkToUse)) {
            // The request is built eagerly, so encrypt runs on the calling thread before
            // subscription. An exception there is thrown from this method, not passed to the
            // callback. The call itself runs on the IO scheduler.
            customerLightDataSourceInb.getCustomerLight(
                token = user.accessToken,
                request = CustomerLightRequest(
                    msisdn = zaldedexSecurity.encrypt(user.mdn) ?: user.mdn
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the Android main thread because of observeOn. The Inb response goes
                    // through the field-by-field mapper, so its codeError is kept.
                    callback.onResult(it.toCustomerLightDto())
                },{
                    // Upstream failures arrive here on the main thread. If the caller disposes the
                    // returned Disposable first, neither callback fires.
                    callback.onError(it)
                })
        } else {
            // Errors here are reported synchronously, before this method returns, unlike the async
            // errors of the Zaldedex path.
            callback.onError(IOException("NOT_BANK"))
            // No work was started, so there is nothing for the caller to dispose.
            null
        }
    }
}
