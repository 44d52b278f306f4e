/*
 * Shows a placeholder layout and, once its view exists, reloads the activity's nav_container graph
 * from funding_navigation with the start destination id taken from its arguments. It passes those
 * arguments plus an ADD_CALLBACK_NAV flag as the graph's start arguments. Arguments must be set,
 * normally through newInstance, before onCreate, because requireArguments throws otherwise. Back
 * presses pop the activity's fragment back stack.
 */
package com.zensavan.claro.pay.wallet.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.zensavan.claro.pay.wallet.R
import com.obderia.sdk.utils.getSupportActionBar

const val ARG_DESTINATION = "ARG_DESTINATION"

class NavHackFragment : Fragment() {

    /**
     * Stays 0 until onCreate reads the argument.
     */
    private var destination = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUp()
    }

    private fun setUp() {
        setUpArguments()
        setUpBackPress()
    }

    private fun setUpArguments() {
        // getInt yields 0 when the key is absent.
        destination = requireArguments().getInt(ARG_DESTINATION)
    }

    private fun setUpBackPress() {
        // Bound to this fragment's lifecycle and enabled from the start, so it takes every back
        // press while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().supportFragmentManager.popBackStack()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_nav_hack, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeStartDestination()
    }

    private fun changeStartDestination() {
        val navController: NavController = requireActivity().findNavController(R.id.nav_container)
        val navGraph = navController.navInflater.inflate(R.navigation.funding_navigation)
        navGraph.setStartDestination(destination)
        // setGraph replaces the current graph and opens its new start destination with this
        // bundle.
        navController.setGraph(navGraph, getBundle())
    }

    private fun getBundle(): Bundle {
        val bundle = bundleOf("ADD_CALLBACK_NAV" to true)
        // Copied after the flag, so an ADD_CALLBACK_NAV key in the arguments overrides true.
        bundle.putAll(requireArguments())
        return bundle
    }

    override fun onResume() {
        super.onResume()
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            @IdRes resId: Int,
            bundle: Bundle? = null
        ) = NavHackFragment().apply {
            arguments = bundleOf(
                ARG_DESTINATION to resId
            )
            if (bundle != null)
                // A resId under ARG_DESTINATION in the bundle would replace the resId parameter.
                arguments?.putAll(bundle)
        }
    }
}
