/*
 * Shows the bank's account-association instructions as two images, with a close menu and back
 * navigation. In onAttach the fragment stores the host as a NavInteraction when it implements one,
 * and registers the back handler. onCreateView creates the binding, and onViewCreated turns on the
 * options menu and sends the analytics event. onActivityCreated then loads the images into the
 * bound views, and onDestroyView drops the binding.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.zensavan.claro.pay.funding.databinding.AssociateAccountFragmentBinding
import com.zensavan.claro.pay.funding.viewModel.FundingN4N2ViewModel
import com.zensavan.claro.pay.utilsclaro.R
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.utils.NavInteraction

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class AssociateAccountFragment : Hilt_AssociateAccountFragment()
{
    private var mBinding: AssociateAccountFragmentBinding? = null
    /**
     * This throws if read before onCreateView or after onDestroyView, because mBinding is null
     * outside that window.
     */
    private val binding get() = mBinding!!
    /**
     * This stays null when the host activity is not a NavInteraction, and then both close actions
     * do nothing.
     */
    private var mNavInteraction: NavInteraction? = null
    private val fundingN4N2ViewModel: FundingN4N2ViewModel by viewModels()
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()

        // The menu icon is chosen by the host activity's class name: the black close menu for that
        // activity, the white one for every other host.
        if (activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity") {
            inflater.inflate(R.menu.menu_close_black, menu)
        } else {
            inflater.inflate(R.menu.menu_close_white, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both close ids lead home, because either menu may have been inflated.
        return when (item.itemId) {
            com.zensavan.claro.pay.funding.R.id.actionClose -> {
                mNavInteraction?.onNavigationEvent(com.zensavan.claro.pay.funding.R.id.actionHome)
                true
            }
            com.zensavan.claro.pay.funding.R.id.actionCloseBlack -> {
                mNavInteraction?.onNavigationEvent(com.zensavan.claro.pay.funding.R.id.actionHome)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        //Here we are inflating the fragment layout
        //via the binding clase
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        val view = inflater.inflate(com.zensavan.claro.pay.funding.R.layout.associate_account_fragment, container, false)
        mBinding = AssociateAccountFragmentBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding on to a destroyed view
        // hierarchy.
        mBinding=null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turning on the options menu is what makes onCreateOptionsMenu run for this fragment.
        setHasOptionsMenu(true)
        fundingN4N2ViewModel.sendAnalyticViewSucursal()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        //Here we are adding a custom onBackPressedCallback
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                //The callback is
                //enabled by
                //default
                override
                // The callback is tied to this fragment's lifecycle, so back presses only pop the
                // nav stack while the fragment is alive.
                fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This uses the binding, so it relies on onActivityCreated running after onCreateView has
        // set mBinding.
        Picasso.get().load(getCurrentBank()?.properties?.imgInstructionsA).into(binding.icAssociateAccountTop)
        Picasso.get().load(getCurrentBank()?.properties?.imgInstructionsB).into(binding.icAssociateAccountMiddle)
    }

}
