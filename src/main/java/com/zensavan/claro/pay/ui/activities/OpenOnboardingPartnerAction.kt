/*
 * Leaves the main screen for partner onboarding. It starts OnboardingPartnerActivity, closes the
 * start-side drawer and then finishes this activity, so it is removed from the back stack.
 */
package com.zensavan.claro.pay.ui.activities

import android.content.Intent
import android.view.Gravity
import com.zensavan.claro.pay.onboarding.ui.claro_partner.activity.OnboardingPartnerActivity

internal class OpenOnboardingPartnerAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, OnboardingPartnerActivity::class.java)
        activity.startActivity(intent)
        activity.mainBinding.drawerLayout.closeDrawer(Gravity.START)
        activity.finish()
    }
}
