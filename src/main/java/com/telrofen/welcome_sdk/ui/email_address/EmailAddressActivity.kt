/*
 * Collects an email address: onCreate inflates the layout, injects the presenter through a Dagger
 * component, and wires up the continue button and the text field. Each text change re-validates
 * the field and turns the continue button on or off. A click hands the typed text to the
 * presenter's submitEmail, and a back press sends a USER_CANCELLED result through BaseActivity's
 * handleExit. The presenter must be injected before any click or back press, since both paths
 * dereference it.
 */
package com.telrofen.welcome_sdk.ui.email_address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEmailAddressBinding
import com.telrofen.welcome_sdk.commons.extensions.InputValidation
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

class EmailAddressActivity : BaseActivity(), EmailAddressContract.View {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, EmailAddressActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val emailScreenName = ScreenName.EMAIL_INPUT
    private val emailModule = Modules.EMAIL

    override val screenName: ScreenName get() {
        return emailScreenName
    }

    override val module: Modules get() {
        return emailModule
    }

    @Inject
    lateinit var mPresenter: EmailAddressPresenter
    private lateinit var binding: OnboardSdkActivityEmailAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardSdkActivityEmailAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs inside onCreate after setContentView, so mPresenter is set before any listener can
        // fire; the presenter module is given this activity as its view.
        DaggerEmailAddressComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .emailAddressPresenterModule(EmailAddressPresenterModule(this))
            .build()
            .inject(this)

        binding.btnContinue.setOnClickListener { onContinueClicked(this, it) }

        binding.editTextEmailAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Until the first edit, the button keeps whatever enabled state the layout gives it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onEmailAddressChanged()
            }
        })
    }

    fun onEmailAddressChanged() {
        binding.btnContinue.isEnabled = InputValidation.isValidEmail(binding.editTextEmailAddress)
    }

    override fun onClickContinue() {
        mPresenter!!.submitEmail(binding!!.editTextEmailAddress.text.toString())
    }

    override fun closeScreen() {
        finish()
    }

    private fun onContinueClicked(view: EmailAddressActivity, it: android.view.View) {
        binding.btnContinue.preventDoubleClick()
        onClickContinue()
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen is left to handleExit, whose
        // callback publishes a cancelled result through the presenter.
        handleExit {_,_ -> mPresenter!!.publishResult(EmailAddressResult(ResultCode.USER_CANCELLED)) }
    }
}
