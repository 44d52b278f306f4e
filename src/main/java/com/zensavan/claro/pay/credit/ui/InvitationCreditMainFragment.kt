/*
 * Hosts a nested navigation graph and chooses its start screen from the fragment arguments. If
 * CLARO_ID_USER holds anything but "{}", the graph opens on invitationCreditFragment with the
 * credit amount and user string; otherwise it opens on confirmCreditTicketFragment with the
 * original arguments. The fragment also sets a back arrow on the action bar and adds a close menu.
 * Both close items ask the host activity to navigate to actionHome, but only when that activity
 * implements NavInteraction.
 */
package com.zensavan.claro.pay.credit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.zensavan.claro.pay.credit.R
import com.zensavan.claro.pay.credit.databinding.FragmentInvitationCreditMainBinding
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getSupportActionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class InvitationCreditMainFragment : Hilt_InvitationCreditMainFragment() {

    /**
     * Set only in onAttach when the host context implements NavInteraction; otherwise it stays
     * null and the close items do nothing.
     */
    private var mNavInteraction: NavInteraction? = null
    /**
     * An absent arguments bundle, absent key or null value all yield an empty string.
     */
    private val creditAmount: String by lazy { this.arguments?.getString("CREDIT_AMOUNT", null) ?: "" }

    /**
     * Falls back to "{}" when arguments or the key are absent, which selects the ticket
     * confirmation path.
     */
    private val claroIdUserString   :   String      by    lazy    {
        this.arguments?.getString("CLARO_ID_USER", "{}")  ?: "{}"
    }

    private val binding: FragmentInvitationCreditMainBinding by lazy {
        FragmentInvitationCreditMainBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this call the fragment's options menu callbacks are never invoked.
        this.setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removing existing items first leaves only the clarification_menu entries shown.
        menu.clear()

        getSupportActionBar()?.apply {

            this.setDisplayShowTitleEnabled(false)
            this.setHomeButtonEnabled(true)
            this.setDisplayHomeAsUpEnabled(true)
            this.setHomeAsUpIndicator(com.zensavan.claro.pay.utilsclaro.R.drawable.ic_back_white_arrow)

        }

        inflater.inflate(R.menu.clarification_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Either close id counts as handled and returns true, even when no NavInteraction is
            // attached.
            item.itemId == R.id.actionClose ||
                    item.itemId == R.id.actionCloseBlack -> {

                mNavInteraction?.onNavigationEvent(R.id.actionHome)

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is NavInteraction) {
            this.mNavInteraction = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The start destination must be decided before the graph is inflated, because it is
        // written into the graph before setGraph.
        val (idDestination, bundle) = getStartDestination()

        // The nav host is a child fragment of this layout, so a missing one is a hard failure.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?: throw IllegalStateException("nav host fragment not found")

        val navInflater = (navHostFragment as NavHostFragment).navController.navInflater
        val graph = navInflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(idDestination)

        (navHostFragment).navController.setGraph(graph, bundle)

    }

    // "{}" means no Claro ID user was passed in
    private fun getStartDestination()   :   Pair<Int, Bundle?>  {

        // For example, "{}" goes to confirmCreditTicketFragment, while an empty string still
        // differs from "{}" and goes to invitationCreditFragment.
        return when(claroIdUserString != "{}") {

            true    ->  {
                getInvitationCreditDestination()
            }

            else    ->  {
                getConfirmCreditTicketDestination()
            }
        }

    }

    private fun getConfirmCreditTicketDestination() :   Pair<Int, Bundle?> {
        // Passes the whole incoming arguments bundle through unchanged, which may be null.
        return Pair(R.id.confirmCreditTicketFragment, arguments)
    }

    private fun getInvitationCreditDestination()    :   Pair<Int, Bundle?> {

        // Builds a fresh bundle carrying only the two values, so any other incoming arguments are
        // dropped.
        val cBundle = Bundle().apply {
            this.putString("CREDIT_AMOUNT", creditAmount)
            this.putString("CLARO_ID_USER", claroIdUserString)
        }

        return Pair(R.id.invitationCreditFragment, cBundle)

    }

    companion object {
        @JvmStatic
        fun newInstance(bundleRequest:  Bundle?) =

            InvitationCreditMainFragment()
                .apply {
                    // Arguments are stored before attachment and read lazily when first accessed.
                    this.arguments = bundleRequest
                }
    }
}
