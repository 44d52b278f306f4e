/*
 * Fetches account information from the bank data source and checks or sends invitations through a
 * Retrofit service. `getAccountInfo` first reads the stored SDK type. On the bank path it encrypts
 * the NIP and the user's MDN, builds a `GetAccountInfoRequest`, and sends it off the main thread.
 * The invitation methods call the shared `api` service directly. Every result or error reaches the
 * caller through `Callback` on the Android main thread, and the returned `Disposable` lets the
 * caller cancel a request in flight.
 */
package com.obderia.sdk.core_banking.features.accountInfo.repository

import android.content.Context
import android.text.TextUtils
import com.calrifen.sdk.zaldedex.features.accountInfo.data.AccountInfoDataSourceInb
import com.calrifen.sdk.zaldedex.features.accountInfo.model.GetAccountInfoRequest
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.accountInfo.domain.InvitationSendRequest
import com.obderia.sdk.core_banking.features.accountInfo.model.GetAccountInfoDto
import com.obderia.sdk.core_banking.features.accountInfo.model.InvitationSendResponseDto
import com.obderia.sdk.core_banking.features.accountInfo.model.InvitationsResponse
import com.obderia.sdk.core_banking.features.accountInfo.model.toGetAccountInfoDto
import com.obderia.sdk.core_banking.features.user.UserRepository
import com.obderia.sdk.core_banking.utils.Utils
import com.obderia.sdk.core_banking.utils.extensions.validateStatus
import com.obderia.sdk.encryption.extensions.transferEncrypt
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject

class AccountInfoRepositoryImpl @Inject constructor(
    private val accountInfoDataSourceInb: AccountInfoDataSourceInb,
    private val preferencesClaro: PreferencesClaro,
    private val zaldedexSecurity: ZaldedexSecurity,
    internal val userRepository: UserRepository,
    internal val dataRepository: DataRepository,
    private val appPreferenceRepository: AppPreferenceRepository,
    @ApplicationContext private val context: Context,
    private val appConfiguration: AppConfiguration,
) : AccountInfoRepository {

    /**
     * Built once when the repository is constructed, from the invitation base URL and API key in
     * `AppConfiguration`; both invitation methods reuse this service.
     */
    private val api = RetrofitHelper(
        context,
        appConfiguration.invitationUrl.baseUrl,
        appConfiguration.invitationUrl.apiKey
    ).getService(AccountInfoApi::class.java)

    /**
     * Returns null when no request is started, which happens for a non-bank SDK type or a missing
     * MDN; in those cases the error has already been passed to `callback`.
     */
    override fun getAccountInfo(
        user: User?,
        consumerKey: String,
        consumerSecret: String,
        mNip: String,
        mLatitude: String,
        mLongitude: String,
        callback: Callback<GetAccountInfoDto>
    ): Disposable? {
        var type = preferencesClaro.sdk

        // An empty SDK preference defaults to "zaldedex", so the bank path is taken unless another
        // SDK type was stored.
        if (TextUtils.isEmpty(type)) {
            type = "zaldedex"
        }

        // Any type that `Utils.useZaldedex` rejects skips the network call entirely and reports a
        // "NOT_BANK" error.
        return if (Utils.useZaldedex(type)) {
            var pZaldedex = ""
            // `pZaldedex` is filled only when both a NIP and a user exist; if encryption yields no
            // data, it stays "".
            if (!TextUtils.isEmpty(mNip) && null != user) {
                pZaldedex = zaldedexSecurity.encrypt(user.mdn, mNip)?.data ?: ""
            }

            if (appPreferenceRepository.getActNIPRequired()) {
                if (TextUtils.isEmpty(pZaldedex)) {
                    callback.onError(IOException("EMPTY_DATA"))
                }
            }

            // `sMsisdn` is null when the user or its `mdn` is null, or when encryption returns
            // null.
            val sMsisdn = user?.mdn?.let {
                zaldedexSecurity.encrypt(it)
            }

            // A missing or empty encrypted MSISDN ends the call here with "EMPTY_DATA" and no
            // request.
            if (sMsisdn.isNullOrEmpty()) {
                callback.onError(IOException("EMPTY_DATA"))
                return null
            } else {
                // The request carries the NIP in two encrypted forms: `pinInb`, produced by
                // `zaldedexSecurity` together with the MDN, and `pin`, produced by
                // `transferEncrypt`. An empty NIP gives "" for `pin`.
                val mRequest = GetAccountInfoRequest().apply {
                    pinInb = pZaldedex
                    msisdn = sMsisdn
                    pin = if (!TextUtils.isEmpty(mNip)) {
                        mNip.transferEncrypt()
                    } else {
                        ""
                    }
                    // A fresh external id comes from `Utils` for each request.
                    externalId = Utils.getExternalId()
                    latitude = mLatitude
                    longitude = mLongitude
                }


                // `user` is non-null at this point, because `sMsisdn` could only be non-empty if
                // it was derived from `user.mdn`. Errors pass through `validateStatus` together
                // with an action that removes the stored user and deletes the consumer keys.
                return accountInfoDataSourceInb.getAccountInfo(user?.accessToken, mRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response -> callback.onResult(response.toGetAccountInfoDto()) },
                        { throwable ->
                            callback.onError(throwable.validateStatus(
                                action = {
                                    userRepository.removeUser()
                                    dataRepository.deleteConsumerKeys()
                                }))
                        }
                    )
            }
        } else {
            callback.onError(IOException("NOT_BANK"))
            null
        }
    }

    /**
     * Forwards the response or error unchanged, with no local validation of `claroId`.
     */
    override fun invitationsCheck(
        claroId: String,
        callback: Callback<InvitationsResponse>
    ): Disposable = api.invitationsCheck(claroId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { response -> callback.onResult(response) },
            { error: Throwable -> callback.onError(error) }
        )

    /**
     * Sends `request` as given, with no encryption, and forwards the result or error unchanged.
     */
    override fun invitationSend(
        request: InvitationSendRequest,
        callback: Callback<InvitationSendResponseDto>
    ): Disposable =
        api.invitationSend(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> callback.onResult(response) },
                { error: Throwable -> callback.onError(error) }
            )
}
