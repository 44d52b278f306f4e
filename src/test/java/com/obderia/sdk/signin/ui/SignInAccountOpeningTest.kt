package com.obderia.sdk.signin.ui

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.signin.R
import com.obderia.sdk.signin.databinding.FragmentInputMethodTwoLayoutBinding
import com.obderia.sdk.signin.ui.fragment.InputMethodFragment
import com.zensavan.claro.pay.onboarding.databinding.FragmentOnBoardingBiometricsNewNipBinding
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.activity.ObBiometricsActivity
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments.ObBiometricsConfirmPersonalDataFragment
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments.ObBiometricsNewNipCreateFragment
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.networkAvailable
import com.zensavan.claro.pay.start.nextStarted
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
 * The account opening through SignInActivity's own screens, as the home starts it for a customer with a ClaroID
 * session and no account (SIGN_IN_TYPE 2), on the wallet's first launch: the bank and its method choice, the
 * biometric method's personal data, and her new NIP set.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (as SplashStartTest's): the first launch's singletons, unshared with SignInScreensTest's.
@Config(instrumentedPackages = ["com.obderia.sdk.signin.ui.opening"])
class SignInAccountOpeningTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(true, true)
        private const val NEW_CUSTOMER = "5512347033"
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

    /**
     * The home's account opening (HomeFragment.goToBankRegister: SIGN_IN_TYPE 2 with her number): the bank that the
     * stand-in's app sync offers for opening an account is taken, its method choice shows the methods of the remote
     * configuration's flow (onboarding_config, of onboarding_version: the biometric one alone), and the biometric card
     * opens the biometric onboarding on its personal data.
     */
    @Test
    fun theHomesAccountOpeningReachesTheBiometricPersonalData() {
        try {
            server.store().register(NEW_CUSTOMER).verified = true
            val main = server.signedInWallet(NEW_CUSTOMER, null)
            networkAvailable(ApplicationProvider.getApplicationContext())
            networkAvailable(main)
            val open = Robolectric.buildActivity(SignInActivity::class.java, Intent(main, SignInActivity::class.java)
                .putExtra("INIT_ON_BOARDING", true).putExtra("IS_WHITE_TOOLBAR", true)
                .putExtra(SignInActivity.MDN, NEW_CUSTOMER).putExtra(SignInActivity.SIGN_IN_TYPE, SignInActivity.NEW_ONBOARDING)).setup().get()
            idleUntil { shown(open) is InputMethodFragment && shown(open)!!.view != null }
            assertTrue("no method choice: ${shown(open)}", shown(open) is InputMethodFragment)
            assertEquals("036", shown(open)!!.requireArguments().getParcelable<AwsBank>("bankSelected")!!.bankId)

            val methods = DataBindingUtil.getBinding<FragmentInputMethodTwoLayoutBinding>(shown(open)!!.requireView())!!
            assertEquals(listOf(false, false, false, true),
                listOf(methods.manuallyWrapper, methods.ineWrapper, methods.curpWrapper, methods.biometricsWrapper).map { it.isShown })
            methods.biometricsWrapper.performClick()
            val biometrics = Robolectric.buildActivity(ObBiometricsActivity::class.java, nextStarted(ObBiometricsActivity::class.java)).setup().get()
            idleUntil { biometrics.supportFragmentManager.findFragmentById(com.zensavan.claro.pay.onboarding.R.id.activity_host_biometrics_fragment)
                ?.childFragmentManager?.primaryNavigationFragment?.view != null }
            val host = biometrics.supportFragmentManager.findFragmentById(com.zensavan.claro.pay.onboarding.R.id.activity_host_biometrics_fragment) as NavHostFragment
            assertTrue("${host.childFragmentManager.primaryNavigationFragment}",
                host.childFragmentManager.primaryNavigationFragment is ObBiometricsConfirmPersonalDataFragment)

            // her new NIP (the step after her address data; her personal data, which the identity SDK's capture would
            // give, is absent, and ObBiometricsFlowTest takes those steps with the data handed over): the NIP block is made with the stand-in's key, which the
            // start's app sync stored after the bank's singletons were made, and her NIP is set
            host.navController.navigate(com.zensavan.claro.pay.onboarding.R.id.obBiometricsNewNipCreateFragment)
            idleUntil { host.childFragmentManager.primaryNavigationFragment is ObBiometricsNewNipCreateFragment
                && host.childFragmentManager.primaryNavigationFragment!!.view != null }
            val nip = DataBindingUtil.getBinding<FragmentOnBoardingBiometricsNewNipBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
            nip.nipView.setText("246813")
            nip.nipConfirmationView.setText("246813")
            nip.buttonVerify.performClick()
            val customer = server.store().find(NEW_CUSTOMER)
            idleUntil { customer.hasNip() }
            assertTrue("her NIP was not set", customer.hasNip() && server.store().nipMatches(customer, "246813", null))
        } finally {
            SDKClaroApi.removeToken()
        }
    }
}
