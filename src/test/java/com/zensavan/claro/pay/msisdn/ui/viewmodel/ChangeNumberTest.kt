package com.zensavan.claro.pay.msisdn.ui.viewmodel

import android.app.Application
import android.os.Looper
import com.calrifen.sdk.opm.core.security.OpmSecurityImpl
import com.calrifen.sdk.opm.features.signin.data.SignInDataSourceImpl
import com.calrifen.sdk.zaldedex.features.changeMsisdn.data.ChangeMsisdnDataSourceInbImpl
import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.data.GetCepConsumerDataSourceInbImpl
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.AppDatabase
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepositoryImpl
import com.obderia.sdk.core_banking.features.changeMsisdn.repository.ChangeMsisdnRepositoryImpl
import com.obderia.sdk.core_banking.features.user.UserRepository
import com.obderia.sdk.core_banking.features.validateotp.repository.ValidateOtpRepositoryImpl
import com.zensavan.claro.pay.msisdn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Change of phone number from the settings (NewMsisdn, OtpMsisdn and PinMsisdn screens on one NewMsisdnViewModel):
 * a code is sent to the new number, a wrong code is refused, the right one leads to the NIP, and with the NIP the
 * account moves to the new number on the server side.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangeNumberTest {

    /** Lets the main looper run until the view model has navigated (or alerted). */
    private fun <T> next(read: () -> T?): T {
        val until = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun numberMovesToTheNewOne_afterAWrongCodeIsRefused() {
        val bank = StandInBank()
        val old = bank.customer("5511110071").mdn
        val new = "5511110072"
        val customer = bank.server().store().find(old)
        AppPreferenceRepository.getInstance(bank.context).setMdn(old)
        bank.preferences.mdn = old
        val database = AppDatabase.buildDatabase(bank.context)
        val data = DataRepositoryImpl(database.dataItemDao())
        val otps = ValidateOtpRepositoryImpl(SignInDataSourceImpl(bank.opmHelper), OpmSecurityImpl(), data, "4.0.0", "",
            bank.preferences, bank.context, GetCepConsumerDataSourceInbImpl(bank.helper), AppConfigurationProvider.getInstance(bank.context))
        val changes = ChangeMsisdnRepositoryImpl(ChangeMsisdnDataSourceInbImpl(bank.helper), bank.preferences, bank.security,
            StandInBank.untouchedDatabase(UserRepository::class.java), StandInBank.untouchedDatabase(DataRepository::class.java))
        val viewModel = NewMsisdnViewModel(bank.context, otps, changes)
        viewModel.getOldMsisdn()
        viewModel.newmsisdn.value = new

        viewModel.validateMsisdnAndGoToOtp(new)
        assertEquals(R.id.cl_validate_otp, next { viewModel.navegation.value }.destId)
        val code = bank.server().store().lastOtp(new).code

        viewModel.otp.value = if (code == "000000") "111111" else "000000"
        viewModel.goToValidatePin()
        assertEquals(NewMsisdnViewModel.GENERIC_ERROR, next { viewModel.alertBehavior.value }.consume()!!.type)
        assertTrue(viewModel.itHasError().value!!)

        viewModel.otp.value = code
        viewModel.goToValidatePin()
        assertEquals(R.id.cl_msisdn_nip, next { viewModel.navegation.value?.takeIf { it.destId != R.id.cl_validate_otp } }.destId)

        viewModel.pin.value = StandInBank.NIP
        viewModel.changeMsisdn()
        assertEquals(R.id.change_msisdn_in_process, next { viewModel.navegation.value?.takeIf { it.destId != R.id.cl_msisdn_nip } }.destId)
        assertSame(customer, bank.server().store().find(new))
        assertNull(bank.server().store().find(old))
        database.close()
    }
}
