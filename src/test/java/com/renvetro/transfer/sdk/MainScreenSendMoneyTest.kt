package com.renvetro.transfer.sdk

import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.sendmoney.ui.widgets.BanksPicker
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.networkAvailable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Send money from the wallet's main screen (MainActivity built from the splash's own intent). */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (a fresh process): after another bank sign-in in the same sandbox (MainScreenSdkTest's), the
// bank's client found no X-IBM-Client-Id in this start's storage (cause not found).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.ui.activities", "com.obderia.sdk.sendmoney.ui.widgets"])
class MainScreenSendMoneyTest {

    companion object {
        private const val PHONE = "5511110405"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @After
    fun signOut() {
        SDKClaroApi.removeToken()
        UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
    }

    /**
     * After this ClaroID-only start, send money signs her in to the bank and runs the bank's app sync, which stores
     * the bank's catalog (its bankCatalogUrl): the form's bank picker lists the stand-in's catalog.
     */
    @Test
    fun theMainScreensSendMoneyListsTheBanksCatalog() {
        server.store().register(PHONE).verified = true
        val main = server.signedInWallet(PHONE, StandInBank.NIP)
        // the bank's client identifies itself with what the start's app sync stores (its bank id marked while it runs)
        val preferences = AppPreferenceRepository.getInstance(main)
        waitUntil("the start's app sync") { preferences.getAppsyncbankid() == null && preferences.getXIbmClient().isNotEmpty() }
        networkAvailable(main)
        assertTrue(main.navigateTo(com.zensavan.claro.pay.R.id.actionMainSendMoney))
        val picker = main.screen("SendMoneyFragment").requireView().findViewById<BanksPicker>(com.obderia.sdk.sendmoney.R.id.banksPicker)
        assertEquals(listOf("Stand-in", "BANAMEX", "BBVA MEXICO", "STP"), picker.displayedValues.toList())

        // the form's continue shows its confirmation (MainActivity's actionSendMoneyConfirm)
        val form = main.screen("SendMoneyFragment").requireView()
        form.findViewById<android.widget.EditText>(com.obderia.sdk.sendmoney.R.id.eTxtAmount).setText("100")
        form.findViewById<android.widget.EditText>(com.obderia.sdk.sendmoney.R.id.eTxtAccount).setText("002180000000000018")
        form.findViewById<android.widget.EditText>(com.obderia.sdk.sendmoney.R.id.etNumericReference).setText("1234567")
        form.findViewById<android.view.View>(com.obderia.sdk.sendmoney.R.id.btnContinue).performClick()
        main.screen("SendMoneyConfirmFragment")
    }
}
