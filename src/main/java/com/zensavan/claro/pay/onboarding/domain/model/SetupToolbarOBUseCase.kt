package com.zensavan.claro.pay.onboarding.domain.model

import android.app.Activity
import androidx.appcompat.widget.Toolbar

import com.zensavan.claro.pay.onboarding.R

class SetupToolbarOBUseCase {
    /**
     * Returns the biometrics onboarding toolbar of the activity, or null when it has none.
     */
    operator fun invoke(mActivity: Activity): Toolbar? {
        return mActivity.findViewById(R.id.biometricsToolbar)
    }
}
