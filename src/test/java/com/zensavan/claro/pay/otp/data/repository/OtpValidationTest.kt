package com.zensavan.claro.pay.otp.data.repository

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.zensavan.claro.pay.apimanager.AppConfigurationImpl
import com.zensavan.claro.pay.apimanager.model.UrlConfigurationApi
import com.zensavan.claro.pay.apimanager.repository.ConfigRepository
import com.zensavan.claro.pay.otp.data.local.OtpConfigSource
import com.zensavan.claro.pay.otp.di.OtpModule
import com.zensavan.claro.pay.otp.domain.model.OtpMethodType
import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod
import com.zensavan.claro.pay.otp.domain.repository.ValidateOtpError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** The OTP job: a code sent by otp/send is checked by otp/validate, through the app's own OtpModule client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpValidationTest {

    private val server = StandInServer(null)

    @After
    fun stop() = server.stop()

    /** As in StandInClientsTest: plain Moshi reads the Kotlin models as on the device, where R8 drops kotlin.Metadata. */
    private fun asOnDevice() {
        val metadata = Class.forName("com.squareup.moshi.internal.Util").getDeclaredField("METADATA")
        val f = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = f.get(null) as sun.misc.Unsafe
        unsafe.putObject(unsafe.staticFieldBase(metadata), unsafe.staticFieldOffset(metadata), null)
    }

    @Test
    fun rightCodeIsAcceptedAndWrongCodeRefused() = runBlocking {
        asOnDevice()
        server.start(0)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val urls = object : ConfigRepository {
            override fun getConfigurationList() = listOf(UrlConfigurationApi(url = server.url(), password = "api-key", id = "pwdless"))
        }
        val configuration = AppConfigurationImpl(context, urls, "app", "1", "android")
        val preferences = AppPreferenceRepository(context)
        val repository = OtpRepositoryImpl(context, SavedStateHandle(), OtpConfigSource(preferences),
            OtpModule.provideOtpApi(configuration), preferences, configuration)
        val phone = UserOtpMethod(OtpMethodType.SMS, "5512345678")

        val session = repository.requestOtp(phone).getOrNull()!!.session
        val code = server.store().lastOtp("5512345678").code

        assertEquals(Either.Left(ValidateOtpError.OtpInvalid),
            repository.validateOtp(if (code == "000000") "111111" else "000000", session, phone))
        val accepted = repository.validateOtp(code, session, phone)
        assertTrue(accepted is Either.Right && accepted.value.valid)
    }
}
