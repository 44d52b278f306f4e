package com.zensavan.claro.pay.onboarding.ui.claro_partner

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.zensavan.claro.pay.onboarding.ui.claro_partner.activity.OnboardingPartnerActivity
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Partner onboarding (job 31) from the main screen: the home's partner request is checked (N2 by findOpmActivation, a
 * complete NIP by the customer index, a bank user) and then starts OnboardingPartnerActivity.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process (the SDK keeps its URLs in process-wide singletons).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.onboarding.ui.claro_partner"])
class PartnerFromMainScreenTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun theHomesPartnerRequestOpensThePartnerOnboarding() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val phone = "5511110341"
        try {
            val main = server.signedInBankWallet(phone)
            main.homeViewModel.navigateToClaroPartner()
            val started = mutableListOf<String?>()
            idleUntil { shadowOf(main).nextStartedActivity?.let { started += it.component?.className }; OnboardingPartnerActivity::class.java.name in started }
            assertTrue(started.toString(), OnboardingPartnerActivity::class.java.name in started)
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(context).signOut()
        }
    }
}
