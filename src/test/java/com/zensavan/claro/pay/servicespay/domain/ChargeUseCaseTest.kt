package com.zensavan.claro.pay.servicespay.domain

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zensavan.claro.pay.claro_core.claroid.domain.model.InsufficientFunds
import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserFriendlyError
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetConsumerKeyUseCase
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.core_banking.features.getOtp.model.GetOtpDto
import com.obderia.sdk.core_banking.features.getOtp.repository.GetOtpRepository
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The charge of a service payment: what the server's answer code turns into. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChargeUseCaseTest {

    /** Answers every charge with [code]; keeps what the use case sent. */
    private class Server(private val code: Int) : GetOtpRepository {
        var amount = 0f
        var chargeType = ""

        override fun getOtp(apiKey: String, token: String, user: User, consumerKey: String, mPin: String, mAmount: Float,
                            mLatitude: String, merchantId: String?, mLongitude: String, claroId: String, chargeType: String,
                            paymentType: Int, callback: Callback<GetOtpDto>): Disposable? = null

        override fun charge(apiKey: String, token: String, user: User, consumerKey: String, mPin: String, mAmount: Float,
                            mLatitude: String, merchantId: String?, mLongitude: String, claroId: String, chargeType: String,
                            paymentType: Int, callback: Callback<GetOtpDto>): Disposable? {
            amount = mAmount
            this.chargeType = chargeType
            callback.onResult(GetOtpDto(code, "Saldo insuficiente: $12.50", "Aviso", null, null, "T1", "", null, null, null, null, null))
            return null
        }
    }

    private val params = ChargeUseCase.Params(User("5512345678", "a", "r", null), "1234", "$1,250.50", "19.4", "-99.1", "C1", "tk")

    private fun run(server: Server) =
        runBlocking { ChargeUseCase(server, GetConsumerKeyUseCase(ApplicationProvider.getApplicationContext())).invoke(params) }

    @Test
    fun codeZeroIsACharge() {
        val server = Server(ChargeUseCase.SUCCESS_CHARGE)
        val result = run(server)
        assertTrue(result is Result.Success)
        // The amount is sent without currency sign or thousands separator.
        assertEquals(1250.50f, server.amount)
        assertEquals(ChargeUseCase.SERVICE_PAYMENT, server.chargeType)
    }

    @Test
    fun insufficientBalanceIsItsOwnError() {
        val result = run(Server(ChargeUseCase.INSUFFICIENT_FUNDS_ERROR_CODE_CHARGE))
        val error = (result as Result.Failure).error
        assertTrue(error is InsufficientFunds)
        assertEquals("Saldo insuficiente: $12.50", error.message)
    }

    @Test
    fun anyOtherCodeShowsTheServersText() {
        val error = (run(Server(5)) as Result.Failure).error
        assertTrue(error is UserFriendlyError && error !is InsufficientFunds)
        assertEquals("Aviso", (error as UserFriendlyError).title)
    }
}
