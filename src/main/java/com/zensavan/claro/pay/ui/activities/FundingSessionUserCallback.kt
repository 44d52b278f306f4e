/*
 * Starts the funding screen for a signed-in user. With a user present, it tags the intent with the
 * funding section extras and launches it for result code 123. With no user, it starts sign-in and
 * passes the same intent on to CheckSessionResultCallback.
 */
package com.zensavan.claro.pay.ui.activities

import android.content.Intent
import com.zensavan.claro.pay.ui.viewmodel.MainViewModel
import com.obderia.sdk.core.domain.User

internal class FundingSessionUserCallback(
    private val viewModel: MainViewModel,
    private val intent: Intent,
    private val activity: MainActivity
) : Function1<User?, Unit> {
    override fun invoke(user: User?) {
        if (user != null) {
            // start fund
            intent.putExtra("type_section", "zaldedex_account_section")
            intent.putExtra("SECTION_SCREEN", "FUNDING_NEW")
            activity.startActivityForResult(intent, 123)
        } else {
            viewModel.startSignIn(CheckSessionResultCallback(user, intent, activity))
        }
    }
}
