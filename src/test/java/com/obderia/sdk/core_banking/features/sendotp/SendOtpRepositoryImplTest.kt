package com.obderia.sdk.core_banking.features.sendotp

import android.app.Application
import android.os.Looper
import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.data.GetCepConsumerDataSourceInb
import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.model.ConsumerDataRequest
import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.model.ConsumerDataResponse
import com.calrifen.sdk.zaldedex.features.sendOtp.data.SendOtpDataSourceInb
import com.calrifen.sdk.zaldedex.features.sendOtp.model.SendOtpRequest
import com.calrifen.sdk.zaldedex.features.sendOtp.model.SendOtpResponse
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The OTP's send (RecoverPinViewModel.generateOtp, the micro-apps' GENERAR_OTP_T): the number's consumer data is read
 * first, and an answer whose code is not a success code is no OTP sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendOtpRepositoryImplTest {

    @Test
    fun aRefusedNumberIsNoOtpSent() {
        val bank = StandInBank()
        // the number refused, as the stand-in's register/getConsumerDataCpay refuses one it can't read
        val refused = object : GetCepConsumerDataSourceInb {
            override fun getConsumerDataCPay(token: String?, request: ConsumerDataRequest): Observable<ConsumerDataResponse> =
                Observable.just(ConsumerDataResponse(code = 400, message = "Numero celular invalido", subject = "Error",
                    timestamp = null, externalId = null, transId = null, messageType = null, anonymousBank = null, bankId = "",
                    consumerKey = null, registerFlow = null, ivrPhoneNumber = null, otpLength = null, otpTimer = null, otp = null,
                    pinIndicator = null, registerUrl = null, clabe = null, accountNumber = null, cardNumber = null,
                    codeTr = 400, codeError = null))
        }
        val otp = object : SendOtpDataSourceInb {
            override fun sendOtp(urlBase: String, apikey: String?, request: SendOtpRequest): Observable<SendOtpResponse> =
                Observable.just(SendOtpResponse(request.msisdn, "CPS000", "s-1", 0L, true, "op-1", null))
        }
        val device = object : DataRepository {
            override fun get(key: String) = "device-1"
            override fun getIfAny(key: String): String? = null
            override fun set(key: String, value: String) {}
            override fun deleteConsumerKeys() {}
        }
        var sent: Boolean? = null
        SendOtpRepositoryImpl(bank.context, "4.0.0", "stand-in-build", bank.preferences, bank.security, device, otp, refused,
            AppConfigurationProvider.getInstance(bank.context)).launchOtp("5511110071") { isSuccess, _, _ -> sent = isSuccess }
        val until = System.currentTimeMillis() + 60000
        while (sent == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // before the mend the answer's code was not read: the OTP was asked and she was told it was sent
        assertEquals(false, sent)
    }
}
