package com.zensavan.claro.pay.credit_onboarding.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentOnBoardingMainBinding

/**
 * Start of the credit onboarding's graph: an empty frame shown while the activity loads the
 * catalogues and picks the first step, to which it then navigates.
 */
class OnBoardingMainFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentOnBoardingMainBinding.inflate(inflater, container, false).root
    }
}
