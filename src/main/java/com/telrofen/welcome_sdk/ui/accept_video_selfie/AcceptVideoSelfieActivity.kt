/*
 * Shows an accept screen and reports the user's choice on the SDK's acceptVideoSelfieBus. Tapping
 * the accept button posts a SUCCESS result and finishes the activity, while pressing back posts
 * USER_CANCELLED before the default back handling runs.
 */
package com.telrofen.welcome_sdk.ui.accept_video_selfie

import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.AcceptVideoSelfieBinding
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

class AcceptVideoSelfieActivity : BaseActivity() {
    override val screenName = ScreenName.ACCEPT_VIDEO_SELFIE
    override val module = Modules.ACCEPT_VIDEO_SELFIE

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AcceptVideoSelfieBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcceptVideoSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnAccept.setOnClickListener { onNextClick(it) }
    }

    override fun onBackPressed() {
        // The cancel result is emitted before super.onBackPressed, so it is posted before the
        // default handling closes the screen.
        IncodeWelcome.getInstance().acceptVideoSelfieBus.onNext(AcceptVideoSelfieResult(ResultCode.USER_CANCELLED))
        super.onBackPressed()
    }

    private fun onNextClick(v: View) {
        v.preventDoubleClick()
        finishWithSuccess()
    }

    private fun finishWithSuccess() {
        // SUCCESS is emitted before finish(), while the activity is still running.
        IncodeWelcome.getInstance().acceptVideoSelfieBus.onNext(AcceptVideoSelfieResult(ResultCode.SUCCESS))
        finish()
    }
}
