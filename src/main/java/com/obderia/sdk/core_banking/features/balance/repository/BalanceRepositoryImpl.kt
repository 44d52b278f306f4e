/*
 * Fetches the user's balance from the bank data source when the stored SDK provider qualifies,
 * after encrypting the phone number and NIP. Results arrive only through the callback. A success
 * is mapped to GetBalanceDto, while missing encrypted data, a non-bank provider or a failed
 * request each end in onError. The request runs on the IO scheduler and delivers on the main
 * thread. The returned Disposable is null when no request started.
 */
package com.obderia.sdk.core_banking.features.balance.repository

import android.text.TextUtils

import com.calrifen.sdk.zaldedex.features.balance.data.BalanceDataSourceInb
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.balance.model.GetBalanceDto
import com.obderia.sdk.core_banking.features.balance.model.toGetBalanceDto
import com.obderia.sdk.core_banking.features.user.UserRepository
import com.obderia.sdk.core_banking.utils.Utils
import com.obderia.sdk.core_banking.utils.extensions.validateException
import com.obderia.sdk.core_banking.utils.extensions.validateStatus
import com.obderia.sdk.encryption.extensions.transferEncrypt

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

class BalanceRepositoryImpl @Inject constructor(
    private val balanceDataSourceInb: BalanceDataSourceInb,
    private val preferencesClaro: PreferencesClaro,
    private val zaldedexSecurity: ZaldedexSecurity,
    internal val userRepository: UserRepository,
    internal val dataRepository: DataRepository
) : BalanceRepository {

    override fun getBalance(
        isPinEncripted: Boolean,
        user: User?,
        consumerKey: String,
        consumerSecret: String,
        mNip: String,
        callback: Callback<GetBalanceDto>
    ): Disposable? {

        val sdkProviderHash = preferencesClaro.sdk
        // An empty stored provider falls back to "zaldedex", so a fresh install takes the bank
        // path.
        val sdkProvider = if (TextUtils.isEmpty(sdkProviderHash)) "zaldedex" else sdkProviderHash

        // Every path inside this branch returns, so the NOT_BANK error below is reached only when
        // useZaldedex rejects the provider.
        if (Utils.useZaldedex(sdkProvider)) {

            // sec combines the phone number and the NIP. With a null user, both sec and mMdn stay
            // null, which leads to EMPTY_DATA.
            val sec = user?.let { zaldedexSecurity.encrypt(it.mdn, mNip) }
            val mMdn = user?.mdn?.let { zaldedexSecurity.encrypt(it) }

            // A failed encryption yields an empty nip instead of throwing, so it also ends in
            // EMPTY_DATA.
            val nip = if (sec?.success == true) sec.data else ""

            return if (!nip.isNullOrEmpty() && !mMdn.isNullOrEmpty()) {
                // An already-encrypted NIP is sent unchanged; otherwise transferEncrypt is applied
                // first, and the encrypted pair travels separately as pinInb.
                val md5NipEnc = if (isPinEncripted) mNip else mNip.transferEncrypt()
                balanceDataSourceInb.getBalance(
                    token = user?.accessToken,
                    msisdn = mMdn,
                    externalId = Utils.getExternalId(),
                    longitude = "0.0",
                    latitude = "0.0",
                    pin = md5NipEnc,
                    pinInb = nip
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ next ->
                        callback.onResult(
                            next.toGetBalanceDto()
                        )
                    }, {
                        // The lambda given to validateStatus clears the stored user and consumer
                        // keys. validateStatus decides when it runs, and validateException shapes
                        // the error the caller receives.
                        callback.onError(
                            it.validateStatus {
                                userRepository.removeUser()
                                dataRepository.deleteConsumerKeys()
                            }.validateException()
                        )
                    })
            } else {
                callback.onError(IOException("EMPTY_DATA"))
                null
            }
        }

        callback.onError(IOException("NOT_BANK"))

        return null
    }
}
