/*
 * Runs the two change-MSISDN requests. Each reads the sdk value from preferences, encrypts inputs
 * with ZaldedexSecurity and fills a ChangeMsisdnRequest. It then calls the data source on an io
 * thread and delivers the outcome on the main thread. Success is mapped to ChangeMsisdnDto, and
 * failures go through validateStatus with a block that removes the stored user and deletes
 * consumer keys. Every outcome, including failures before any request, reaches the caller only
 * through the callback, and null is returned whenever no subscription was made.
 */
package com.obderia.sdk.core_banking.features.changeMsisdn.repository

import android.text.TextUtils

import com.calrifen.sdk.zaldedex.features.changeMsisdn.data.ChangeMsisdnDataSourceInb
import com.calrifen.sdk.zaldedex.features.changeMsisdn.model.ChangeMsisdnRequest
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.changeMsisdn.model.ChangeMsisdnDto
import com.obderia.sdk.core_banking.features.changeMsisdn.model.toChangeMsisdnDto
import com.obderia.sdk.core_banking.features.user.UserRepository
import com.obderia.sdk.core_banking.utils.Utils
import com.obderia.sdk.core_banking.utils.extensions.validateStatus
import com.obderia.sdk.encryption.extensions.transferEncrypt

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

/**
 * The five collaborators are injected and the class keeps no mutable state of its own.
 */
