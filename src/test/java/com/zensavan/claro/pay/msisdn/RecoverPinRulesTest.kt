package com.zensavan.claro.pay.msisdn

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel
import com.obderia.sdk.core_banking.features.pin.repository.PinRepository
import com.obderia.sdk.core_banking.features.sendotp.SendOtpRepository
import com.obderia.sdk.core_banking.features.validateotp.repository.ValidateOtpRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The NIP recovery screens' rules: a new NIP goes on only when both entries are full and equal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecoverPinRulesTest {

    private lateinit var viewModel: RecoverPinViewModel

    /** The rules never reach the network: the repositories answer nothing. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Before
    fun setUp() {
        viewModel = RecoverPinViewModel(ApplicationProvider.getApplicationContext(), unused<ValidateOtpRepository>(),
            unused<PinRepository>(), unused<SendOtpRepository>())
    }

    private fun enter(pin: String, confirmation: String) {
        viewModel.pin.value = pin
        viewModel.cpin.value = confirmation
        viewModel.validatePinLengthC(confirmation)
    }

    @Test
    fun equalFullEntriesLetTheNewNipGoOn() {
        enter("482913", "482913")
        assertEquals(true, viewModel.getCanValidatePin().value)
        assertEquals(true, viewModel.getCanConfirmPines().value)
    }

    @Test
    fun aShortConfirmationIsRefused() {
        enter("482913", "48291")
        assertEquals(false, viewModel.getCanValidatePin().value)
        assertEquals(false, viewModel.getCanConfirmPines().value)
    }

    @Test
    fun fullButDifferentEntriesAreFullYetNotConfirmed() {
        enter("482913", "482914")
        assertEquals(true, viewModel.getCanValidatePin().value)
        assertEquals(false, viewModel.getCanConfirmPines().value)
    }

    @Test
    fun theOtpIsCheckedOnlyAtItsFullLength() {
        viewModel.validateOtpLength("12345")
        assertEquals(false, viewModel.getCanValidateOtp().value)
        viewModel.validateOtpLength("123456")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.getCanValidateOtp().value)
        assertEquals(false, viewModel.itHasError().value)
    }
}
