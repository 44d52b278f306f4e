/*
 * Shows a list of clarifications from a view model shared across the host activity, with an empty
 * state, swipe-to-refresh and a close action. A fetch starts in onCreateView, and its results
 * arrive through LiveData observed in onViewCreated, which routes them to showList. The host
 * activity, when it implements NavInteraction, receives loader toggles and navigation events. The
 * host's class name picks the menu variant, the empty-state fonts and an adapter flag.
 */
package com.zensavan.claro.pay.clarification_claro

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.clarification_claro.databinding.ClarificationsHelpFragmentBinding
import com.zensavan.claro.pay.clarification_claro.presentation.ClarificationAdapter
import com.zensavan.claro.pay.clarification_claro.presentation.ExplanationView
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.showMessageDialogFragment

class ClarificationHelpFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView, so any access to binding outside that
     * window throws.
     */
    private var mBinding: ClarificationsHelpFragmentBinding? = null
    private var mNavInteraction: NavInteraction? = null
    private val binding get() = mBinding!!
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance. Being
     * lazy, it is first built in onCreateView, after attach.
     */
    private val viewModel: ClarificationViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory { ClarificationViewModel.newInstance(requireContext()) }
        )[ClarificationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        // Starts the request before the view exists. The result is delivered later through the
        // clarifications LiveData observed in onViewCreated.
        viewModel.attemptClarification()
        val view = inflater.inflate(R.layout.clarifications_help_fragment, container, false)
        mBinding = ClarificationsHelpFragmentBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sign-in event is observed only while this flag is on, so with it off the event is
        // ignored.
        if(viewModel.getIsN2Enabled()) {
            viewModel.startSignIn.observe(viewLifecycleOwner, EventObserver {
                requireActivity().startActivity(Intent(requireActivity(), SignInActivity::class.java))
            })
        }
        viewModel.clarifications.observe(viewLifecycleOwner, this::showList)
        viewModel.todoEvent.observe(viewLifecycleOwner, EventObserver {
            // Type 1 gets a fixed localized error title. Every other type uses the event's own
            // title, or an empty string when it is null.
            if (it.type == 1){
                showMessageDialogFragment(
                    it.type,
                    getString(R.string.error_sorry_title),
                    it.message
                )
            } else {
                showMessageDialogFragment(
                    it.type,
                    it.title ?: "",
                    it.message
                )
            }
        })
        viewModel.showLoader.observe(viewLifecycleOwner, Observer {
            // Loader changes are dropped when the host does not implement NavInteraction.
            mNavInteraction?.showLoader(it)
        })
        binding.rvClarifications.addItemDecoration(MarginItemDecor())
        initSwipeRefresh()

        // Partner host uses its own fonts for the empty state
        if (activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity") {
            binding.emptyList.setFontTitle(R.font.amx_bold)
            binding.emptyList.setFontMessage(R.font.amx_regular)
        }
    }

    private fun initSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.attemptClarification()
            // The spinner is hidden as soon as the request is issued, not when new data arrives.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun showList(list: List<ExplanationView>?) {
        when {
            // A null or empty list shows child 1, the empty state. Otherwise child 0 is shown and
            // a fresh adapter is built on every emission.
            list.isNullOrEmpty() -> binding.viewSwitcher.displayedChild = 1
            else -> {
                binding.viewSwitcher.displayedChild = 0
                setupRecycler(list)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items already present in the menu from showing up next to this
        // fragment's close item.
        menu.clear()
        val clazzName = activity?.componentName?.className
        when(clazzName) {
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" ->
                inflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black, menu)
            else -> inflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_white, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId){
            // Both ids are handled because onCreateOptionsMenu inflates a different close menu
            // depending on the host.
            R.id.actionClose, R.id.actionCloseBlack -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupRecycler(dataClarification: List<ExplanationView>) {
        binding.rvClarifications.adapter = ClarificationAdapter(
            dataClarification,
            activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        ) {
            // The clicked item travels in the bundle under DATA_CLARIFICATION.
            mNavInteraction?.onNavigationEvent(
                R.id.actionClarificationDetail,
                bundleOf(DATA_CLARIFICATION to it)
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Left null otherwise, which makes every navigation and loader call in this fragment a
        // no-op.
        if (context is NavInteraction)
            mNavInteraction = context
    }

    inner class MarginItemDecor : RecyclerView.ItemDecoration() {

        /**
         * Resolved once, when the decoration is created in onViewCreated.
         */
        private val baseMargin = requireContext().resources
            .getDimensionPixelSize(R.dimen.clarification_base_margin)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // For example, with 3 items lastPosition is 2. Position 0 gets top 3m and bottom 2m,
            // position 1 gets m and m, and position 2 gets top m and bottom 3m, where m is
            // baseMargin. With a single item lastPosition is 0, so the first-item branch wins.
            // Left and right are always 3m.
            val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
            when (parent.getChildAdapterPosition(view)) {
                0 -> {
                    outRect.top = baseMargin * 3
                    outRect.left = baseMargin * 3
                    outRect.right = baseMargin * 3
                    outRect.bottom = baseMargin * 2
                }
                lastPosition -> {
                    outRect.top = baseMargin
                    outRect.left = baseMargin * 3
                    outRect.right = baseMargin * 3
                    outRect.bottom = baseMargin * 3
                }
                else -> {
                    outRect.top = baseMargin
                    outRect.left = baseMargin * 3
                    outRect.right = baseMargin * 3
                    outRect.bottom = baseMargin
                }
            }
        }
    }


    companion object {
        /**
         * Bundle key under which the clicked item is passed on navigation.
         */
        const val DATA_CLARIFICATION = "DATA_CLARIFICATION"
    }

}
