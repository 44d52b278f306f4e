package com.telrofen.welcome_sdk.ui.signature_form.base

import android.os.Bundle
import butterknife.ButterKnife
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ui.SignatureView
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SignatureFormResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/**
 * Base of the signature forms: a form's layout holds the SignatureView (id signature) that ButterKnife binds; the
 * form submits what was drawn, and leaving it publishes a cancelled result.
 */
abstract class BaseSignatureFormActivity : BaseActivity(), BaseSignatureFormContract.View {

    @Inject
    lateinit var presenter: BaseSignatureFormPresenter

    @JvmField
    var signatureView: SignatureView? = null

    override val screenName = ScreenName.SIGNATURE
    override val module = Modules.SIGNATURE

    /** The form's layout. */
    protected abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        ButterKnife.bind(this)
        BaseSignatureFormActivity_MembersInjector.create(
            BaseSignatureFormPresenter_Factory.create({ repoInstance }, { this })
        ).injectMembers(this)
    }

    /** Sends the signature drawn so far. */
    protected fun submitSignature() {
        signatureView?.signatureBitmap?.let { presenter.sendSignature(it) }
    }

    override fun onBackPressed() {
        handleExit { _, _ -> presenter.publishResult(SignatureFormResult(ResultCode.USER_CANCELLED)) }
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}
