package com.zensavan.claro.pay.settings

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.renvetro.transfer.sdk.click
import com.renvetro.transfer.sdk.screen
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.msisdn.ChangeMsisdnActivity
import com.zensavan.claro.pay.settings.databinding.SettingsFragmentBinding
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.nextStarted
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Change of NIP from the settings (job 21): the PIN item (shown with the bank's session) opens the PIN settings, whose
 * "change NIP" asks the current NIP (as MainActivity routes them), then the new one twice; app/changePin sets it. Its
 * number change row opens the number change (ChangeMsisdnActivity).
 * (It takes over MainScreenSdkTest's opening of the PIN settings, in a sandbox of its own: after that class's bank
 * sign-in in the same sandbox no NIP request left the current-NIP screen.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zensavan.claro.pay.settings.viewmodel"])
class SettingsChangeNipTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun theSettingsPinItemChangesHerNip() {
        val phone = "5511110233"
        val customer = server.store().register(phone)
        try {
            // Picasso's manifest provider, as the device starts it (the new NIP's screen loads its CreacionNIP tip's icon)
            Robolectric.setupContentProvider(PicassoProvider::class.java)
            val main = server.signedInBankWallet(phone)
            // the bank session's sealing secret, which her NIPs are sent under
            customer.transferSecret = "sealed-otp-$phone"
            DataRepository.getInstance(main)["secret"] = customer.transferSecret
            assertTrue(main.navigateTo(R.id.actionSettings))
            val settings = DataBindingUtil.getBinding<SettingsFragmentBinding>(main.screen("SettingsFragment").requireView())!!
            idleUntil { settings.pinSettings.visibility == View.VISIBLE }
            // the number change row, shown as her bank's TELEPHONE_CHANGE_MENU toggle asks, opens the number change
            assertTrue(settings.clMsisdn.isShown)
            settings.clMsisdn.performClick()
            nextStarted(ChangeMsisdnActivity::class.java)
            settings.pinSettings.performClick()
            main.screen("PinSettingsFragment").click(com.obderia.sdk.pindialog.R.id.changePin)

            val current = main.screen("CurrentPinFragment")
            current.requireView().findViewById<EditText>(com.obderia.sdk.pindialog.R.id.pinViewEditText).setText(StandInBank.NIP)
            current.click(com.obderia.sdk.pindialog.R.id.confirmButton)
            val change = main.screen("ChangePinFragment")
            change.requireView().findViewById<EditText>(com.obderia.sdk.pindialog.R.id.newPinView).setText("246813")
            change.requireView().findViewById<EditText>(com.obderia.sdk.pindialog.R.id.confirmPinView).setText("246813")
            change.click(com.obderia.sdk.pindialog.R.id.confirmButton)
            idleUntil { server.store().nipMatches(customer, "246813", null) }
            assertTrue(server.store().nipMatches(customer, "246813", null))
            assertEquals(false, server.store().nipMatches(customer, StandInBank.NIP, null))
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        }
    }
}
