/*
 * Shows the user's clarifications in a list, driven by a ClarificationViewModel shared at activity
 * scope. Creating the view asks the view model to load clarifications. Once the view exists, the
 * fragment observes the view model's LiveData to switch between an empty-state view and the list,
 * show message dialogs, show or hide the host's loader, and leave for sign-in. When the host
 * activity implements NavInteraction it receives the loader and navigation calls; otherwise those
 * calls are skipped. MarginItemDecor spaces the list rows according to their position.
 */
package com.obderia.sdk.clarification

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
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obderia.sdk.clarification.adapter.ClarificationAdapter
import com.obderia.sdk.clarification.domain.ClarificationItem
import com.obderia.sdk.clarification.viewmodel.ClarificationViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.EmptyListView
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.showMessageDialogFragment

class ClarificationFragment : Fragment() {

    /**
     * Set in onAttach only when the host context implements NavInteraction, and null otherwise, so
     * loader and close actions then do nothing.
     */
    private var mNavInteraction: NavInteraction? = null

    /**
     * Scoped to the activity, so the same instance is returned across view recreations and to
     * other fragments of that activity; the factory lambda runs only when no instance exists yet.
     * Because access is lazy, the first use must come after the fragment is attached, since
     * requireActivity throws before then.
     */
    private val viewModel: ClarificationViewModel by lazy {
        ViewModelProviders.of(requireActivity(),
            BaseViewModelFactory { ClarificationViewModel.newInstance(requireContext()) })
            .get(ClarificationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        // Runs on every view creation, including a return from the back stack, so the list is
        // requested again each time the view is rebuilt.
        viewModel.attemptClarification()
        return inflater.inflate(R.layout.clarifications_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // registered again with the next view, which avoids duplicate callbacks.
        viewModel.startSignIn.observe(viewLifecycleOwner, EventObserver {
            // The activity is finished first. requireActivity still returns it because the
            // fragment stays attached until the finish is processed, so the sign-in screen can
            // still be launched from it.
            activity?.finish()
            requireActivity().startActivity(Intent(requireActivity(), SignInActivity::class.java))
        })

        viewModel.listClarification.observe(viewLifecycleOwner, EventObserver { listClarification ->
            if (listClarification.isEmpty()) {
                requireView().findViewById<EmptyListView>(R.id.emptyList).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvClarifications).visibility = View.GONE
            } else {
                requireView().findViewById<EmptyListView>(R.id.emptyList).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvClarifications).visibility = View.VISIBLE
                setupRecycler(listClarification)
            }
        })

        viewModel.todoEvent.observe(viewLifecycleOwner, EventObserver { event ->
            showMessageDialogFragment(event.type, event.title.orEmpty(), event.message)
        })

        viewModel.showLoader.observe(viewLifecycleOwner, Observer { show ->
            mNavInteraction?.showLoader(show)
        })

        // Added once per view; each onViewCreated gets a freshly inflated RecyclerView, so
        // decorations do not pile up.
        requireView().findViewById<RecyclerView>(R.id.rvClarifications).addItemDecoration(MarginItemDecor())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by the host or other fragments, so only this fragment's
        // menu shows.
        menu.clear()
        inflater.inflate(R.menu.clarifications_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == R.id.actionClose) {
            // Close is routed as the home navigation id, and true is returned even when no
            // NavInteraction is attached.
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    private fun setupRecycler(dataClarifitacion: List<ClarificationItem>) {
        requireView().findViewById<RecyclerView>(R.id.rvClarifications).apply {
            // A new layout manager and adapter are set on every list emission, replacing the
            // previous data instead of updating it.
            layoutManager = LinearLayoutManager(activity)
            adapter = ClarificationAdapter(dataClarifitacion)
        }
    }

    /**
     * Clase anidada que construye los dimensionamientos de las vista de acuerdo a su posición en el recycler
     */
    inner class MarginItemDecor : RecyclerView.ItemDecoration() {

        val baseMargin =
            requireContext().resources.getDimensionPixelSize(R.dimen.clarification_base_margin)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {

            // Position 0 is the adapter's header row, so it gets the widest top margin. Example
            // with baseMargin 8px: the header gets 24 top, 24 on each side and 16 bottom; middle
            // rows get 8 top and 8 bottom; the last row gets 8 top and 24 bottom. Because the
            // header case is checked first, position 0 always takes the header margins, even when
            // it is also the last row.
            when (val itemPosition = parent.getChildAdapterPosition(view)) {
                0 -> {
                    outRect.top = baseMargin * 3
                    outRect.left = baseMargin * 3
                    outRect.right = baseMargin * 3
                    outRect.bottom = baseMargin * 2
                }
                state.itemCount - 1 -> {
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

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }
}
