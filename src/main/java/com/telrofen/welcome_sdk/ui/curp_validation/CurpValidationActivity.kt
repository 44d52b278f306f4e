package com.telrofen.welcome_sdk.ui.curp_validation

import android.content.Context
import android.content.Intent
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ui.BaseFragment
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseFragmentActivity
import javax.inject.Inject

/**
 * The CURP step: the user confirms the CURP read from the ID (or types one), or generates it from their personal
 * data; the server then validates it, and the result goes out through the presenter (success for a valid CURP,
 * which is kept as the session's CURP).
 */
internal class CurpValidationActivity : BaseFragmentActivity(), CurpValidationContract.View,
    ConfirmCurpFragment.ConfirmCurpFragmentInterface,
    GenerateCurpFragment.GenerateCurpFragmentInterface,
    GeneratingCurpFragment.GeneratingCurpFragmentInterface,
    ValidatingCurpFragment.ValidatingCurpFragmentInterface {

    companion object {
        private const val EXTRA_VALIDATION_INVALID_CURP_ENABLED = "validationInvalidCurpEnabled"

        @JvmStatic
        fun start(context: Context, validationInvalidCurpEnabled: Boolean) {
            context.startActivity(Intent(context, CurpValidationActivity::class.java)
                .putExtra(EXTRA_VALIDATION_INVALID_CURP_ENABLED, validationInvalidCurpEnabled))
        }
    }

    @Inject
    lateinit var presenter: CurpValidationPresenter

    override val screenName = ScreenName.CURP_VALIDATION
    override val module = Modules.CURP_VALIDATION

    override fun prepareFirstFragment() {
        CurpValidationActivity_MembersInjector.injectPresenter(this, CurpValidationPresenter_Factory.newInstance(this))
    }

    override fun getFirstFragment(): BaseFragment<*> = ConfirmCurpFragment.newInstance(repoInstance.curp)

    override fun confirmCurp_onConfirm(curp: String, isEdited: Boolean) {
        switchToFragment(ValidatingCurpFragment.newInstance(curp,
            intent.getBooleanExtra(EXTRA_VALIDATION_INVALID_CURP_ENABLED, false)))
    }

    override fun confirmCurp_onGenerate() {
        switchToFragment(GenerateCurpFragment.newInstance())
    }

    override fun generateCurp_onContinue(name: String?, firstLastName: String?, secondLastName: String?, gender: Int,
                                         birthDate: String?, state: Int) {
        switchToFragment(GeneratingCurpFragment.newInstance(name, firstLastName, secondLastName, gender, birthDate,
            state, true))
    }

    override fun generatingCurp_onComplete(curp: String?, isValid: Boolean, data: Map<String, Any>?) {
        onCurpValidated(curp, isValid)
    }

    override fun validatingCurp_onComplete(curp: String?, isValid: Boolean, data: Map<String, Any>?) {
        onCurpValidated(curp, isValid)
    }

    private fun onCurpValidated(curp: String?, isValid: Boolean) {
        if (isValid) {
            repoInstance.curp = curp
        }
        presenter.publishResult(CurpValidationResult(if (isValid) ResultCode.SUCCESS else ResultCode.ERROR))
    }

    override fun publishUserCancelled() {
        presenter.publishResult(CurpValidationResult(ResultCode.USER_CANCELLED))
    }
}
