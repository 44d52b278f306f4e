package com.zensavan.claro.pay.credit_onboarding.domain

import android.app.Application
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.credit_onboarding.data.model.PersonalInformation
import com.zensavan.claro.pay.credit_onboarding.data.network.ZaldedexCreditOnBoardingService
import com.zensavan.claro.pay.credit_onboarding.data.repository.ZaldedexInformationRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Credit onboarding's first step: the CURP typed in fills the personal data; one the registry refuses fills nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetPersonalInformationByCURPUseCaseTest {

    @Test
    fun curpGivesBirthDateSexAndState_aRefusedOneAnEmptyRecord() = runBlocking {
        val bank = StandInBank()
        val lookup = GetPersonalInformationByCURPUseCase(ZaldedexInformationRepository(
            ZaldedexCreditOnBoardingService(AppPreferenceRepository.getInstance(bank.context))))

        val person = lookup(PersonalInformationByCURPRequest("GAPC900515HDFRRL08"))
        assertEquals(listOf("15/05/1990", "Hombre", "DF", "EXITOSO"),
            listOf(person.bornDate, person.gender, person.cveBirthState, person.operationStatus))

        assertEquals(PersonalInformation(), lookup(PersonalInformationByCURPRequest("LOMA850229MJCPRN03")))
    }
}
