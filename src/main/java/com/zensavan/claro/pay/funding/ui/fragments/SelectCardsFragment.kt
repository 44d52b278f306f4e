/*
 * Shows the user's saved payment cards with an extra add-card entry, and lets them pick a card for
 * adding funds, delete a card, or start adding a new one. Data arrives as LiveData from
 * SelectCardsViewModel; the observers registered in setupObservers react by rebuilding the list,
 * showing dialogs or navigating. Each resume, and each close of the delete-success dialog, calls
 * getClientFromSdk again. Loader display and close-to-home go through the NavInteraction host,
 * which is set in onAttach and cleared in onDetach. Partner mode is chosen by the host activity's
 * class name and picks the menu icon and the item styling.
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
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.claro_core.cards.data.model.response.Card
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.common.utils.navigateSafe
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.data.entities.Error
import com.zensavan.claro.pay.funding.databinding.SelectCardsFragmentBinding
import com.zensavan.claro.pay.funding.models.ItemCard
import com.zensavan.claro.pay.funding.ui.items.CardResources
import com.zensavan.claro.pay.funding.viewModel.SelectCardsViewModel
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder

/**
 * Needed because ViewModelProviders.of, setHasOptionsMenu and onCreateOptionsMenu are deprecated
 * APIs.
 */
@Suppress("DEPRECATION")
internal class SelectCardsFragment : Fragment() {
    /**
     * Set only when the attaching context implements NavInteraction; otherwise it stays null and
     * every call through it does nothing.
     */
    private var mNavInteraction: NavInteraction? = null
    private lateinit var binding: SelectCardsFragmentBinding
    /**
     * True when the latest list holds at least one card whose mark isn't "0"; it only chooses the
     * subtitle text.
     */
    private var hasCards: Boolean = false
    /**
     * Replaced by a fresh adapter on every list update; the field keeps the adapter currently
     * attached so clearAdapter can empty it before the swap.
     */
    private var groupAdapter = GroupAdapter<ViewHolder>()

