/*
 * Finds the onboarding app bar in the given activity, hides its step progress bar, sets the
 * default logo on the toolbar's image, and returns that toolbar.
 */
package com.zensavan.claro.pay.credit_onboarding.domain

import android.app.Activity
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar

import com.zensavan.claro.pay.credit_onboarding.R
import com.google.android.material.appbar.AppBarLayout

class SetupToolbarUseCase {
    operator fun invoke(mActivity: Activity): Toolbar? {
        mActivity.findViewById<AppBarLayout>(R.id.ab_on_boarding)?.run {
            findViewById<ProgressBar>(R.id.pb_step)?.visibility = View.GONE
            findViewById<Toolbar>(R.id.tb_claro_pay)?.run {
                findViewById<AppCompatImageView>(R.id.img_logo)
                    ?.setImageResource(com.zensavan.claro.pay.utilsclaro.R.drawable.ic_logo_default)
                // This returns from invoke itself, so the null below is reached only when the app
                // bar or toolbar is not found.
                return this
            }
        }
        return null
    }
}
