package com.zensavan.claro.pay.msisdn

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bradelor.microapps.SDKClaroApi
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.minimalviewframe.view.ViewFrame
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.utils.LoaderModalFragment
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.zensavan.claro.pay.msisdn.databinding.FragmentRecoverOtpBinding
import com.zensavan.claro.pay.msisdn.ui.fragments.OtpRecoverFragment
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.nextStarted
import com.zensavan.claro.pay.start.networkAvailable
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 27's other NIP recovery entry: a micro-app asks the app for initChangePin-<her number> over its bus;
 * ChangeMsisdnActivity opens on OtpRecoverFragment, which sends her a code (otp/send); a wrong code is refused, the
 * right one opens the NIP recovery page (changeNipUrl, allowed to send a recovery token) in the view frame and
 * closes the activity.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own, as the other two micro-app tests of this package: a sign-in after another class's
@Config(instrumentedPackages = ["com.zensavan.claro.pay.msisdn.ui.fragments"])
class InitChangePinFromMicroAppTest {

    companion object {
        private const val PHONE = "5512345684"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun aMicroAppStartsTheNipRecovery() {
        try {
            val main = server.signedInWallet(PHONE, StandInBank.NIP)
            networkAvailable(main)
            main.navigateTo(com.zensavan.claro.pay.R.id.actionEditProfile)
            Robolectric.buildActivity(ViewFrame::class.java, nextStarted(ViewFrame::class.java)).setup()
            val before = server.store().lastOtp(PHONE)
            Bus.publishAsync("EXECUTE_Minimal_View", RequestMessage("13", parameters = """{"typeOperation":"initChangePin-$PHONE"}"""))
                .subscribe(NextTerminalObserver({ }, { }))

            val recover = Robolectric.buildActivity(ChangeMsisdnActivity::class.java, nextStarted(ChangeMsisdnActivity::class.java)).setup().get()
            idleUntil { (recover.currentFragment as? OtpRecoverFragment)?.view != null }
            // the code is asked two seconds after the screen opens
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val sent = { server.store().lastOtp(PHONE)?.takeIf { it !== before && it.purpose == "otp" } }
            // the code sent to her number (otp/send), the screen's loader gone with the answer
            idleUntil { sent() != null && recover.supportFragmentManager.findFragmentByTag(LoaderModalFragment.FRAGMENT_TAG) == null }
            val code = sent()!!.code

            val otp = DataBindingUtil.getBinding<FragmentRecoverOtpBinding>(recover.currentFragment!!.requireView())!!
            otp.otpCode.setText(if (code == "000000") "111111" else "000000")
            shadowOf(Looper.getMainLooper()).idle()
            otp.buttonVerify.performClick()
            idleUntil { otp.txtError.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, otp.txtError.visibility)
            assertFalse(recover.isFinishing)

            otp.otpCode.setText(code)
            shadowOf(Looper.getMainLooper()).idle()
            otp.buttonVerify.performClick()
            val page = nextStarted(ViewFrame::class.java)
            assertEquals(recover.appConfiguration.changeNipUrl.baseUrl + "?flags=CAN_SEND_RECOVER_TOKEN", page.getStringExtra("URL_TO_LOAD"))
            assertEquals(com.zensavan.claro.pay.claro_core.R.layout.micro_app_layout, page.getIntExtra("LAYOUT_ID", 0))
            assertTrue(recover.isFinishing)
        } finally {
            SDKClaroApi.removeToken()
        }
    }
}
