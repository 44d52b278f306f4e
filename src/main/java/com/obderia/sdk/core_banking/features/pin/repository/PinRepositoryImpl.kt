package com.obderia.sdk.core_banking.features.pin.repository

import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.calrifen.sdk.zaldedex.features.pin.data.PinDataSourceInb
import com.calrifen.sdk.zaldedex.features.pin.model.ChangePinRequest
import com.calrifen.sdk.zaldedex.features.pin.model.NewPinRequest
import com.calrifen.sdk.zaldedex.features.pin.model.SetPinRequest
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto
import com.obderia.sdk.core_banking.features.pin.model.toPlainResponseDto
import com.obderia.sdk.core_banking.utils.Utils
import com.obderia.sdk.core_banking.utils.extensions.validateException
import com.obderia.sdk.encryption.extensions.transferEncrypt
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject

class PinRepositoryImpl @Inject constructor(
    private val pinDataSourceInb: PinDataSourceInb,
    private val zaldedexSecurity: ZaldedexSecurity,
    private val preferencesClaro: PreferencesClaro
) : PinRepository {

    override fun setNewPin(
        msisdn: String, pin: String, pinConfirmation: String, accessMethod: String, latitude: String,
        longitude: String, birthday: String, birthdayString: String, callback: Callback<PlainResponseDto>
    ): Disposable? = withBank(msisdn, pin, callback) { mdn, pinInb ->
        pinDataSourceInb.newPin(
            null,
            NewPinRequest(
                msisdn = mdn,
                externalId = ServiceUtils.getExternalId(),
                latitude = latitude,
                longitude = longitude,
                accessMethod = accessMethod,
                pin = pin.transferEncrypt(),
                pinInb = pinInb,
                birthday = birthday,
                birthdayString = birthdayString
            )
        )
    }

    override fun setPin(
        msisdn: String, birthday: Long, email: String?, pin: String, latitude: String, longitude: String,
        token: String, callback: Callback<PlainResponseDto>
    ): Disposable? = withBank(msisdn, pin, callback) { mdn, pinInb ->
        pinDataSourceInb.setPin(
            token,
            SetPinRequest(
                token = token,
                msisdn = mdn,
                externalId = ServiceUtils.getExternalId(),
                latitude = latitude,
                longitude = longitude,
                pin = pin.transferEncrypt(),
                pinInb = pinInb,
                birthday = birthday.toString(),
                email = email
            )
        )
    }

    override fun changePin(
        accessToken: String?, consumerKey: String, msisdn: String, currentPin: String, newPin: String,
        confirmNewPin: String, latitude: String, longitude: String, callback: Callback<PlainResponseDto>
    ): Disposable? = withBank(msisdn, currentPin, callback) { mdn, pinInb ->
        pinDataSourceInb.changePin(
            accessToken,
            ChangePinRequest(
                msisdn = mdn,
                externalId = ServiceUtils.getExternalId(),
                latitude = latitude,
                longitude = longitude,
                pin = currentPin.transferEncrypt(),
                pinInb = pinInb,
                newPin = newPin.transferEncrypt(),
                confirmNewPin = confirmNewPin.transferEncrypt()
            )
        )
    }

    /**
     * Runs [request] with the bank's encrypted phone number and NIP block when the user's provider is
     * the bank (an empty provider counts as the bank); any other provider gets NOT_BANK, and a failed
     * encryption EMPTY_DATA, both without a request.
     */
    private fun withBank(
        msisdn: String, pin: String, callback: Callback<PlainResponseDto>,
        request: (mdn: String, pinInb: String) -> Observable<PlainResponse>
    ): Disposable? {
        val sdk = preferencesClaro.sdk
        if (!Utils.useZaldedex(if (sdk.isNullOrEmpty()) "zaldedex" else sdk)) {
            callback.onError(IOException("NOT_BANK"))
            return null
        }
        val sec = zaldedexSecurity.encrypt(msisdn, pin)
        val pinInb = if (sec?.success == true) sec.data.orEmpty() else ""
        val mdn = zaldedexSecurity.encrypt(msisdn)
        if (pinInb.isEmpty() || mdn.isEmpty()) {
            callback.onError(IOException("EMPTY_DATA"))
            return null
        }
        return request(mdn, pinInb)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { callback.onResult(it.toPlainResponseDto()) },
                { callback.onError(it.validateException()) }
            )
    }
}
