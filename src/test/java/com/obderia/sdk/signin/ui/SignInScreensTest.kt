package com.obderia.sdk.signin.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.signin.R
import com.obderia.sdk.signin.databinding.FragmentValidateMdnBinding
import com.obderia.sdk.signin.databinding.FragmentValidateOtpBinding
import com.obderia.sdk.signin.ui.fragment.ValidateMDNFragment
import com.obderia.sdk.signin.ui.fragment.ValidateNIPFragment
import com.obderia.sdk.signin.ui.fragment.ValidateOTPFragment
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.networkAvailable
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The bank sign-in through SignInActivity's own screens, as the home starts it for a customer with a ClaroID session
 * and her NIP but no bank session: her number and the terms, the OTP (a wrong one refused), her NIP on the sign-in
 * page in the web view (a wrong one refused), and back home with her bank session stored.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (as SplashStartTest's): the bank session stored here must not reach the other classes' starts.
@Config(instrumentedPackages = ["com.obderia.sdk.signin.ui"])
class SignInScreensTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(true, true)
        private const val PHONE = "5512347032"
    }

    private fun shown(screen: SignInActivity): Fragment? = screen.supportFragmentManager.findFragmentById(R.id.fragmentHost)

    /** Runs the main looper, frames too (data binding), until [done] holds (60 s at most). */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 60000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun herNumberOtpAndNipSignHerInFromTheWallet() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        try {
            val main = server.signedInWallet(PHONE, StandInBank.NIP)
            // the network as the device reports it, to the app's callbacks and the screen's (the clients call none without it)
            networkAvailable(context)
            networkAvailable(main)
            // the home's sign-in (HomeViewModel.startSignIn): the screens ask the number's consumer data at their start
            val signIn = Robolectric.buildActivity(SignInActivity::class.java, Intent(main, SignInActivity::class.java)).setup().get()
            idleUntil { shown(signIn) is ValidateOTPFragment }

            // her number and the terms (ValidateMDNFragment, when shown): ticked, the terms are accepted and sign-in enabled
            signIn.supportFragmentManager.beginTransaction().replace(R.id.fragmentHost, ValidateMDNFragment.newInstance()).commitNow()
            val number = DataBindingUtil.getBinding<FragmentValidateMdnBinding>(shown(signIn)!!.requireView())!!
            number.signInEditText.text = PHONE
            number.tcCheckBox.isChecked = true
            idleUntil { number.signInBtn.isEnabled }
            assertTrue("sign-in stays disabled after the terms", number.signInBtn.isEnabled)
            number.signInBtn.performClick()
            idleUntil { shown(signIn) is ValidateOTPFragment && shown(signIn)!!.view != null }

            // the OTP: a wrong one is refused in its dialog, the right one opens the sign-in page
            val otp = DataBindingUtil.getBinding<FragmentValidateOtpBinding>(shown(signIn)!!.requireView())!!
            val code = server.store().lastOtp(PHONE).code
            otp.otpCode.setText(if (code == "000000") "111111" else "000000")
            idleUntil { otp.buttonVerify.isEnabled }
            otp.buttonVerify.performClick()
            idleUntil { signIn.supportFragmentManager.fragments.any { it is MessageDialogFragment && it.view != null } }
            val refused = signIn.supportFragmentManager.fragments.first { it is MessageDialogFragment } as MessageDialogFragment
            assertEquals(signIn.getString(R.string.invalid_otp_error),
                refused.requireView().findViewById<android.widget.TextView>(com.obderia.sdk.utils.R.id.tv_title).text.toString())
            refused.dismiss()
            otp.otpCode.setText(code)
            idleUntil { otp.buttonVerify.isEnabled }
            otp.buttonVerify.performClick()
            idleUntil { shown(signIn) is ValidateNIPFragment && shown(signIn)!!.view != null }
            assertTrue("after the OTP: ${shown(signIn)}", shown(signIn) is ValidateNIPFragment)

            // the sign-in page in the web view: a wrong NIP is refused there, hers redirects with the code
            val webView = shown(signIn)!!.requireView().findViewById<WebView>(R.id.webView)
            val page = shadowOf(webView).lastLoadedUrl
            assertEquals(401, (URL("$page&password=000001").openConnection() as HttpURLConnection).responseCode)
            val entered = URL("$page&password=${StandInBank.NIP}").openConnection() as HttpURLConnection
            entered.instanceFollowRedirects = false
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, entered.getHeaderField("Location"))

            // home, with her bank session stored
            idleUntil { signIn.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(signIn).resultCode)
            val session = StandInBank.await<User> { UserRepository.getInstance(context).getSignedUser(it) }
            assertEquals(PHONE, session.mdn)
            assertEquals(server.store().find(PHONE), server.store().byToken("Bearer " + session.accessToken))
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(context).signOut()
        }
    }
}
