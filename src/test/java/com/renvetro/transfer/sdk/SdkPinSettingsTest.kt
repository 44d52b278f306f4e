package com.renvetro.transfer.sdk

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.start.StandInServerRule
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Change of NIP (PIN settings -> current NIP -> new NIP) in SdkActivity's PIN section, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process (see SdkActivityTest): the next launch below replaces App in it.
@Config(instrumentedPackages = ["com.obderia.sdk.pindialog"])
class SdkPinSettingsTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(keyStore = true)
    }

    @After
    fun signOut() = UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()

    @Test
    fun theNipChangesAfterTheCurrentOneAndTheNewOneIsAccepted() {
        val customer = signedIn(server, "5511110403")
        // App read the bank's NIP key when it started, before the sign-in's app sync stored it: the next launch reads it
        nextLaunch()
        val activity = start("PIN_SETTINGS_SECTION")

        val change = activity.changePinScreen(StandInBank.NIP)
        change.requireView().findViewById<EditText>(com.obderia.sdk.pindialog.R.id.newPinView).setText("246813")
        change.requireView().findViewById<EditText>(com.obderia.sdk.pindialog.R.id.confirmPinView).setText("246813")
        change.click(com.obderia.sdk.pindialog.R.id.confirmButton)
        waitUntil("the new NIP in the stand-in") { server.store().nipMatches(customer, "246813", null) }

        // the success dialog's Ok goes back to the PIN settings, where the new NIP now opens the change screen
        activity.onNavigationEvent(com.obderia.sdk.pindialog.R.id.actionPinSettings, null, false)
        activity.changePinScreen("246813")
    }

    /** PIN settings -> "change NIP" -> the current NIP confirmed -> the change screen, as PinSettingsFragment leads. */
    private fun SdkActivity.changePinScreen(nip: String): Fragment {
        screen("PinSettingsFragment").click(com.obderia.sdk.pindialog.R.id.changePin)
        val current = screen("CurrentPinFragment")
        current.requireView().findViewById<EditText>(com.obderia.sdk.pindialog.R.id.pinViewEditText).setText(nip)
        current.click(com.obderia.sdk.pindialog.R.id.confirmButton)
        return screen("ChangePinFragment")
    }
}