class ChangeMsisdnRepositoryImpl @Inject constructor(

    private val changeMsisdnDataSource : ChangeMsisdnDataSourceInb,
    private val preferencesClaro: PreferencesClaro,
    private val zaldedexSecurity: ZaldedexSecurity,
    private val userRepository: UserRepository,
    private val dataRepository: DataRepository
) : ChangeMsisdnRepository {


    /**
     * Sends the MSISDNs in clear text and only the PIN encrypted, and only when the stored sdk
     * selects Zaldedex.
     */
    override fun changeMsisdn(
        mMsisdn: String,
        mLatitude: String,
        mLongitude: String,
        mOtp: String,
        mPin: String,
        mNewMsisdn: String,
        callback: Callback<ChangeMsisdnDto>
    ): Disposable? {

        val pin = mPin
        val sdkPreferences = preferencesClaro.sdk

        // An empty stored sdk value is treated as "zaldedex", so the request still goes out.
        val sdk = if (TextUtils.isEmpty(sdkPreferences))
            "zaldedex"
        else sdkPreferences

        // The sdk check comes first, so nothing is encrypted when useZaldedex rejects the value.
        return if (Utils.useZaldedex(sdk)) {
            val changeMsisdnRequest = ChangeMsisdnRequest()
            changeMsisdnRequest.msisdn = mMsisdn
            changeMsisdnRequest.externalId = Utils.getExternalId()
            changeMsisdnRequest.latitude = mLatitude
            changeMsisdnRequest.longitude = mLongitude
            changeMsisdnRequest.otp = mOtp
            // The PIN is encrypted together with mMsisdn; a null result or one reporting success
            // false is treated as having no data.
            val pinEncrypt = zaldedexSecurity.encrypt(mMsisdn , mPin)
            val pinEncryptData = if (pinEncrypt?.success == true) pinEncrypt.data else null
            // isNullOrEmpty also rejects a successful result with empty data; the error goes to
            // the callback and null is returned, so the caller has nothing to dispose.
            if (pinEncryptData.isNullOrEmpty()) {
                callback.onError(IOException("EMPTY_DATA"))
                return null
            }
            changeMsisdnRequest.pin = pinEncryptData
            changeMsisdnRequest.newMsisdn = mNewMsisdn
            // Subscribes on Schedulers.io and observes on the Android main thread, so onResult and
            // onError both run on the main thread; the returned Disposable lets the caller cancel.
            changeMsisdnDataSource.changeMSISDN("" , changeMsisdnRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Each successful response is converted by toChangeMsisdnDto before it
                        // reaches the caller.
                        callback.onResult(it.toChangeMsisdnDto())
                    },
                    {
                        // The throwable passed to onError is whatever validateStatus returns; its
                        // block removes the user and then deletes consumer keys.
                        callback.onError(it.validateStatus {
                            userRepository.removeUser()
                            dataRepository.deleteConsumerKeys()
                        })
                    }
                )
        } else {
            // No request is built for a rejected sdk value; the caller only gets NOT_BANK.
            callback.onError(IOException("NOT_BANK"))
            null
        }
    }

    /**
     * Unlike changeMsisdn, this encrypts both MSISDNs and the PIN before checking the sdk, and
     * sends the PIN twice, in pinInb and pin.
     */
    override fun changeMsisdnOaut(
        mMsisdn: String,
        mLatitude: String,
        mLongitude: String,
        mOtp: String,
        mPin: String,
        mNewMsisdn: String,
        callback: Callback<ChangeMsisdnDto>
    ): Disposable? {

        val pinClaro = mPin
        var sdkPreferences = preferencesClaro.sdk

        // isNullOrEmpty covers both null and empty, giving the same default as changeMsisdn.
        if (sdkPreferences.isNullOrEmpty()) {
            sdkPreferences = "zaldedex"
        }

        // The single-argument encrypt gives the encrypted string directly, and the check below
        // only tests it for null or empty.
        val msisdnEncrypt =  zaldedexSecurity.encrypt(mMsisdn)
        val pinInb = zaldedexSecurity.encrypt(mMsisdn , mPin)
        // A null or failed PIN result becomes an empty string here, so the check below rejects it.
        val pinEncryptomplete = if (pinInb?.success == true) pinInb.data else ""
        val newMsisdnEncrypt = zaldedexSecurity.encrypt(mNewMsisdn)

        // If any of the three values is null or empty, the call stops before any request and
        // EMPTY_DATA goes to the callback.
        if (msisdnEncrypt.isNullOrEmpty() || pinEncryptomplete.isNullOrEmpty() || newMsisdnEncrypt.isNullOrEmpty()){
            callback.onError(IOException("EMPTY_DATA"))
            return null
        }

        val changeMsisdnRequest = ChangeMsisdnRequest()
        // msisdn and newMsisdn carry encrypted values here, whereas changeMsisdn sends them as
        // given.
        changeMsisdnRequest.msisdn = msisdnEncrypt
        changeMsisdnRequest.pinInb = pinEncryptomplete
        changeMsisdnRequest.externalId = Utils.getExternalId()
        changeMsisdnRequest.latitude = mLatitude
        changeMsisdnRequest.longitude = mLongitude
        changeMsisdnRequest.otp = mOtp
        // pin holds a second copy of the PIN, passed through transferEncrypt for Zaldedex and left
        // as given otherwise; pinInb holds the zaldedexSecurity form.
        changeMsisdnRequest.pin = if (Utils.useZaldedex(sdkPreferences)) pinClaro.transferEncrypt() else pinClaro
        changeMsisdnRequest.newMsisdn = newMsisdnEncrypt

        // The sdk is checked only after encryption, so for a rejected value the encryption still
        // runs but no request is sent.
        return if (Utils.useZaldedex(sdkPreferences)) {
            // Calls the Oauth variant of the data source, with the same threading and mapping as
            // changeMsisdn.
            changeMsisdnDataSource.changeMSISDNOauth("" , changeMsisdnRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        callback.onResult(it.toChangeMsisdnDto())
                    },
                    {
                        // Same cleanup as changeMsisdn, but consumer keys are deleted before the
                        // user is removed.
                        callback.onError(it.validateStatus {
                            dataRepository.deleteConsumerKeys()
                            userRepository.removeUser()
                        })
                    }
                )
        } else {
            callback.onError(IOException("NOT_BANK"))
            null
        }
    }
}
