package com.zensavan.claro.pay.credit_onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentOnBoardingPersonalStepTwoBinding
import com.zensavan.claro.pay.credit_onboarding.ui.activities.CreditOnBoardingActivity
import com.zensavan.claro.pay.credit_onboarding.ui.jobOcupation.OnBoardingJobOccupationStepOneFragment
import com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.claro_core.claroid.CoreBusStandIn
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.closesByItsClose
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
import stubs.server.AccountStore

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

    /**
     * Credit onboarding from its CURP step for the customer of [phone], with her ClaroID session (the bus answers
     * getToken, which saveOnboardingData waits for) and her profile's [email] (none: she gives it on the occupation step);
     * or from the step that [origin] names, with her [profile]'s further fields.
     */
    private fun openOnboarding(phone: String, email: String? = "cliente@example.com", origin: String = "curp", profile: String = ""): Pair<AccountStore.Customer, CreditOnBoardingActivity> {
        StandInBank.asOnDevice()
        val customer = server.store().register(phone)
        CoreBusStandIn.joinCore(server, "claroid-creditos")
        CoreBusStandIn.answerToken(server.store().issueToken(customer))
        val profileEmail = email?.let { ",\"claroProfileTelecomEmail\":\"$it\"" }.orEmpty()
        val user = """{"phoneNumber":"${customer.msisdn}","username":"${customer.claroId}"$profileEmail$profile}"""
        val intent = Intent(ApplicationProvider.getApplicationContext(), CreditOnBoardingActivity::class.java)
            .putExtra("onBoardingDestination", origin).putExtra("onBoardingData", user)
        return customer to Robolectric.buildActivity(CreditOnBoardingActivity::class.java, intent).setup().get()
    }

    @Test
    fun curpAddressAndOccupationGiveTheCredit() {
        val (customer, activity) = openOnboarding("5511110411")
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_host_fragment) as NavHostFragment
        val nav = host.navController
        val viewModel = ViewModelProvider(activity)[CreditOnBoardingViewModel::class.java]

        nav.await(R.id.onBoardingCurpStepOneFragment)
        host.childFragmentManager.executePendingTransactions()
        val curpStep = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val curp = curpStep.findViewById<TextInputLayout>(R.id.tv_curp).editText!!
        // a CURP whose check digit is wrong is refused on the CURP sheet, which closes by its close, on her CURP step
        curp.setText("GAPC900515HDFRRL09")
        idleUntil { curp.text.toString() == "GAPC900515HDFRRL09" }
        curpStep.findViewById<View>(R.id.btn_continue).performClick()
        closesByItsClose(activity.supportFragmentManager, "onBoardingCURPDialogSheet", com.zensavan.claro.pay.utilsclaro.R.id.imgClose)
        assertEquals(R.id.onBoardingCurpStepOneFragment, nav.currentDestination?.id)
        curp.setText("gapc900515hdfrrl08")
        // the field shows the CURP as the view model keeps it, in capitals
        idleUntil { curp.text.toString() == "GAPC900515HDFRRL08" }
        assertEquals("GAPC900515HDFRRL08", curp.text.toString())
        curpStep.findViewById<View>(R.id.btn_continue).performClick()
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

    /** The screen's first drop-down field, in layout order. */
    private fun View.dropDown(): AutoCompleteTextView? =
        this as? AutoCompleteTextView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.dropDown() }

    /** The words a screen shows, in layout order (top to bottom): its labels and buttons, each field's hint. */
    private fun View.words(): List<String> = when {
        !isShown -> emptyList()
        this is TextInputLayout -> listOfNotNull(hint?.toString())
        this is TextView -> listOf(text.toString().ifEmpty { hint?.toString().orEmpty() })
        this is ViewGroup -> children.flatMap { it.words() }.toList()
        else -> emptyList()
    }

    /** The step at [destination] once shown. */
    private fun NavHostFragment.screen(destination: Int): View {
        navController.await(destination)
        childFragmentManager.executePendingTransactions()
        return childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    private fun type(view: View, id: Int, text: String) {
        view.findViewById<TextInputLayout>(id).editText!!.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [typed] into a drop-down field, which then lists one row, [row], and taps it. */
    private fun AutoCompleteTextView.pick(typed: String, row: String) {
        setText(typed)
        idleUntil { adapter.count == 1 }
        assertEquals(listOf(row), (0 until adapter.count).map { adapter.getItem(it).toString() })
        onItemClickListener.onItemClick(null, this, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types into a screen's Compose field as the keyboard does: the SetText action of the field's semantics. */
    private fun ComposeView.type(text: String) {
        fun field(n: SemanticsNode): SemanticsNode? = if (SemanticsActions.SetText in n.config) n else n.children.firstNotNullOfOrNull(::field)
        field((getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    /**
     * Entered by hand from the CURP screen: the first personal step goes on only once the name and first surname are
     * given; then birth date, state and gender, the confirmation, the address by zip code and street, the occupation
     * from its sheet with the e-mail that her profile lacks, and the request (no CURP) gives the credit, the name and
     * address kept on the customer.
     */
    @Test
    fun manualDataGoesOnToTheCredit() {
        val (customer, activity) = openOnboarding("5511110412", email = null)
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_host_fragment) as NavHostFragment
        val screen = { destination: Int -> host.screen(destination) }

        screen(R.id.onBoardingCurpStepOneFragment).findViewById<View>(R.id.tv_fill_your_data_manually).performClick()
        var step = screen(R.id.onBoardingPersonalStepOneFragment)
        type(step, R.id.tv_name, "CARLOS")
        assertFalse(step.findViewById<View>(R.id.btn_continue).isEnabled)
        type(step, R.id.tv_first_surname, "GARCIA")
        assertTrue(step.findViewById<View>(R.id.btn_continue).isEnabled)
        step.findViewById<View>(R.id.btn_continue).performClick()

        step = screen(R.id.onBoardingPersonalStepTwoFragment)
        assertEquals(listOf("Datos personales", "Entidad de nacimiento"), step.words().take(2))
        // the nationality's Sí/No (shown to those born abroad) stands under its question
        val nationality = step.findViewById<View>(R.id.rg_nationality).parent as ViewGroup
        assertEquals("¿Eres de nacionalidad mexicana?", (nationality.getChildAt(0) as TextView).text.toString())
        // her sex's Mujer / Hombre stands under its question
        assertEquals(listOf("¿Cuál es tu sexo?", "Mujer", "Hombre"), step.findViewById<View>(R.id.ll_gender).words())
        step.findViewById<ComposeView>(R.id.compose_view).type("15051990")
        val states = step.dropDown()!!
        idleUntil { states.adapter?.count ?: 0 > 0 }
        // "Jal" leaves the one row "Jalisco": tapped, the field and her data read it
        states.pick("Jal", "Jalisco")
        assertEquals("Jalisco", states.text.toString())
        step.findViewById<RadioGroup>(R.id.rg_gender).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(step.findViewById<View>(R.id.btn_continue).isEnabled)
        step.findViewById<View>(R.id.btn_continue).performClick()

        addressAndOccupationGiveTheCredit(activity, host)
        assertEquals("CARLOS" to "GARCIA", customer.name to customer.fathersName)
        assertEquals("1990-05-15", customer.birthday)
        assertEquals("Av. Juarez 10, Centro Historico, 06000", customer.address)
        // her birth state and sex, and her address by part (her profile's rows), as she gave them
        assertEquals(listOf("Jalisco", "Hombre", "Av. Juarez", "10", "Centro Historico", "Cuauhtemoc", "Ciudad de Mexico", "06000", "MEXICO"),
            listOf(customer.birthPlace, customer.gender, customer.street, customer.externalNumber, customer.neighborhood, customer.city,
                customer.state, customer.postalCode, customer.country))
    }

    /**
     * Born abroad (her profile's birth place 33, and no national-citizen mark: the manual onboarding with her data), her
     * second personal step reads her birth state so; she answers her nationality and her birth country and goes on to
     * the credit.
     */
    @Test
    fun bornAbroadGoesOnToTheCredit() {
        val profile = ""","claroProfilePersonName":"ANA","claroProfilePersonFathersName":"LOPEZ","birthDateStr":"1990-05-15","claroProfilePersonBirthPlace":"33""""
        val (customer, activity) = openOnboarding("5511110413", email = null, origin = "manual with-data", profile = profile)
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_host_fragment) as NavHostFragment
        host.screen(R.id.onBoardingPersonalStepOneFragment).findViewById<View>(R.id.btn_continue).performClick()

        val step = host.screen(R.id.onBoardingPersonalStepTwoFragment)
        assertEquals("NACIDO EN EL EXTRANJERO", step.dropDown()!!.text.toString())
        step.findViewById<ComposeView>(R.id.compose_view).type("15051990")
        step.findViewById<RadioGroup>(R.id.rg_nationality).getChildAt(0).performClick()
        val country = DataBindingUtil.getBinding<FragmentOnBoardingPersonalStepTwoBinding>(step)!!.tvBornCountry
        country.pick("EST", "ESTADOS UNIDOS")
        assertEquals("ESTADOS UNIDOS", country.text.toString())
        assertTrue(step.findViewById<View>(R.id.btn_continue).isEnabled)
        step.findViewById<View>(R.id.btn_continue).performClick()

        addressAndOccupationGiveTheCredit(activity, host)
        assertEquals("NACIDO EN EL EXTRANJERO", customer.birthPlace)
    }

    /**
     * From her personal data's confirmation: the address by zip code and street, the occupation from its sheet with the
     * e-mail that her profile lacks, and the request gives the credit.
     */
    private fun addressAndOccupationGiveTheCredit(activity: CreditOnBoardingActivity, host: NavHostFragment) {
        val screen = { destination: Int -> host.screen(destination) }
        screen(R.id.onBoardingConfirmPersonalFragment).findViewById<View>(R.id.btn_continue).performClick()
        var step = screen(R.id.onBoardingDirectionStepOneFragment)
        assertEquals(listOf("Tu dirección", "Código postal", "Colonia"), step.words().take(3))
        type(step, R.id.tv_zip_code, "06000")
        val neighborhoods = step.dropDown()!!
        idleUntil { neighborhoods.isEnabled }
        // "Centro Historico" tapped, the field shows it and the list the one row it matches: tapped again, it stays
        neighborhoods.onItemClickListener.onItemClick(null, neighborhoods, 1, 0)
        idleUntil { neighborhoods.adapter.count == 1 }
        neighborhoods.onItemClickListener.onItemClick(null, neighborhoods, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        step.findViewById<View>(R.id.btn_continue).performClick()
        step = screen(R.id.onBoardingDirectionStepTwoFragment)
        type(step, R.id.tv_street, "Av. Juarez")
        type(step, R.id.tv_ext_number, "10")
        step.findViewById<View>(R.id.btn_continue).performClick()
        screen(R.id.onBoardingConfirmDirectionFragment).findViewById<View>(R.id.btn_continue).performClick()

        step = screen(R.id.onBoardingJobOccupationStepOneFragment)
        assertEquals(listOf("Tu ocupación", "Ocupación"), step.words().take(2))
        step.dropDown()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("onBoardingJobOccupationDialogSheet")!!
        val jobs = sheet.requireView().findViewById<RecyclerView>(R.id.rv_jobs)
        jobs.measure(0, 0); jobs.layout(0, 0, 1000, 4000)
        (0 until jobs.childCount).map { jobs.getChildAt(it) }.first { (it as TextView).text == "Abarrotes" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(step.findViewById<View>(R.id.btn_continue).isEnabled)
        type(step, R.id.tv_email, "carlos@example.com")
        assertTrue(step.findViewById<View>(R.id.btn_continue).isEnabled)
        step.findViewById<View>(R.id.btn_continue).performClick()
        host.navController.await(R.id.invitationCreditSuccessFragment)
    }
}
