package com.obderia.sdk.core_banking.features.pin.repository

import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryptionResult
import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.calrifen.sdk.zaldedex.features.pin.data.PinDataSourceInb
import com.calrifen.sdk.zaldedex.features.pin.model.ChangePinRequest
import com.calrifen.sdk.zaldedex.features.pin.model.NewPinRequest
import com.calrifen.sdk.zaldedex.features.pin.model.SetPinRequest
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

/** NIP changes go to the bank only for its own customers, and never with a NIP block that failed. */
class PinRepositoryImplTest {

    private var requests = 0
    private val dataSource = object : PinDataSourceInb {
        override fun setPin(token: String?, request: SetPinRequest): Observable<PlainResponse> = sent()
        override fun changePin(token: String?, request: ChangePinRequest): Observable<PlainResponse> = sent()
        override fun newPin(token: String?, request: NewPinRequest): Observable<PlainResponse> = sent()
        private fun sent(): Observable<PlainResponse> { requests++; return Observable.never() }
    }

    private fun security(blockMade: Boolean) = object : ZaldedexSecurity {
        override fun encrypt(msisdn: String, nip: String) = ZaldedexEncryptionResult(blockMade, "", if (blockMade) "BLOCK" else "", "")
        override fun encryptNip(msisdn: String, nip: String) = ""
        override fun decrypt() = Unit
        override fun encrypt(data: String) = "MDN"
    }

    private fun preferences(provider: String) = object : PreferencesClaro {
        override var mdn = ""
        override var sdk = provider
        override var isBalanceShow = false
        override var bankId = ""
        override var historyTransactionKey = ""
        override var createPin: Boolean? = null
        override var sessionOtpInb = ""
        override var validateOtp: String? = null
    }

    private fun changePinError(repository: PinRepository): Throwable? {
        var error: Throwable? = null
        repository.changePin("token", "key", "5512345678", "1234", "5678", "5678", "", "",
            object : Callback<PlainResponseDto> {
                override fun onResult(result: PlainResponseDto) = Unit
                override fun onError(throwable: Throwable) { error = throwable }
            })
        return error
    }

    @Test
    fun anotherProvider_isRefusedWithoutARequest() {
        val error = changePinError(PinRepositoryImpl(dataSource, security(true), preferences("opm")))

        assertEquals("NOT_BANK", error?.message)
        assertEquals(0, requests)
    }

    @Test
    fun aNipBlockThatCouldNotBeMade_isNotSent() {
        val error = changePinError(PinRepositoryImpl(dataSource, security(false), preferences("")))

        assertEquals("EMPTY_DATA", error?.message)
        assertEquals(0, requests)
    }
}
