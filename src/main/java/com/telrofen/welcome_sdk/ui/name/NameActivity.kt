/*
 * Collects a name typed by the user and hands it to the injected presenter. onCreate inflates the
 * layout, builds the Dagger component from the shared repository component and a presenter module
 * wrapping this activity, then wires the listeners, so the presenter exists before any click can
 * reach it. Each text change toggles the continue button, and back publishes a user-cancelled
 * NameResult through handleExit.
 */
package com.telrofen.welcome_sdk.ui.name

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.NameBinding
import com.telrofen.welcome_sdk.commons.extensions.hasText
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

internal class NameActivity : BaseActivity(), NameContract.View {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NameActivity::class.java))
        }
    }

    /**
     * Set by inject() in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: NamePresenter

    private lateinit var binding: NameBinding

    override val screenName = ScreenName.NAME_INPUT
    override val module = Modules.NAME_CAPTURE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        DaggerNameComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .namePresenterModule(NamePresenterModule(this)).build().inject(this)

        bindClickListeners()
        bindTextWatcher()
    }

    private fun bindClickListeners() {
        binding.btnContinue.setOnClickListener {
            binding.btnContinue.preventDoubleClick()
            onClickContinue()
        }
    }

    private fun bindTextWatcher() {
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Only this callback acts, so every edit re-checks whether the button may be enabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onNameChanged()
            }
        })
    }

    private fun onNameChanged() {
        binding.btnContinue.isEnabled = binding.etName.hasText()
    }

    override fun onClickContinue() {
        // Sends the raw field text, untrimmed; the presenter decides what follows and may call
        // closeScreen.
        presenter.submitName(binding.etName.text.toString())
    }

    override fun closeScreen() {
        finish()
    }

    override fun onBackPressed() {
        // The callback ignores both arguments; the cancel result is published only if handleExit
        // invokes it.
        handleExit { _, _ ->
            presenter.publishResult(NameResult(ResultCode.USER_CANCELLED))
        }
    }
}
