package com.zensavan.claro.pay.withdrawal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.zensavan.claro.pay.withdrawal.R
import com.zensavan.claro.pay.withdrawal.databinding.WithdrawalMainFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Host of the cash-withdrawal flow: a navigation host over the withdrawal graph (home, amount,
 * code, folio), started at the home screen with this fragment's arguments.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class WithdrawalMainFragment : Hilt_WithdrawalMainFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WithdrawalMainFragmentBinding.inflate(inflater, container, false)
        binding.root.addView(FragmentContainerView(requireContext()).apply { id = R.id.nav_host_fragment })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // on re-creation the fragment manager restores the host and its back stack
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.withdrawal_navigation, arguments)
            childFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }
}
