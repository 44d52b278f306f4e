package com.zensavan.claro.pay.ui.activities

import android.content.Intent
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User

/**
 * Acts on the user captured at construction, not on the result string. With a null user, neither
 * result nor error does anything.
 */
internal class CheckSessionResultCallback(
    private val user: User?,
    private val intent: Intent,
    private val activity: MainActivity
) : Callback<String> {
    /**
     * Sets the same extras and request code 123 as FundingSessionUserCallback, so onActivityResult
     * handles both paths alike.
     */
    override fun onResult(result: String) {
        if (user != null) {
            // start fund
            intent.putExtra("type_section", "zaldedex_account_section")
            intent.putExtra("SECTION_SCREEN", "FUNDING_NEW")
            activity.startActivityForResult(intent, 123)
        }
    }

    override fun onError(throwable: Throwable) {}
}
