package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.ActivityOnboardingBiometricsBinding
import com.zensavan.claro.pay.onboarding.domain.model.SetupToolbarOBUseCase
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel
import com.zensavan.claro.pay.utilsclaro.base.OnBoardingProgressBarHandler
import com.obderia.sdk.core.domain.OnboardingResp
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the biometric account opening: its fragments share one OnboardingViewmodel, fed here with
 * the identity data that the sign-in flow hands over as "obdResp".
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ObBiometricsActivity : Hilt_ObBiometricsActivity(), OnBoardingProgressBarHandler {

    @Inject
    lateinit var appConfiguration: AppConfiguration

    private lateinit var binding: ActivityOnboardingBiometricsBinding
    private val viewModel: OnboardingViewmodel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding_biometrics)
        binding.lifecycleOwner = this
        setSupportActionBar(SetupToolbarOBUseCase().invoke(this))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        intent.getParcelableExtra<OnboardingResp>(ONBOARDING_RESPONSE)?.let { setPersonalData(it) }
        viewModel.showLoader.observe(this) { showLoader(it) }
    }

    /** Only the fields that the response carries replace what the view model holds. */
    private fun setPersonalData(response: OnboardingResp) = viewModel.run {
        response.name?.takeIf { it.isNotBlank() }?.let { name.value = it }
        response.fathersName?.takeIf { it.isNotBlank() }?.let { lastName.value = it }
        response.mothersName?.takeIf { it.isNotBlank() }?.let { secondLastName.value = it }
        response.birthDate?.takeIf { it.isNotBlank() }?.let { birthDateFromOcr.value = it }
        response.gendervalue?.takeIf { it.isNotBlank() }?.let { gender.value = it }
        response.CURP?.takeIf { it.isNotBlank() }?.let { curp.value = it }
        response.birthPlace?.takeIf { it.isNotBlank() }?.let { setBirthState(it) }
        response.birthPlaceId?.takeIf { it.isNotBlank() }?.let { birthStateCode = it }
    }

    override fun setProgressBarValue(valueStep: Int) {
        binding.appBarBiometrics.pbStep.progress = valueStep
    }

    override fun onNavigationEvent(resId: Int, bundle: Bundle?, addBackNavigation: Boolean) {
        (supportFragmentManager.findFragmentById(R.id.activity_host_biometrics_fragment) as? NavHostFragment)
            ?.navController?.navigate(resId, bundle)
    }

    override fun showLoader(showLoader: Boolean) {
        if (showLoader) showLoaderModal() else hideLoaderModal()
    }

    companion object {
        const val ONBOARDING_RESPONSE = "obdResp"
    }
}
