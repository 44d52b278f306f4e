package com.zensavan.claro.pay.credit_onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.zensavan.claro.pay.credit_onboarding.ui.activities.CreditOnBoardingActivity
import com.zensavan.claro.pay.credit_onboarding.ui.jobOcupation.OnBoardingJobOccupationStepOneFragment
import com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.claro_core.claroid.CoreBusStandIn
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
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
 * Credit onboarding (CreditOnBoardingActivity, started by InvitationCreditFragment with the origin "curp" and the
 * ClaroID user) in the app's own start (App, its URL configuration at the stand-in): the catalogues load, the CURP
 * fills the personal data (/app/curp), the zip code the address (/app/municipios), the occupation comes from the
 * catalogue, and the request (bus saveOnboardingData, credit/saveOnBoardingData) opens the success screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zensavan.claro.pay.credit_onboarding"])
class CreditOnboardingFlowTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule()
    }

    private fun NavController.await(destination: Int) {
        idleUntil { currentDestination?.id == destination }
        assertEquals(destination, currentDestination?.id)
    }

    @Test
    fun curpAddressAndOccupationGiveTheCredit() {
        StandInBank.asOnDevice()
        // The customer's ClaroID session: the bus answers getToken, which saveOnboardingData waits for.
        val customer = server.store().register("5511110411")
        CoreBusStandIn.joinCore(server, "claroid-creditos")
        CoreBusStandIn.answerToken(server.store().issueToken(customer))
        val user = """{"phoneNumber":"${customer.msisdn}","username":"${customer.claroId}","claroProfileTelecomEmail":"cliente@example.com"}"""
        val intent = Intent(ApplicationProvider.getApplicationContext(), CreditOnBoardingActivity::class.java)
            .putExtra("onBoardingDestination", "curp").putExtra("onBoardingData", user)
        val activity = Robolectric.buildActivity(CreditOnBoardingActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_host_fragment) as NavHostFragment
        val nav = host.navController
        val viewModel = ViewModelProvider(activity)[CreditOnBoardingViewModel::class.java]

        nav.await(R.id.onBoardingCurpStepOneFragment)
        viewModel.setCurp("gapc900515hdfrrl08")
        viewModel.getPersonalInformationByCurp(viewModel.curpInformation.value!!)
        nav.await(R.id.onBoardingConfirmPersonalFragment)
        assertEquals("15/05/1990", viewModel.personalInformation.value!!.bornDate)
        viewModel.confirmPersonalClickListener()

        nav.await(R.id.onBoardingDirectionStepOneFragment)
        viewModel.setZipCode("06000")
        idleUntil { viewModel.districtResponseLiveData.value?.addressList != null }
        viewModel.setNeighborhood("Centro")
        viewModel.setConfirmData(viewModel.districtResponseLiveData.value!!, "Centro")
        viewModel.directionStepOneClickListener()
        nav.await(R.id.onBoardingDirectionStepTwoFragment)
        viewModel.setStreetName("Av. Juarez")
        viewModel.setExtNumber("10")
        viewModel.directionStepTwoCompletedClickListener()
        nav.await(R.id.onBoardingConfirmDirectionFragment)
        viewModel.confirmDirectionClickListener()

        nav.await(R.id.onBoardingJobOccupationStepOneFragment)
        assertTrue(viewModel.jobOccupationList.value!!.any { it.name == "Abarrotes" })
        viewModel.setOccupation("Abarrotes")
        // The screen's "continue": the loading sheet, then the request.
        host.childFragmentManager.executePendingTransactions()
        val screen = host.childFragmentManager.primaryNavigationFragment as OnBoardingJobOccupationStepOneFragment
        screen.requireView().findViewById<View>(R.id.btn_continue).performClick()
        nav.await(R.id.invitationCreditSuccessFragment)
        assertEquals("GAPC900515HDFRRL08", customer.curp)
        assertEquals("Av. Juarez 10, Centro, 06000", customer.address)
    }

    /** Entered by hand from the CURP screen: the first personal step goes on only once the name and first surname are given. */
    @Test
    fun manualPersonalDataNeedsNameAndFirstSurname() {
        StandInBank.asOnDevice()
        val customer = server.store().register("5511110412")
        val user = """{"phoneNumber":"${customer.msisdn}","username":"${customer.claroId}"}"""
        val intent = Intent(ApplicationProvider.getApplicationContext(), CreditOnBoardingActivity::class.java)
            .putExtra("onBoardingDestination", "curp").putExtra("onBoardingData", user)
        val activity = Robolectric.buildActivity(CreditOnBoardingActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_host_fragment) as NavHostFragment
        val screen = { destination: Int ->
            host.navController.await(destination)
            host.childFragmentManager.executePendingTransactions()
            host.childFragmentManager.primaryNavigationFragment!!.requireView()
        }

        screen(R.id.onBoardingCurpStepOneFragment).findViewById<View>(R.id.tv_fill_your_data_manually).performClick()
        val step = screen(R.id.onBoardingPersonalStepOneFragment)
        val next = step.findViewById<View>(R.id.btn_continue)
        step.findViewById<TextInputLayout>(R.id.tv_name).editText!!.setText("CARLOS")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(next.isEnabled)
        step.findViewById<TextInputLayout>(R.id.tv_first_surname).editText!!.setText("GARCIA")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(next.isEnabled)
        next.performClick()
        host.navController.await(R.id.onBoardingPersonalStepTwoFragment)
    }
}
