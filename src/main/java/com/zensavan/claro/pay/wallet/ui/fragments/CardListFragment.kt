/*
 * Shows the user's saved cards in a RecyclerView and turns adapter actions, view-model events and
 * dialog results into navigation, dialogs and card operations. The adapter reports each tap as an
 * operation code plus a card, and openFunction maps that code to a WalletViewModel call or a
 * confirmation dialog. LiveData observers set up per view react to the view model's results by
 * navigating through the host's NavInteraction or by showing alerts. Dialogs tagged with the
 * companion request codes return through onActivityResult, which finishes deletes, back
 * navigation, email validation and the PIN flow. An optional "CARDID" argument can open one card
 * for editing, or the add-card screen, once the list first loads.
 */
package com.zensavan.claro.pay.wallet.ui.fragments

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.PinClaroIdFragment
import com.zensavan.claro.pay.wallet.R
import com.zensavan.claro.pay.wallet.databinding.CardListFragmentBinding
import com.zensavan.claro.pay.wallet.ui.adapters.CardListAdapter
import com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.supportActionBar
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * [CardListFragment] Card list fragment, show all cards added by user
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class CardListFragment : Hilt_CardListFragment() {
    /**
     * Backing field for binding; it is non-null only between onCreateView and onDestroyView, and
     * the binding getter throws outside that window.
     */
    private var mBinding: CardListFragmentBinding? = null
    private val binding get() = checkNotNull(mBinding)
    /**
     * Set in onCreate, replaced in onViewCreated and cleared in onDestroyView and onDestroy, so
     * adapter must only be read while a view exists.
     */
    private var mAdapter: CardListAdapter? = null
    private val adapter get() = checkNotNull(mAdapter)
    /**
     * The host activity when it implements NavInteraction, set in onAttach; otherwise it stays
     * null and every navigation and loader call here is skipped.
     */
    private var mNavInteraction: NavInteraction? = null
    private var claroId: String = ""
    private var emailUser: String = ""
    val viewModel by viewModels<WalletViewModel>()
    /**
     * Target taken from arguments: "openWallet-<id>" or a bare id selects a card to edit, and
     * exactly "openWallet-" asks for the add-card screen; it is cleared once used, so the action
     * runs at most once.
     */
    private var cardId: String = ""
    /**
     * Card matched from cardId and held until the delayed callback in the cardListData observer
     * opens it.
     */
    private var tempItem: CardItem? =null
    /**
     * Main-thread handler for the delayed post-load action; onDestroyView clears its queue so no
     * callback reaches a cleared binding.
     */
    private val delayHandler = Handler(Looper.getMainLooper())
    /********************************************
     *
     * OVERRIDE FROM BASE FRAGMENT
     *
     *******************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        cardId = arguments?.getString("CARDID", "").toString()
        // The click lambda forwards the adapter's operation code and card to openFunction.
        mAdapter = CardListAdapter(arrayListOf(), childFragmentManager) { typeOperation, itemCard ->
            openFunction(typeOperation, itemCard)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v: View = inflater.inflate(R.layout.card_list_fragment, container, false)
        mBinding = CardListFragmentBinding.bind(v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh adapter is built for each view, so the one from onCreate does not carry over
        // between views.
        mAdapter = CardListAdapter(arrayListOf(), requireActivity().supportFragmentManager) {
                typeOperation, itemCard ->
            openFunction(typeOperation, itemCard)
        }
        binding.cardItem.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            addItemDecoration(MarginItemDecoration())
            adapter = this@CardListFragment.adapter
        }
        setupObservers()
        // Starts the first load; the result arrives through the cardListData observer registered
        // just above.
        viewModel.listCards(showLoader = false, isOnCleared = false)
    }
    /**
     * Operation codes sent by the adapter: 0 starts client verification, 1 asks the view model to
     * validate an edit, 2 asks to confirm a delete, and 3 starts sign-in or shows the invitation
     * screen, depending on staticUserHasN2; other codes do nothing.
     */
    private fun openFunction(typeOperation: Int, itemCard: CardItem) {
        when (typeOperation) {
            0 -> {
                evaluateNav()
            }
            1 -> {
                viewModel.validateEditCard(itemCard)
            }
            2 -> {
                // The card travels in the dialog's result bundle under CARD_ITEM, and
                // onActivityResult with DELETE_CARD reads it back to run the delete.
                showOptionsMessageDialogFragment(
                    2,
                    title = getString(R.string.confirm_delete_card_dialog_title),
                    message = "",
                    requestCode = DELETE_CARD,
                    handler = { bundleOf(CARD_ITEM to itemCard) },
                    btncancel = "No",
                    btnaccept = "Sí"
                )
            }
            3 -> {
                if (viewModel.staticUserHasN2) {
                    // Both callback methods are empty, so the sign-in outcome is handled only
                    // through the view model's startSignIn event observed in setupObservers.
                    viewModel.startSignIn(object: Callback<String> {
                        override fun onError(throwable: Throwable) {
                        }
                        override fun onResult(result: String) {
                        }
                    })
                } else {
                    viewModel.actionShowInvitationScreen()
                }
            }
        }
    }
    private fun evaluateNav() {
        viewModel.verifyClientT1()
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items added by other menu owners, so only the services menu is
        // shown.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when(item.itemId){
            R.id.actionClose ->{
                // FragmentActivity routes this through the back-press dispatcher, so while this
                // fragment is started the callback from onAttach handles it and navigates to
                // actionHome.
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    /********************************************
     *
     * CLASS
     *
     *******************************************/
    private fun setupObservers() {
        viewModel.emailUser.observe(
            viewLifecycleOwner, EventObserver {
                this.emailUser = it
            }
        )
        viewModel.showLoader.observe(
            viewLifecycleOwner
        ) {
            mNavInteraction?.showLoader(it)
        }
        // A true value reloads the list without a loader and then resets updateDelete; false
        // values are ignored.
        viewModel.updateDelete_2.observe(
            viewLifecycleOwner
        ) { update ->
            if (update) {
                viewModel.listCards(false, false)
                viewModel.updateDelete.value = false
            }
        }
        viewModel.claroId.observe(
            viewLifecycleOwner
        ) {
            this.claroId = it
        }
        viewModel.newDestination.observe(viewLifecycleOwner, EventObserver {
            mNavInteraction?.onNavigationEvent(it.destId, it.bundle)
        })
        TLog.e("CardListFragment", "observe!")
        viewModel.addCard.observe(
            viewLifecycleOwner
        ) {
            navAddCard(it)
        }
        viewModel.editCard.observe(
            viewLifecycleOwner
        ) {
            navEditCard(it)
        }
        requireActivity().runOnUiThread {
            // Each non-null list rebinds the adapter and passes staticUserHasN2 so the items
            // reflect the user's level.
            viewModel.cardListData.observe(viewLifecycleOwner) {
                if (it != null) {
                    binding.cardItem.adapter = adapter
                    adapter.setItems(it, viewModel.staticUserHasN2)
                    for (item in it) {
                        // Compares against cardId with the prefix removed, so "openWallet-42" and
                        // "42" both match card "42"; once cardId is cleared, later items cannot
                        // match because empty ids are excluded, so only the first match is kept.
                        if (item.cardId == cardId.replace("openWallet-", "") && item.cardId != "" && item.cardId != null) {
                            tempItem = item
                            cardId = ""
                        }
                    }
                }
                // Runs 2000 ms after every emission, even a null one: a matched card goes to
                // openFunction(1), and a bare "openWallet-" opens the add-card screen; both are
                // cleared so later list updates do not repeat them.
                delayHandler.postDelayed({
                    if (tempItem != null) {
                        openFunction(1, tempItem!!)
                        tempItem = null
                    }
                    if (cardId == "openWallet-") {
                        navAddCard(true)
                        cardId = ""
                    }
                }, 2000)
            }
        }
        // The PIN dialog returns under PIN_REQUEST_CREATE_NIP, which onActivityResult turns into
        // navigation to actionNewCard.
        viewModel.askPin.observe(viewLifecycleOwner, EventObserver {
            PinClaroIdFragment.show(this, PIN_REQUEST_CREATE_NIP, claroId)
        })
        viewModel.startSignIn.observe(viewLifecycleOwner, EventObserver {
            requireActivity().startActivity(Intent(requireActivity(), SignInActivity::class.java))
        })
        // Alert type codes: 1, 7 and 8 show errors in place, 10 and 500 prefer the server title
        // and message with local fallbacks, 4 confirms a delete, 5 and 6 lead to email validation,
        // and 500 plus any unknown type go back when the user accepts.
        viewModel.alertBehavior.observe(viewLifecycleOwner, EventObserver {
            when (it.type) {
                1 -> {
                    showMessageDialogFragment(
                        1,
                        title = getString(R.string.message_error_title),
                        message = getString(com.obderia.sdk.signin.R.string.error_connection_message)
                    )
                }
                10 -> {
                    val message = it.message.ifEmpty { getString(R.string.error_connection_message) }
                    val title = it.title.ifEmpty { getString(R.string.message_error_title) }

                    showMessageDialogFragment(
                        1,
                        title = title, message = message
                    )
                }
                500 -> {
                    val message = it.message.ifEmpty { getString(R.string.error_connection_message) }
                    val title = it.title.ifEmpty { getString(R.string.message_error_title) }

                    showMessageDialogFragment(
                        1,
                        requestCode = GO_BACK,
                        title = title, message = message
                    )
                }
                // Besides the notice, type 4 clears the stored N2 account and its time, so the
                // user's level has to be set up again.
                4 -> {
                    showMessageDialogFragment(
                        0, getString(R.string.message_delete_title), "", 0, false, null, "OK"
                    )
                    val pref = AppPreferenceRepository.getInstance(requireContext())
                    pref.setAccountN2("")
                    pref.setAccountN2CurrentTime(0)
                }
                // Replaces the content of the sign-in fragmentHost container and adds the change
                // to the back stack, so back returns to this screen.
                5 -> {
                    // Validate email
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(
                            com.obderia.sdk.signin.R.id.fragmentHost,
                            ValidateEmailFragment()
                        )
                        .addToBackStack(null)
                        .commit()
                }
                // OPEN_PROFILE_CLARO_ID makes acceptance open ValidateEmailFragment through
                // onActivityResult.
                6 -> {
                    showMessageDialogFragment(
                        1,
                        title = getString(R.string.message_error_title),
                        message = getString(R.string.dialog_error_verify_email),
                        requestCode = OPEN_PROFILE_CLARO_ID
                    )
                }
                7 -> {
                    showMessageDialogFragment(
                        1,
                        title = getString(R.string.message_error_title),
                        message = it.message.ifEmpty { getString(com.obderia.sdk.signin.R.string.error_connection_message) }
                    )
                }
                8 -> {
                    showMessageDialogFragment(
                        2,
                        title = getString(R.string.dialog_error_internet),
                        message = getString(R.string.error_internet_message)
                    )
                }
                else -> {
                    showMessageDialogFragment(
                        1,
                        title = getString(R.string.message_error_title),
                        message = getString(com.obderia.sdk.signin.R.string.error_connection_message),
                        requestCode = GO_BACK
                    )
                }
            }
        })
        viewModel.migrationCard.observe(viewLifecycleOwner, EventObserver {
            val title: String = getString(R.string.wallet_migration_card_title)
            val msg: String = getString(R.string.wallet_migration_card_msg)
            val btnPositive: String = getString(R.string.wallet_update_now)
            val btnNegative: String = getString(R.string.wallet_another_time)
            val dialog: CustomDialogAlert = CustomDialogAlert.newInstance(title, msg, 2, false, false, "ANOTHER_ALERT")
            dialog.apply {
                // Inside the token lambda, it is the token; the outer card comes from the event.
                // The card is deleted as a migration using the last platform "1" token, or an
                // empty token when none exists.
                this.setDialogListener(onFirstBtn = {
                    val platform = it.card.tokens.lastOrNull{it.platform == "1"}
                    val token = platform?.value ?: ""

                    viewModel.deleteCardT1(token, it.cardId, anotherAlert = false, isMigrationCard = true)
                }, secondText = btnNegative, firstText = btnPositive)
            }
            dialog.show(childFragmentManager, "ANOTHER_ALERT")
        })
    }
    /**
     * CREATE_MODE 2 with the card tells the actionNewCard destination to edit this card instead of
     * creating one.
     */
    private fun navEditCard(card: CardItem) {
        mNavInteraction?.onNavigationEvent(
            R.id.actionNewCard,
            bundleOf(
                "CREATE_MODE" to 2,
                "REQUEST_ADD_CARD" to true,
                CARD_ITEM to card
            )
        )
    }
    /**
     * goToAddCard is true from the "openWallet-" path; the other flags mark this wallet list as
     * the origin.
     */
    private fun navAddCard(goToAddCard: Boolean) {
        mNavInteraction?.onNavigationEvent(
            R.id.actionNewCard,
            bundleOf(
                "REQUEST_ADD_CARD" to goToAddCard,
                "ADD_CALLBACK_NAV" to true,
                "ORIGIN_KEY" to "Wallet",
                "ADD_CARD_MAIN" to true
            )
        )
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onDestroyView() {
        TLog.e("CardListFragment", "onDestroyView")
        super.onDestroyView()
        // Runs after super.onDestroyView while viewLifecycleOwner is still readable, dropping
        // these two observers explicitly.
        viewModel.addCard.removeObservers(viewLifecycleOwner)
        viewModel.editCard.removeObservers(viewLifecycleOwner)
        // Detaching the adapter first, then cancelling delayed callbacks, makes sure nothing uses
        // the binding after it is set to null below.
        binding.cardItem.adapter = null
        delayHandler.removeCallbacksAndMessages(null)
        mBinding = null
        mAdapter = null
    }
    override fun onDestroy() {
        mAdapter = null
        super.onDestroy()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        // Registered with this fragment as owner, so it is active only while the fragment is
        // started and replaces the default back action with navigation to actionHome.
        requireActivity().onBackPressedDispatcher.addCallback(this, object:
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                TLog.d("CardListFragment", "Fragment back pressed invoked")
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
            }
        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Canceled results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == GO_BACK) {
                    requireActivity().onBackPressed()
            } else if (requestCode == DELETE_CARD && data != null) {
                val cardItemToBeDeleted = data.getParcelableExtra<CardItem>(CARD_ITEM)
                if (cardItemToBeDeleted != null) {
                    // Uses the last token whose platform is "1"; if there is none, an empty token
                    // is sent along with the card id.
                    val platform = cardItemToBeDeleted.card.tokens.findLast{it.platform == "1"}
                    val token = platform?.value ?: ""
                    viewModel.deleteCardT1(token, cardItemToBeDeleted.cardId, anotherAlert = false)
                }
            } else if (requestCode == OPEN_PROFILE_CLARO_ID) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        com.obderia.sdk.signin.R.id.fragmentHost,
                        ValidateEmailFragment()
                    )
                    .addToBackStack(null)
                    .commit()
            } else if (requestCode == PIN_REQUEST_CREATE_NIP) {
                mNavInteraction?.onNavigationEvent(R.id.actionNewCard)
            }
        }
    }
    /**
     * Inner class because it reads resources through the fragment's context, so it must be built
     * while the fragment is attached, as in onViewCreated.
     */
    inner class MarginItemDecoration: RecyclerView.ItemDecoration() {
        private val margin: Int =
            requireContext().resources.getDimensionPixelSize(R.dimen.card_list_item_margin)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only the first item gets a top margin, and every item gets a bottom margin, so with
            // a 16 px margin the list starts 16 px down and each gap between cards is exactly 16
            // px.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = margin
                outRect.bottom = margin
                outRect.left = margin
                outRect.right = margin
            } else {
                outRect.top = 0
                outRect.bottom = margin
                outRect.left = margin
                outRect.right = margin
            }
        }
    }

    /**
     * Request codes 801 to 804 tell dialog results apart in onActivityResult, and CARD_ITEM keys
     * the card in both the delete result and the edit navigation bundle.
     */
    companion object {
        const val CARD_ITEM = "CARD_ITEM"
        const val GO_BACK = 801
        const val DELETE_CARD = 802
        const val OPEN_PROFILE_CLARO_ID = 803
        const val PIN_REQUEST_CREATE_NIP = 804
    }
}

private const val TAG = "CardListFragment"
