package com.zensavan.claro.pay.settings

import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core_banking.StandInBank
import com.renvetro.transfer.sdk.click
import com.renvetro.transfer.sdk.screen
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.start.StandInServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings from the main screen: the quick pay (its amount) that the pay's quick pay charges. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process (see ClaroIdAccountDataTest).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.settings"])
class QuickPaySettingsTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun theQuickPaySavedInTheSettingsIsKeptWithItsAmount() {
        val main = server.signedInWallet("5511110231", StandInBank.NIP)
        try {
            main.navigateTo(R.id.actionSettings)
            main.screen("SettingsFragment").click(R.id.clQuickPay)
            val quickPay = main.screen("QuickPayFragment")
            quickPay.requireView().findViewById<SwitchCompat>(R.id.quickPay).isChecked = true
            quickPay.requireView().findViewById<EditText>(R.id.quickPayAmount).setText("$150")
            quickPay.click(R.id.btnSaveQuickPay)
            main.screen("SettingsFragment")
            val preferences = AppPreferenceRepository.getInstance(main)
            assertTrue(preferences.getQuickPay())
            assertEquals("$150.00", preferences.getQuickPayAmount())
        } finally {
            SDKClaroApi.removeToken()
        }
    }
}
