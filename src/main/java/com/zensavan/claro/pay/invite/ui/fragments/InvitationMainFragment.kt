/*
 * Hosts the invitation flow in a child NavHostFragment: arguments from newInstance are read
 * lazily, repacked under lowercase keys and passed to one of two navigation graphs chosen by a
 * stored flag. An onboarding callback registered in onCreateView sets needToClose, which onResume
 * turns into a delayed back press. onDestroyView unregisters that callback.
 */
package com.zensavan.claro.pay.invite.ui.fragments

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.zensavan.claro.pay.invite.R
import com.zensavan.claro.pay.invite.ui.analitics.InvitationTracker
import com.zensavan.claro.pay.invite.ui.analitics.InvitationTrackerImp
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.signin.ui.delegates.OnBoardingObservable
import com.obderia.sdk.utils.supportActionBar
import java.io.Serializable

class InvitationMainFragment : Fragment() {
    // Get values from arguments
    private val number: String by lazy { arguments?.getString("NUMBER") ?: "" }
    private val origin: Serializable? by lazy { arguments?.getSerializable("ORIGIN") }
    private val service: String by lazy { arguments?.getString("SERVICE") ?: "" }
    private var mTracker: InvitationTracker? = null

    /**
     * The onboarding callback sets this and onResume reads it; true means the screen closes on its
     * next resume.
     */
    var needToClose = false

    private lateinit var prefs: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mTracker = InvitationTrackerImp(requireContext())
        setObservable()
        return inflater.inflate(R.layout.fragment_invitation_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize Prefs
        prefs = requireContext().getSharedPreferences(
            requireContext().packageName,
            Context.MODE_PRIVATE
        )

        // Set graph

        val args = Bundle().apply {
            // The keys here are lowercase, unlike the uppercase ones newInstance writes, so the
            // graph receives these values as origin, number and service.
            putSerializable("origin", origin)
            putString("number", number)
            putString("service", service)
        }

        // The layout inflated in onCreateView must contain nav_host_fragment; without it this
        // throws instead of leaving the flow without a graph.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
            ?: throw IllegalStateException("nav host fragment not found")
        val navController = navHostFragment.navController

        // The flag defaults to false, so the v2 graph is used only when IS_SHOW_NEW_INVITATIONVIEW
        // is stored as true.
        val graph = if (AppPreferenceRepository.getInstance(requireContext()).dataPreferences
                .getBoolean("IS_SHOW_NEW_INVITATIONVIEW", false)) {
            navController.navInflater.inflate(R.navigation.invitation_navigation_v2)
        } else {
            navController.navInflater.inflate(R.navigation.invitation_navigation)
        }

        navController.setGraph(graph, args)
    }

    fun setObservable(){
        // Assigning the callback replaces any previous one on the shared observable, so only the
        // latest fragment to create its view receives onboarding results.
        OnBoardingObservable.observedFinishedOnboarding = {
            needToClose = it
        }
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if(needToClose) {
            // The back press is posted on the main looper to run 100 ms later, not inside onResume
            // itself.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    requireActivity().onBackPressed()
                },
                100
            )
        }
    }
    override fun onDestroyView() {
        // Resetting the callback to an empty lambda stops later onboarding results from writing
        // into this fragment once its view is gone.
        OnBoardingObservable.observedFinishedOnboarding = { }
        OnBoardingObservable.isLogOutObservers.clear()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == LOCATION_PERMISSION_NO_ACTION) {
            // Forward the result to the first fragment inside the nav host
            try {
                childFragmentManager.findFragmentById(R.id.nav_host_fragment)?.let {
                    // Only the first child of the nav host receives the result; if the lookup or
                    // the call throws, the catch hands the result to the default handling.
                    it.childFragmentManager.fragments[0].onActivityResult(
                        requestCode,
                        resultCode,
                        data
                    )
                }
            } catch (e: Exception) {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val LOCATION_PERMISSION_NO_ACTION: Int = 811919
        /**
         * Arguments are stored under the uppercase keys that the lazy properties read; service may
         * be omitted and is only used as a label for ORIGIN_SERVICE_OTHER.
         */
        fun newInstance(
            number: String,
            origin: InvitationTracker.InvitationOrigin,
            service: String = "",
        ): InvitationMainFragment {
            return InvitationMainFragment().apply {
                arguments = bundleOf(
                    "NUMBER" to number,
                    "ORIGIN" to origin,
                    "SERVICE" to service,
                )
            }
        }
    }
}
