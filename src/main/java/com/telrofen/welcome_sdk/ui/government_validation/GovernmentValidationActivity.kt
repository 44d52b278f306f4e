package com.telrofen.welcome_sdk.ui.government_validation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.GovernmentValidationBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/** The government validation step: no input of its own, it waits while the presenter validates the ID. */
class GovernmentValidationActivity : BaseActivity(), GovernmentValidationContract.View {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GovernmentValidationActivity::class.java))
        }
    }

    @Inject
    lateinit var mPresenter: GovernmentValidationPresenter

    override val screenName = ScreenName.GOVERNMENT_VALIDATION
    override val module = Modules.INE_VALIDATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(GovernmentValidationBinding.inflate(layoutInflater).root)
        GovernmentValidationActivity_MembersInjector.create(
            GovernmentValidationPresenter_Factory.create({ repoInstance }, { this })
        ).injectMembers(this)
        mPresenter.processGovernmentValidation()
    }

    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }
}
