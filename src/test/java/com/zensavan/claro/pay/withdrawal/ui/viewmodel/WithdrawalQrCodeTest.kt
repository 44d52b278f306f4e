package com.zensavan.claro.pay.withdrawal.ui.viewmodel

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.LiveData
import com.calrifen.sdk.zaldedex.features.balance.data.BalanceDataSourceInbImpl
import com.calrifen.sdk.zaldedex.features.createToken.data.CreateTokenDataSourceInbImpl
import com.calrifen.sdk.zaldedex.features.withdrawal.data.WithdrawalDataSourceInbImpl
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.logevents.AnalyticsDelegate
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.core_banking.features.withdrawal.repository.WithdrawalRepositoryImpl
import com.obderia.sdk.utils.NavEvent
import com.zensavan.claro.pay.claro_core.claroid.CoreBusStandIn
import com.zensavan.claro.pay.withdrawal.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.Rules

/**
 * Cash withdrawal with a QR code (withdrawal graph: home -> amount -> code, the steps its screens take on
 * WithDrawalViewModel): the home lists the QR store of appsync/init, the amount screen asks for the PIN, then the
 * store's commission (cashOutQR/comissionStore) is added to the amount, the code is issued for both
 * (otp/commercePay/generarOTP) and saved with them (TransferPayment/v1/create/otp) and the code screen shows it.
 * An amount that with the commission passes the balance is refused with the "add cash" error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WithdrawalQrCodeTest {

    private lateinit var bank: StandInBank

    @After
    fun signOut() = UserRepository.getInstance(bank.context).signOut()

    /** Lets the main looper run until [events] holds an unhandled event. */
    private fun <T> next(events: LiveData<Event<T>>): T {
        val until = System.currentTimeMillis() + 60000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            events.value?.consume()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no event")
    }

    private fun WithDrawalViewModel.nextScreen(): NavEvent {
        val until = System.currentTimeMillis() + 60000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            getErrorEvent().value?.consume()?.let { throw AssertionError("error event: ${it.type} ${it.title} ${it.message}") }
            getNavigationEvent().value?.consume()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no navigation")
    }

    @Test
    fun codeIsIssuedForAmountPlusStoreCommission_overTheBalanceRefused() {
        bank = StandInBank()
        val user = bank.customer("5511110081")
        val customer = bank.server().store().find(user.mdn)
        val context = bank.context
        // the manifest's Play services version, which the QR's drawing checks (StandInBank sets meta-data of its own)
        context.applicationInfo.metaData.putInt("com.google.android.gms.version", GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        StandInBank.await<Long> { UserRepository.getInstance(context).save(user, it) }
        AppPreferenceRepository.getInstance(context).setMdn(user.mdn)
        CoreBusStandIn.joinCore(bank.server(), "withdrawal-qr")
        CoreBusStandIn.answerToken(user.accessToken!!)
        val balance = customer.balanceCents
        val viewModel = WithDrawalViewModel(
            context,
            bank.paymentCodes(),
            WithdrawalRepositoryImpl(WithdrawalDataSourceInbImpl(bank.otpHelper), bank.security, bank.preferences,
                BalanceDataSourceInbImpl(bank.helper), CreateTokenDataSourceInbImpl(bank.helper)),
            SendAnalyticsEventUseCase(object : AnalyticsDelegate { override fun setEvent(key: String, bundle: Bundle) {} }),
            BuildDefaultAnalyticsBundleUseCase(AppPreferenceRepository.getInstance(context)),
        )

        // WithdrawalHomeFragment: the stores, then the QR store chosen.
        viewModel.getStores("036")
        val until = System.currentTimeMillis() + 60000
        while (viewModel.getListBusiness().value.isNullOrEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val store = viewModel.getListBusiness().value!!.first { it.typeOfCode == 2 }
        viewModel.withdrawalAttempt(R.id.action_withdrawalHomeFragment_to_withdrawalAmountFragment, store)
        val toAmount = viewModel.nextScreen()
        assertEquals(R.id.action_withdrawalHomeFragment_to_withdrawalAmountFragment, toAmount.destId)
        val storeId = toAmount.bundle!!.getInt("STORE_ID")

        // WithdrawalAmountFragment: continue asks for the location, then for the PIN.
        viewModel.attemptLocation()
        next(viewModel.getAskLocation())
        viewModel.attemptGetOtp()
        assertEquals(R.id.actionWithdrawalBranchAskPin, viewModel.nextScreen().destId)

        val commission = Rules.qrCashOutCommission(storeId)
        val tooMuch = ((balance - commission) / 100 + 1).toString()
        viewModel.chooseOptionWithdrawal(2, StandInBank.NIP, tooMuch, "19.43", "-99.13", "036", storeId)
        val refused: AppError = next(viewModel.getErrorEvent())
        assertEquals(999511, refused.type)
        assertEquals(null, viewModel.getActiveOtp().value)

        viewModel.chooseOptionWithdrawal(2, StandInBank.NIP, "100", "19.43", "-99.13", "036", storeId)
        assertEquals(R.id.action_withdrawalAmountFragment_to_withdrawalCodeFragment, viewModel.nextScreen().destId)
        val code = bank.server().store().paymentCode(viewModel.getActiveOtp().value)
        assertNotNull(code)
        assertEquals(100_00 + commission, code!!.amountCents)
        assertEquals("$100.00", viewModel.amountCodeQr.value)
        assertEquals(balance, customer.balanceCents)
    }
}