    /**
     * Created on first access and scoped to this fragment; the factory calls requireContext, so
     * that first access must happen while the fragment is attached.
     */
    private val viewModel: SelectCardsViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            SelectCardsViewModel.newInstance(requireContext())
        }).get(SelectCardsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectCardsFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Partner mode is true only when the host is exactly the PartnerMainActivity class; the
        // same comparison is repeated for the menu and for every list item.
        binding.isClaroPartner =
            activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupObservers()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops any items already in the menu, so only the close icon inflated
        // below appears.
        menu.clear()

        inflater.inflate(
            when (activity?.componentName?.className) {
                "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> {
                    com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black
                }
                else -> {
                    com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_white
                }
            }, menu
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the screen when the user returns from the
        // create-card, create-client or add-funds screens.
        viewModel.getClientFromSdk()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both close ids send the host to the home destination and consume the event by
            // returning true.
            R.id.actionClose,
            com.zensavan.claro.pay.utilsclaro.R.id.actionCloseBlack -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setupObservers() {
        // Observers need viewLifecycleOwner and a host, so setup is skipped if the fragment is no
        // longer added.
        if (!isAdded) return

        // True opens card creation with CREATE_MODE 3 and the callback flag; false shows the
        // deletion success dialog; null is ignored.
        viewModel.redirectDeleteCard.observe(viewLifecycleOwner) { redirect ->
            redirect?.let {
                if (it) {
                    findNavController().navigateSafe(
                        R.id.action_to_openCreateCards, bundleOf(
                            "ADD_CALLBACK_NAV" to true,
                            "CREATE_MODE" to 3
                        )
                    )
                } else {
                    showCardDeletedSuccess()
                }
            }
        }

        viewModel.showLoader.observe(viewLifecycleOwner) {
            mNavInteraction?.showLoader(it)
        }

        viewModel.addCard.observe(viewLifecycleOwner) {
            navAddCard(it)
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let { showAlert(it) }
        }

        viewModel.cardList.observe(viewLifecycleOwner, ::processCardList)

        // A non-null card opens add funds with its cardId as CARD_TOKEN; null emissions do
        // nothing.
        viewModel.showAddFunds().observe(viewLifecycleOwner) { cardItem ->
            if (cardItem != null) {
                var bundle = Bundle()
                bundle.putString("CARD_TOKEN", cardItem.cardId)
                findNavController().navigate(R.id.action_openAddFunds, bundle)
            }
        }

        // Expired cards get the same migration title and message as migration cards, so both lead
        // to the same update dialog.
        viewModel.expirationCard.observe(viewLifecycleOwner) { card ->
            card?.let {
                updateCard(
                    card,
                    getString(R.string.error_migration_card_title),
                    getString(R.string.error_migration_card_msg)
                )
            }
        }

        viewModel.migrationCard.observe(viewLifecycleOwner) { card ->
            card?.let {
                updateCard(
                    card,
                    getString(R.string.error_migration_card_title),
                    getString(R.string.error_migration_card_msg)
                )
            }
        }
    }

    /**
     * Hides the loader that evaluateNav showed, then detaches the addCard observers so further
     * emissions don't navigate again from this view. True opens card creation; false opens client
     * creation first.
     */
    private fun navAddCard(toAddCard: Boolean) {
        mNavInteraction?.showLoader(false)
        viewModel.addCard.removeObservers(viewLifecycleOwner)
        if (toAddCard) {
            findNavController().navigate(
                R.id.action_to_openCreateCards, bundleOf(
                    "ADD_CALLBACK_NAV" to true
                )
            )
        } else {
            findNavController().navigate(
                R.id.action_to_openCreateClientFragment, bundleOf(
                    "ADD_CALLBACK_NAV" to true
                )
            )
        }
    }

    /**
     * Two-button dialog with type 2 and tag ANOTHER_ALERT. Only the first button has an action: it
     * deletes the card through deleteCardT1 with deleteCardEvent set. The second button gets only
     * a label here.
     */
    private fun updateCard(cardItem: CardItem, title: String, msg: String = "") {
        val tag = "ANOTHER_ALERT"
        val dialog = CustomDialogAlert.newInstance(title, msg, 2, false, false, tag)
        dialog.setDialogListener(
            onFirstBtn = { viewModel.deleteCardT1(cardItem, deleteCardEvent = true) },
            firstText = getString(R.string.funding_update_now),
            secondText = getString(R.string.funding_another_time)
        )
        dialog.show(childFragmentManager, tag)
    }

    private fun showAlert(error: Error) {

        // The tag stays "ERROR_ALERT" only when both texts arrive empty and are replaced by
        // generic ones. Type 8 always fills the internet texts first, so it ends up as
        // "BASIC_ALERT". The error object is changed in place, and its type goes to the dialog as
        // the third argument.
        var alertTag = "ERROR_ALERT"
        if (error.type == 8) {
            error.title = getString(R.string.dialog_error_internet)
            error.message = getString(R.string.error_internet_message)
        }

        if (error.title.isEmpty() && error.message.isEmpty()) {
            error.title = getString(R.string.funding_something_wrong_title)
            error.message = getString(R.string.funding_something_wrong_msg)
        } else alertTag = "BASIC_ALERT"

        CustomDialogAlert.newInstance(
            error.title,
            error.message,
            error.type,
            false,
            false,
            alertTag
        ).show(childFragmentManager, alertTag)
    }

    private fun processCardList(list: List<CardItem>) {
        // Example: marks ["0", "5"] give true; an empty list or all "0" marks give false.
        hasCards = list.any { it.card.mark != "0" }

        binding.textViewSubtitle.text = if (hasCards) {
            requireContext().getString(R.string.funding_add_card_sub_title_with_card)
        } else {
            requireContext().getString(R.string.funding_add_card_sub_title_without_card)
        }
        initRecycler(list)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        // Bound to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed. Back always navigates up in the nav graph.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches these two observers when the view goes away, before a new view registers them
        // again.
        viewModel.addCard.removeObservers(viewLifecycleOwner)
        viewModel.showAddFunds().removeObservers(viewLifecycleOwner)
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so no loader or navigation call reaches a detached activity.
        mNavInteraction = null
    }

    private fun setUpRecyclerView() {
        // Runs after every adapter swap to attach the new adapter. Nested scrolling is off and the
        // size is fixed, so the list scrolls with its parent.
        binding.recyclerCards.adapter = groupAdapter
        binding.recyclerCards.layoutManager =
            LinearLayoutManager(binding.recyclerCards.context, RecyclerView.VERTICAL, false)
        binding.recyclerCards.isNestedScrollingEnabled = false
        binding.recyclerCards.setHasFixedSize(true)
    }

    private fun initRecycler(list: List<CardItem>) {
        clearAdapter()
        val adapter = GroupAdapter<ViewHolder>()

        // Cards with mark "0" are left out of the list. The isNotEmpty check on the unfiltered
        // list only avoids an empty loop.
        val listWithoutNullCards = list.filter { it.card.mark != "0" }
        if (list.isNotEmpty()) {
            listWithoutNullCards.forEach { card ->
                adapter.add(
                    ItemCard(
                        false,
                        CardResources(requireContext()),
                        card,
                        cardITemListener = object : ItemCard.CardActionListener {
                            override fun onDeletCardListener(cardItem: CardItem) {
                                launchDeleteCard(cardItem)
                            }
                        },
                        isClaroPartner = activity?.componentName?.className ==
                                "com.zensavan.claro.pay.ui.activities.PartnerMainActivity")
                )
            }
        }
        // The add-card entry is always last. Its argument is the filtered count, so a list of two
        // "0" cards passes 0.
        adapter.add(getItemAddCard(listWithoutNullCards.size))
        // Tapping the add-card entry starts client verification; tapping a real card asks the view
        // model to validate it, and the result comes back through showAddFunds. Items that aren't
        // ItemCard are ignored.
        adapter.setOnItemClickListener { item, _ ->
            if (item is ItemCard) {
                when {
                    item.isNewCard -> {
                        evaluateNav()
                    }
                    else -> viewModel.validateCard(item.cardItem)
                }
            }
        }
        groupAdapter = adapter
        setUpRecyclerView()
    }

    private fun evaluateNav() {
        // This loader stays visible until addCard emits and navAddCard hides it.
        mNavInteraction?.showLoader(true)
        viewModel.verifyClientT1()
    }

    //region Custom Alerts
    private fun launchDeleteCard(cardItem: CardItem) {
        val message = requireContext().getString(R.string.funding_add_card_delete_card_message)
        CustomDialogAlert.newInstance(
            message,
            "",
            R.drawable.ic_svg_message_warning,
            false,
            false, "BASIC_CANCEL_ACCEPT"
        ).apply {
            this.setDialogListener(
                onAccept = { viewModel.deleteCardT1(cardItem, false) },
                acceptText = getString(R.string.funding_general_button_yes),
                cancelText = getString(R.string.funding_general_button_not)
            )
        }
            .show(childFragmentManager, "BASIC_CANCEL_ACCEPT")
    }

    private fun showCardDeletedSuccess() {
        val accountRepository =
            AppPreferenceRepository.getInstance(requireContext())
        // After a successful delete, the stored accountN2 and its time are reset to empty and 0.
        accountRepository.accountN2 = ""
        accountRepository.accountN2CurrentTime = 0
        val message =
            requireContext().getString(R.string.funding_add_card_delete_card_success)
        CustomDialogAlert.newInstance(
            message,
            "",
            R.drawable.ic_svg_message_success,
            false,
            false, "BASIC_ALERT"
        ).apply {
            // Both OK and dismiss reload the client, so the list refreshes however the dialog
            // closes.
            this.setDialogListener(
                okText = getString(R.string.funding_general_button_ok),
                onOk = { viewModel.getClientFromSdk() },
                onDismissListener = { viewModel.getClientFromSdk() }
            )
        }.show(childFragmentManager, "BASIC_ALERT")
    }
    //endregion Custom Alerts

    //region Support Funcs
    private fun getItemAddCard(sizeList: Int): ItemCard {
        val cardItem = CardItem(
            card = Card().apply {
                lastDigits = if (sizeList == 0) "-1" else "1"
            }
        )
        return ItemCard(
            true,
            CardResources(requireContext()), cardItem,
            isClaroPartner =
            activity?.componentName?.className ==
                    "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        )
    }

    private fun clearAdapter() {
        // Empties the outgoing adapter and notifies its views before initRecycler attaches the new
        // one.
        groupAdapter.clear()
        groupAdapter.notifyDataSetChanged()
    }
    //endregion Support Funs
}
