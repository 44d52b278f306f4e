/*
 * Runs a transfer to an account on the bank path: it fetches a fresh bank token, saves it with the
 * user, encrypts the PIN and phone number, then sends the request and maps the reply to a
 * TransferToAccountDto. Control runs through nested callbacks, so the transfer only starts after
 * the token callback answers, and every outcome reaches the caller only through the supplied
 * callback. When the stored SDK choice does not select the bank path, it fails at once with
 * NOT_BANK.
 */
package com.obderia.sdk.core_banking.features.transferToAccount.repository

import android.content.Context
import android.text.TextUtils

import com.calrifen.sdk.zaldedex.features.transferToAccount.data.TransferToAccountDataSourceInb
import com.calrifen.sdk.zaldedex.features.transferToAccount.model.TransferToAccountRequest
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.repository.auth.AuthRepository
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.transferToAccount.model.TransferToAccountDto
import com.obderia.sdk.core_banking.features.transferToAccount.model.toTransferToAccountDto
import com.obderia.sdk.core_banking.features.user.UserRepository
import com.obderia.sdk.core_banking.utils.Utils
import com.obderia.sdk.core_banking.utils.extensions.validateException
import com.obderia.sdk.core_banking.utils.extensions.validateStatus
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.TLog

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

class TransferToAccountRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val transferToAccountDataSourceInb: TransferToAccountDataSourceInb,
    val zaldedexSecurity: ZaldedexSecurity,
    private val preferencesClaro: PreferencesClaro,
    val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    val dataRepository: DataRepository
) : TransferToAccountRepository {

    /**
     * App-wide preferences; only the header-auth-login flag is read here.
     */
    private val preferences = AppPreferenceRepository.getInstance(context.applicationContext)

    override fun funding(
        claroToken: String?,
        claroId: String,
        user: User?,
        consumerKey: String,
        consumerSecret: String,
        nip: String,
        mAmount: Float,
        mReference: String,
        mLatitude: String,
        mLongitude: String,
        callback: Callback<TransferToAccountDto>
    ): Disposable? {
        val savedSdk = preferencesClaro.sdk
        // An empty stored SDK value falls back to "zaldedex", so a fresh install still takes the
        // bank path.
        val sdk = if (TextUtils.isEmpty(savedSdk)) "zaldedex" else savedSdk
        // Both branches return null, so the caller never gets a handle to dispose of the request;
        // results flow only through callback.
        return if (Utils.useZaldedex(sdk)) {
            // The Claro token is forwarded only when header auth login is enabled; otherwise null
            // is sent.
            val token = if (preferences.getEnableHeaderAuthLogin()) claroToken else null
            authRepository.getTokenZaldedex(token, user?.mdn ?: "", claroId, object : Callback<String> {
                override fun onResult(result: String) {
                    TLog.i("Inb", "transferToAccount new Token Zaldedex received")
                    // The new token fills both User token slots, and once the save reports success
                    // it is stored again under consumer and secret; the transfer below continues
                    // right after save returns, without waiting on its callback.
                    userRepository.save(
                        User(user?.mdn ?: "", result, result, null),
                        object : Callback<Long> {
                            override fun onResult(value: Long) {
                                com.obderia.sdk.core.database.repository.DataRepository.getInstance(context).set("consumer", result)
                                com.obderia.sdk.core.database.repository.DataRepository.getInstance(context).set("secret", result)
                            }

                            override fun onError(throwable: Throwable) {}
                        })
                    val response = user?.let { zaldedexSecurity.encrypt(it.mdn, nip) }
                    val msisdn = user?.mdn?.let { zaldedexSecurity.encrypt(it) }
                    // pinInb is empty when user is null or the encryption did not succeed; for
                    // example, a null user also leaves msisdn null, so the check below reports
                    // EMPTY_DATA.
                    val pinInb = if (response?.success == true) response.data else ""
                    if (pinInb.isNullOrEmpty() || msisdn.isNullOrEmpty()) {
                        callback.onError(IOException("EMPTY_DATA"))
                    } else {
                        val request = TransferToAccountRequest().apply {
                            this.pinInb = pinInb
                            // pin uses transferEncrypt on the raw nip, separate from pinInb, which
                            // zaldedexSecurity built from mdn and nip.
                            this.pin = nip.transferEncrypt()
                            this.msisdn = msisdn
                            this.amount = mAmount
                            this.reference = mReference
                            // A new external id is taken for each request.
                            this.externalId = Utils.getExternalId()
                            this.latitude = mLatitude
                            this.longitude = mLongitude
                        }
                        // The freshly fetched token is sent with the request; the network call
                        // runs on the io scheduler and results are delivered on the Android main
                        // thread.
                        transferToAccountDataSourceInb.funding(result, request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                callback.onResult(it.toTransferToAccountDto())
                            }, {
                                // The lambda passed to validateStatus removes the stored user and
                                // consumer keys; when it runs is decided inside validateStatus.
                                callback.onError(it.validateStatus {
                                    userRepository.removeUser()
                                    dataRepository.deleteConsumerKeys()
                                })
                            })
                    }
                }

                override fun onError(throwable: Throwable) {
                    // A failure to get the token skips the transfer entirely and is passed on
                    // after validateException.
                    callback.onError(throwable.validateException())
                }
            })
            null
        } else {
            callback.onError(IOException("NOT_BANK"))
            null
        }
    }

}
