/*
 * First step of the deposit flow, where the user picks one of two account cards. The choice, 1 or
 * 2, is passed as TYPE_ACCOUNT_DEPOSIT to the amount screen, which reads that same key. Like the
 * amount screen, it shows a close menu item that sends a home navigation event to the host
 * activity when the activity implements NavInteraction.
 */
package com.zensavan.claro.pay.deposit.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.zensavan.claro.pay.deposit.databinding.FragmentHomeDepositBinding
import com.zensavan.claro.pay.utilsclaro.R
import com.obderia.sdk.utils.NavInteraction

class DepositHomeFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentHomeDepositBinding
    private var mNavInteraction: NavInteraction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the close menu below is built.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  FragmentHomeDepositBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The amount screen continues the indicator with step 2.
        binding.step = 1

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first leaves the close item as the only one shown.
        menu.clear()
        inflater.inflate(R.menu.menu_close_black, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionCloseBlack) {
            // If the host activity is not a NavInteraction, the tap is consumed without
            // navigating.
            mNavInteraction?.onNavigationEvent(com.zensavan.claro.pay.deposit.R.id.actionHome)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    /**
     * Type 1 is the CalriFen account and type 2 a bank account; the amount screen builds a numeric
     * reference only for type 2.
     */
    private fun initListeners() {
        binding.cvAccountCalriFen.setOnClickListener { goAmountScreen(1) }
        binding.cvAccountBank.setOnClickListener { goAmountScreen(2) }
    }

    private fun goAmountScreen(typeAccount: Int) {
        // The bundle key must match the one AmountDepositFragment reads, or that screen treats the
        // type as missing.
        findNavController().navigate(
            com.zensavan.claro.pay.deposit.R.id.action_homeDepositFragment_to_amountDepositFragment,
            bundleOf("TYPE_ACCOUNT_DEPOSIT" to typeAccount)
        )
    }
}
