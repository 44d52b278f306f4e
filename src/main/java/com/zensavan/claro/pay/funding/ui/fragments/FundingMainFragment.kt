package com.zensavan.claro.pay.funding.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.zensavan.claro.pay.funding.R

/**
 * Host of the add-funds flow: a navigation host over the funding graph, started at its home
 * screen with this fragment's arguments.
 */
class FundingMainFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(requireContext()).apply { id = R.id.nav_host_fragment }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // on re-creation the fragment manager restores the host and its back stack
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.funding_navigation, arguments)
            childFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }
}
