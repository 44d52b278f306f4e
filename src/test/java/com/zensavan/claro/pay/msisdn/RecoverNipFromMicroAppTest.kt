package com.zensavan.claro.pay.msisdn

import android.view.View
import androidx.databinding.DataBindingUtil
import com.bradelor.microapps.SDKClaroApi
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.minimalviewframe.view.ViewFrame
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.zensavan.claro.pay.msisdn.databinding.FragmentRecoverPinBinding
import com.zensavan.claro.pay.msisdn.ui.fragments.PinRecoverFragment
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.nextStarted
import com.zensavan.claro.pay.start.networkAvailable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 27's NIP recovery: the profile's web view, once it has checked her (birth date, recovery token), asks the app
 * for openChangePin-<birth date>|<token> over its bus; ChangeMsisdnActivity opens on PinRecoverFragment, her new NIP
 * typed twice sets it on the stand-in (register/setPin), and the success dialog's accept asks for the sign-out.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: a bank sign-in after ChangeNumberFromMicroAppTest's in one sandbox
@Config(instrumentedPackages = ["com.zensavan.claro.pay.msisdn.ui"])
class RecoverNipFromMicroAppTest {

    companion object {
        private const val PHONE = "5512345683"
        private const val NEW_NIP = "246813"
        private const val BIRTH = "631152000000"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun aMicroAppOpensTheNipChange() {
        try {
            val main = server.signedInBankWallet(PHONE)
            networkAvailable(main)
            val customer = server.store().find(PHONE)
            main.navigateTo(com.zensavan.claro.pay.R.id.actionEditProfile)
            Robolectric.buildActivity(ViewFrame::class.java, nextStarted(ViewFrame::class.java)).setup()
            val token = server.store().issueToken(customer)
            Bus.publishAsync("EXECUTE_Minimal_View", RequestMessage("12", parameters = """{"typeOperation":"openChangePin-$BIRTH|$token"}"""))
                .subscribe(NextTerminalObserver({ }, { }))

            val recover = Robolectric.buildActivity(ChangeMsisdnActivity::class.java, nextStarted(ChangeMsisdnActivity::class.java)).setup().get()
            idleUntil { (recover.currentFragment as? PinRecoverFragment)?.view != null }
            val pin = DataBindingUtil.getBinding<FragmentRecoverPinBinding>(recover.currentFragment!!.requireView())!!
            pin.pinView.setText(NEW_NIP)
            pin.pinViewC.setText(NEW_NIP)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            pin.btnConfirm.performClick()
            idleUntil { customer.nipDigits == NEW_NIP }
            assertEquals(NEW_NIP, customer.nipDigits)
            assertEquals(BIRTH, customer.birthday)

            // the success dialog's accept: the wallet is told to sign her out
            var done: MessageDialogFragment? = null
            idleUntil { done = recover.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().firstOrNull { it.view != null }; done != null }
            // a success, with no error's title over it
            assertNotEquals("Algo salió mal", done!!.requireView().findViewById<android.widget.TextView>(com.obderia.sdk.utils.R.id.tv_title).text.toString())
            val accept = done!!.requireView().findViewById<android.widget.TextView>(com.obderia.sdk.utils.R.id.btn_ok)
            assertEquals("Aceptar", accept.text.toString().takeIf { accept.isShown })
            assertFalse(done!!.requireView().findViewById<View>(com.obderia.sdk.utils.R.id.btn_okTwo).isShown)
            accept.performClick()
            idleUntil { recover.isFinishing }
            assertTrue(recover.isFinishing)
            assertEquals("signout", shadowOf(recover).resultIntent.getStringExtra("action"))
        } finally {
            SDKClaroApi.removeToken()
        }
    }
}
