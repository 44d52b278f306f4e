/*
 * Sends the three change-MSISDN calls through a Retrofit service and hands each RxJava result to a
 * callback. Each method builds its call from the request, encrypts the phone numbers and PIN with
 * transferEncrypt, and replaces null fields with fixed defaults. The device instance id comes from
 * DataRepository. Work runs on the io scheduler, and callbacks fire on the Android main thread.
 * The returned Disposable lets the caller cancel a call.
 */
package com.obderia.sdk.changemsisdn.data.repository

import android.content.Context

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.obderia.sdk.changemsisdn.data.network.api.ChangeMsisdnApi
import com.obderia.sdk.changemsisdn.data.network.request.ChangeMsisdnOautRequest
import com.obderia.sdk.changemsisdn.data.network.request.ChangeMsisdnRequest
import com.obderia.sdk.changemsisdn.data.network.request.DataForChangeMsisdnRequest
import com.obderia.sdk.changemsisdn.data.network.response.ConsumerDataResponseLite
import com.obderia.sdk.changemsisdn.domain.repository.ChangeMsisdnRepository
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.network.FileDownloadApi
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core.getAppHash
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.getCacheStorage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ChangeMsisdnRepositoryImpl(context: Context) : ChangeMsisdnRepository {

    /**
     * These are read once at construction and sent only by getDataForChangeMsisdn.
     */
    private val appVersion = context.getAppVersion()
    private val appHash = context.getAppHash()
    /**
     * Values are read at call time under the keys instanceId, consumer and secret, so values
     * stored after construction are picked up.
     */
    private val dataRepository = DataRepository.getInstance(context)
    private val changeMsisdnApi: ChangeMsisdnApi = RetrofitHelper(context).getService(ChangeMsisdnApi::class.java)
    private val appConfiguration: AppConfiguration = AppConfigurationProvider.getInstance(context)
    private val apiFileDownload: FileDownloadApi = RetrofitHelper(context, appConfiguration.certFileUrl.baseUrl)
        .getService(FileDownloadApi::class.java)
    private val dirCache = context.getCacheStorage()


    /**
     * Calls transferEncrypt with no key argument. Null strings become "", a null serviceType
     * becomes Int.MIN_VALUE and a null so becomes "Android".
     */
    override fun changeMsisdn(
        changeMsisdnRequest: ChangeMsisdnRequest,
        callback: Callback<PlainResponse>
    ): Disposable {
        // The external id is fetched from ServiceUtils on every call. The result or error reaches
        // the callback unchanged.
        return changeMsisdnApi.changeMSISDN(
            changeMsisdnRequest.msisdn?.transferEncrypt() ?: "",
            changeMsisdnRequest.pin?.transferEncrypt() ?: "",
            ServiceUtils.getExternalId(),
            changeMsisdnRequest.longitud,
            changeMsisdnRequest.latitud,
            changeMsisdnRequest.accountNumber ?: "",
            changeMsisdnRequest.msisdnNew?.transferEncrypt() ?: "",
            changeMsisdnRequest.serviceType ?: Int.MIN_VALUE,
            changeMsisdnRequest.bankId ?: "",
            "004",
            dataRepository.get("instanceId"),
            changeMsisdnRequest.so ?: "Android"

        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({result ->
            callback.onResult(result)
        }, { error ->
            callback.onError(error)
        })
    }

    /**
     * Sends the access token as a Bearer header. If the user or token is null, the header is just
     * "Bearer " with nothing after it.
     */
    override fun changeMsisdnOaut(
        user: User?,
        changeMsisdnOautRequest: ChangeMsisdnOautRequest,
        callback: Callback<PlainResponse>
    ): Disposable {
        // Only the PIN is encrypted with the stored secret as its key. Both msisdn values use the
        // default transferEncrypt, as in changeMsisdn.
        return changeMsisdnApi.changeMSISDNOaut(
            "Bearer ${user?.accessToken ?: ""}",
            dataRepository.get("consumer"),
            changeMsisdnOautRequest.msisdn?.transferEncrypt() ?: "",
            changeMsisdnOautRequest.pin
                ?.transferEncrypt(dataRepository.get("secret")) ?: "",
            ServiceUtils.getExternalId(),
            changeMsisdnOautRequest.longitud,
            changeMsisdnOautRequest.latitud,
            changeMsisdnOautRequest.accountNumber ?: "",
            changeMsisdnOautRequest.msisdnNew?.transferEncrypt() ?: "",
            changeMsisdnOautRequest.serviceType ?: Int.MIN_VALUE,
            changeMsisdnOautRequest.bankId ?: "",
            "004",
            dataRepository.get("instanceId"),
            changeMsisdnOautRequest.so ?: "Android"

        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result ->
                callback.onResult(result)
            }, { error ->
                callback.onError(error)
            })
    }

    /**
     * Reports through one lambda: (result, null) on success and (null, error) on failure.
     */
    override fun getDataForChangeMsisdn(consumerKey: String?, mdn: String, registerCalrifen: Boolean, callback: (ConsumerDataResponseLite?, Throwable?) -> Unit): Disposable {
        // mdn is non-null, so it is always encrypted. changeMsisdn is always sent as true.
        return changeMsisdnApi.getDataForChangeMsisdn(
            DataForChangeMsisdnRequest(
                msisdn = mdn.transferEncrypt(),
                consumerKey = consumerKey,
                deviceId = dataRepository.get("instanceId"),
                appVersion = appVersion,
                hashApp = appHash,
                registerCalrifen = registerCalrifen,
                changeMsisdn = true
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                callback(result, null)
        }, { error ->
                callback(null, error)
        })
    }

}
