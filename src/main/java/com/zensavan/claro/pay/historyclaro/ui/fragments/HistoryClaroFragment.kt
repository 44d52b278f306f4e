/*
 * Shows the user's movement history for a carousel of cards and an account, with filters for
 * deposits, charges and withdrawals and sorting by date or operation type. The activity-scoped
 * HistoryViewModel drives it. onViewCreated builds the pager, the list and the listeners, then
 * registers observers that receive the card list, the first and second history lists and paged
 * transfer results. When the view model reports N2 as available and enabled, it first asks for a
 * PIN through a dialog or an activity result and passes it to executeHistory. Each result ends in
 * loadData, which attaches the transfer adapter for a card whose mark is "0" and the per-card
 * adapter otherwise, and fills either the RecyclerView or the empty layout. Fields such as
 * cardSelected, numPage, itemHistory and typeSelected are shared by the observers, the pager
 * callback and the click listeners.
 */
package com.zensavan.claro.pay.historyclaro.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.zensavan.claro.pay.claro_core.cards.data.model.response.Card
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.common.domain.model.AlertBehavior
import com.zensavan.claro.pay.historyclaro.R
import com.zensavan.claro.pay.historyclaro.databinding.HistoryClaroFragmentBinding
import com.zensavan.claro.pay.historyclaro.domain.CardsMovementsDetails
import com.zensavan.claro.pay.historyclaro.domain.HistoryWithTT
import com.zensavan.claro.pay.historyclaro.ui.activities.HistoryActivity
import com.zensavan.claro.pay.historyclaro.ui.adapters.CardListAdapter
import com.zensavan.claro.pay.historyclaro.ui.adapters.HistoryT1Adapter
import com.zensavan.claro.pay.historyclaro.ui.adapters.HistoryTransferAdapter
import com.zensavan.claro.pay.historyclaro.viewmodel.HistoryViewModel
import com.zensavan.claro.pay.utilsclaro.isClaroPartnerActivity
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.PinPartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.UserBlockedDialogFragment
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.core_banking.features.history.model.HistoryItemDto
import com.obderia.sdk.core_banking.features.history.model.HistoryResponseDto
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.data.AppPreferenceRepository
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import dagger.hilt.android.AndroidEntryPoint

/**
 * The generated Hilt_HistoryClaroFragment base is what lets this fragment take part in Hilt
 * injection, and activityViewModels gives it the same HistoryViewModel instance its host activity
 * holds.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class HistoryClaroFragment : Hilt_HistoryClaroFragment() {

    /**
     * ADAPTER_TRANSFER and ADAPTER_T1 are the two results of `adapter is HistoryT1Adapter` that
     * sortAdapter switches on. The string constants are a bundle key, an argument key and the
     * movement filters passed to filterMovementType.
     */
    companion object {
        const val ADAPTER_TRANSFER = false
        const val ADAPTER_T1 = true
        const val DATA_DETAIL_T1 = "DATA_DETAIL_T1"
        const val CHARGE = "CHARGE_MOVEMENT"
        const val WITHDRAWAL = "WITHDRAWAL_MOVEMENT"
        const val DEPOSIT = "DEPOSIT_MOVEMENT"
        const val MOVEMENTS_WITH_ACCOUNT = "MOVEMENTS_WITH_ACCOUNT"
    }

    /**
     * Sort-direction flags, one per arrow: isRotateTypeOperation for the operation-type header,
     * isRotateNew for the card-list arrow and isRotate for the date header. Each rotate function
     * flips its own flag, sorts with the new value and turns its arrow to match.
     */
    private var isRotateTypeOperation: Boolean = false
    private var isRotateNew: Boolean = false
    /**
     * Next transfer page to request. Page 1 arrives with listHistory, so counting starts at 2, and
     * the historyTransfer observer adds one after each merged page, e.g. 2 → 3 → 4.
     */
    private var numPage = 2
    /**
     * True when the first transfer page held at least 50 items; only then do the observers chain
     * the requests for pages 2 and 3.
     */
    private var firstPageComplete = false
    /**
     * Mirrors the view model's loader flag, so the scroll listener does not request another page
     * while one is being loaded.
     */
    private var isLoadingHistory : Boolean = false
    /**
     * Set from the moreTransactions event; once it is false, reaching the end of the list no
     * longer requests pages.
     */
    private var moreTransactions : Boolean = true
    private var isRotate: Boolean = false
    /**
     * Set in onAttach only when the host activity implements NavInteraction; while it is null,
     * every navigation call in this fragment is skipped by the safe call.
     */
    var mNavInteraction: NavInteraction? = null
    private lateinit var mAdapter: CardListAdapter
    private lateinit var adapterHistory : HistoryTransferAdapter
    private lateinit var cardsHistoryAdapter : HistoryT1Adapter
    var pinPartnerDialog: PinPartnerDialog? = null

    /**
     * Cards shown in the pager, replaced whenever cardListData emits; loadData, getCardData and
     * getListMovementT1 all index it by pager position.
     */
    private var listCards: List<CardItem> = ArrayList()
    /**
     * ImageViews for the page dots, rebuilt on every call to createDotsIndicator.
     */
    private var dotsIndicator: Array<ImageView> = arrayOf()
    /**
     * Latest combined history from listHistory. The historyTransfer observer merges new pages into
     * its transfer list, and filterMovements and loadData read from it.
     */
    private var itemHistory = HistoryWithTT()
    private val viewModel: HistoryViewModel by activityViewModels()
    /**
     * Computed once; it is empty when getCurrentBank returns null, and that makes loadData fall
     * back to its default account label.
     */
    private val bankId: String by lazy { getCurrentBank()?.bankId.orEmpty() }
    /**
     * Tracks alternate clicks on the operation-type header so that the arrow rotates only from the
     * second click on; see the trace in that listener.
     */
    private var isFirtsClick: Boolean = true
    /**
     * Current movement filter: empty for the date view, otherwise DEPOSIT, CHARGE or WITHDRAWAL.
     * The historyTransfer observer reapplies it after each new page.
     */
    private var typeSelected = ""
    /**
     * Pager position last shown. loadData writes it, and the card observer and swipe refresh use
     * it to return to or reload the same card.
     */
    private var cardSelected = 0

    /**
     * First history response, kept so that getSecondList and showHistoryN2 can be given it later;
     * it is null until firstListHistory emits.
     */
    private var firstListResponse : HistoryResponseDto? = null
    /**
     * Set once a page change has requested the second list; swipe refresh on a card whose mark is
     * not "0" requests that list again whatever its value.
     */
    private var secondListLoaded = false
    /**
     * Card at the position last passed to loadData; it stays an empty Card until cards arrive.
     */
    private var currentCard: com.zensavan.claro.pay.claro_core.cards.data.model.response.Card =
        com.zensavan.claro.pay.claro_core.cards.data.model.response.Card()

    /**
     * View binding held only for the view's lifetime: set in onCreateView and cleared in
     * onDestroyView. Reading binding outside that window throws NullPointerException because of
     * the !! operator.
     */
    private var mBinding: HistoryClaroFragmentBinding? = null
    internal val binding get() = mBinding!!
    /**
     * Both are read from preferences in onCreate; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var claroID: String
    internal lateinit var mdn: String
    /**
     * Last PIN passed to executeHistory, taken from HistoryActivity, the "pin" argument, the
     * partner dialog or an activity result.
     */
    private var pinTemp: String? = null
    /**
     * Label of the current ordering; the two header click listeners switch it between their two
     * literal values.
     */
    var filter = "Por fecha"

    /**
     * Created on first access through requireContext, so it must not be read before the fragment
     * is attached.
     */
    val preferences: AppPreferenceRepository by lazy { AppPreferenceRepository.getInstance(requireContext()) }

    /**
     * Lazy, so the first read fixes the value; a read made while activity is null stays false for
     * good. The same class-name test picks the menu and the PIN dialog below.
     */
    val isClaroPartner: Boolean by lazy {
        activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
    }

    /**
     * Runs before the view exists. It reads preferences, sends the screen analytics event, starts
     * either the PIN check or the card fetch, and creates the three adapters that loadData and the
     * pager attach later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        claroID = preferences.claroID
        mdn = preferences.mdn
        // mdn goes through transferEncrypt before it is put in the analytics bundle, while claroID
        // is sent as it is.
        sendAnalitycsEvent(
            "check_movements",
            bundleOf(
                "action" to "View",
                "claro_id" to claroID,
                "msisdn" to mdn.transferEncrypt()
            )
        )
        // Results this starts are delivered to observers registered later in onViewCreated,
        // because LiveData keeps the latest value for new observers.
        loadMovementsAccount()
        // The card adapter is given loadData as its callback, together with the position it
        // reports.
        mAdapter = CardListAdapter({ loadData(it) }, requireContext())
        // Tapping a transfer row opens the detail screen with the item under "DATA_DETAIL_TRANSF";
        // the card-movement adapter below does the same under DATA_DETAIL_T1.
        adapterHistory =
            HistoryTransferAdapter(requireActivity()) {
                mNavInteraction?.onNavigationEvent(
                    R.id.actionHistoryDetail, bundleOf("DATA_DETAIL_TRANSF" to it)
                )
                currentCard.checkIsClaroCard(
                    claroCard = { _, _ -> },
                    otherCard = { _, _ -> }
                )

            }

        cardsHistoryAdapter = HistoryT1Adapter(requireActivity()) {
            mNavInteraction?.onNavigationEvent(
                R.id.actionHistoryDetail, bundleOf(DATA_DETAIL_T1 to it)
            )
            currentCard.checkIsClaroCard(
                claroCard = { _, _ -> },
                otherCard = { _, _ -> }
            )
        }

    }


    /**
     * Shows the loader before inflating. It stays up until showLoaderAnim emits false, which also
     * reveals constraintLayout2.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        showLoaderModal()
        val view = inflater.inflate(R.layout.history_claro_fragment, container, false)
        mBinding = HistoryClaroFragmentBinding.bind(view)
        return view
    }

    /**
     * Drops the binding so that the destroyed view is not held; the fragment and its adapters
     * outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     * Clears whatever the host put in the menu and inflates one close item, black for
     * PartnerMainActivity and white otherwise. onOptionsItemSelected handles both ids.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
        inflater.inflate(
            when (activity?.componentName?.className) {
                "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> R.menu.menu_close_black
                else -> R.menu.menu_close_white
            }, menu
        )
    }

    /**
     * Both close ids navigate home and consume the event; any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionClose,
            R.id.actionCloseBlack -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The pager and its adapter are set up before setupObservers, whose card observer sets the
     * adapter again and moves to cardSelected. constraintLayout2 stays hidden until the loader
     * flag turns false, and setHasOptionsMenu makes the host call onCreateOptionsMenu.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.constraintLayout2.visibility = View.GONE
        setHasOptionsMenu(true)
        setupView()
        setupViewPagerCarrusel()
        setupObservers()
        setupListeners()
        // In the partner activity, every header, filter and empty-state label switches to the amx
        // fonts; the click handlers below pick the same families again when they restyle.
        if (isClaroPartner) {
            val fontBold = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
            val fontRegular = ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
            binding.apply {
                include.tvTitleHistory.typeface = fontBold
                tvTypeCard.typeface = fontRegular
                btnTryAgain.typeface = fontBold
                tvHeaderDate.typeface = fontBold
                tvHeaderOperationType.typeface = fontRegular
                tvHeaderDateT1.typeface = fontBold
                tvDeposit.typeface = fontBold
                tvCharge.typeface = fontRegular
                tcWithdrawal.typeface = fontRegular
                emptyLayout.tvNotHistory.typeface = fontBold
                emptyLayout.tvErrorHistory.typeface = fontRegular
                emptyLayout.tvDescriptionNOtHistory.typeface = fontRegular
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Sets up the card carousel. Clipping is turned off and three pages are kept offscreen so that
     * neighbouring cards stay visible, and the page change callback reloads history and redraws
     * the dots for the selected card.
     */
    private fun setupViewPagerCarrusel() = binding.apply {
        mAdapter.isClaroPartner = isClaroPartner
        include.viewPagerHistory.adapter = mAdapter
        include.viewPagerHistory.setClipToPadding(false)
        include.viewPagerHistory.setClipChildren(false)
        include.viewPagerHistory.offscreenPageLimit = 3
        // getChildAt(0) is the RecyclerView that ViewPager2 keeps inside itself, so the overscroll
        // mode is set on that inner list.
        include.viewPagerHistory.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        val transformCard = CompositePageTransformer()
        // Adds 40 pixels of margin between pages.
        transformCard.addTransformer(MarginPageTransformer(40))
        transformCard.addTransformer(
            ViewPager2.PageTransformer { page, position ->
                val r = 1 - Math.abs(position)
                page.scaleY = 0.85f + r * 0.15f
            }
        )

        include.viewPagerHistory.setPageTransformer(transformCard)
        include.viewPagerHistory.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Also runs when the card observer calls setCurrentItem, not only on user swipes.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The second list is only loaded the first time a non-N2 card is shown
                if (listCards[position].card.mark != "0" && !secondListLoaded) {
                    showLoaderModal()
                    viewModel.getSecondList(firstListResponse)
                    secondListLoaded = true
                }
                // loadData runs before the header reset, so the selected card's list is filled
                // first. Only position 0 then has its headers and filter tabs put back to the date
                // view with deposit highlighted.
                loadData(position)
                cardHeaderOperationType.setBackgroundColor(Color.WHITE)
                cvTypeMovement.visibility = View.GONE
                if (position == 0) {
                    cvTypeMovement.visibility = View.GONE
                    containerIndicatorDate.visibility = View.VISIBLE
                    containerIndicatorOperation.visibility = View.GONE
                    tvHeaderDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_indicator))
                    tvHeaderOperationType.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_indicator))
                    tvHeaderDate.apply {
                        typeface =
                            if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
                            else ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
                    }
                    tvHeaderOperationType.apply {
                        typeface =
                            if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
                            else ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
                    }
                    tvDeposit.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_indicator))
                    tvDeposit.apply {
                        typeface =
                            if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
                            else ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)

                    }
                    tvCharge.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_indicator))
                    tvCharge.apply {
                        typeface =
                            if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
                            else ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)

                    }
                    tcWithdrawal.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_indicator))
                    tcWithdrawal.apply {
                        typeface =
                            if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
                            else ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)

                    }
                    containerIndicatorDeposit.visibility = View.VISIBLE
                    containerIndicatorWithdrawal.visibility = View.GONE
                    containerIndicatorCharge.visibility = View.GONE
                    // The card observer may already have added dots, so the container is cleared
                    // here as well, and the dots are not duplicated.
                    createDotsIndicator(position, true)
                } else {
                    createDotsIndicator(position, true)
                }
                currentCard.checkIsClaroCard(
                    claroCard = { _, _ -> },
                    otherCard = { _, _ -> }
                )
            }

            // Pull to refresh is enabled only while the pager is idle, so a vertical pull cannot
            // start during a horizontal swipe or settle.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                toggleRefreshing(state == ViewPager2.SCROLL_STATE_IDLE)
            }
        })
    }
    /**
     * Rebuilds the page dots. The selected position gets the selected drawable and the rest get
     * the unselected one, each added with 5-pixel side margins. It expects listCards and the
     * adapter to hold the same number of cards, as the card observer sets both from one list. With
     * isClean false, the new dots are added after any already shown.
     */
    private fun createDotsIndicator(currentPosition: Int, isClean: Boolean) {
        dotsIndicator = Array(mAdapter.itemCount) { ImageView(requireContext()) }
        if (isClean) {
            binding.include.containerDots.removeAllViews()
        }
        for (i in listCards.indices) {
            if (i == currentPosition) {
                dotsIndicator[i].setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.dots_indicator_selected
                    )
                )
            } else {
                dotsIndicator[i].setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.dots_indicator_unselected
                    )
                )
            }
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(5, 0, 5, 0)
            binding.include.containerDots.addView(dotsIndicator[i], params)

        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops with the view and is registered
     * again the next time onViewCreated runs. balance, cardListData and showLoaderAnim are
     * observed directly, and the rest go through EventObserver.
     */
    private fun setupObservers() {
        viewModel.balance.observe(viewLifecycleOwner){ balance->
            mAdapter.balance = balance
        }

        // A new card list resets the pager by assigning the adapter again, then returns to
        // cardSelected and redraws the dots. showHistoryN2 runs only when cardsError is exactly
        // false, so a null value skips it just as true does.
        viewModel.cardListData.observe(viewLifecycleOwner) { cards ->
            listCards = cards
            mAdapter.setItems(cards)
            binding.include.viewPagerHistory.adapter = mAdapter
            binding.include.viewPagerHistory.setCurrentItem(cardSelected, true)
            createDotsIndicator(cardSelected, true)
            if (viewModel.cardsError.value == false){
                viewModel.showHistoryN2(firstListResponse)
            }
        }

        // When no cards are loaded yet, the first list triggers the card fetch, and that fetch's
        // observer later passes firstListResponse to showHistoryN2. Otherwise only the loader is
        // hidden.
        viewModel.firstListHistory.observe(viewLifecycleOwner, EventObserver {
            firstListResponse = it
            if (listCards.isEmpty()){
                viewModel.getCardsFromService()
            } else {
                viewModel.toggleLoaderVisibility(false)
            }
            activity?.isClaroPartnerActivity(
                { },
                { }
            )
        })

        // Each new history replaces itemHistory and reloads cardSelected. A full first page
        // requests page 2 at once: 50 items give firstPageComplete true and a request with numPage
        // 2, while 49 items stop here and leave paging to the scroll listener.
        viewModel.listHistory.observe(viewLifecycleOwner, EventObserver {
            activity?.isClaroPartnerActivity(
                { }
            )
            itemHistory = it
            loadData(cardSelected)
            activity?.isClaroPartnerActivity(
                { },
                { }
            )
            firstPageComplete = itemHistory.historyTransfer?.history?.size?.let { it >= 50 } ?: false
            if (numPage == 2 && firstPageComplete) {
                viewModel.requestHistoryTransfer(
                    numPage = numPage
                )
            }
        })

        // Merges a new transfer page. replaceMovementsTitle is first called with the card history
        // and the new page. The items already held are then inserted at index 0 of the new list,
        // so old items come before new ones, and that list becomes the stored history. The adapter
        // gets it filtered by typeSelected. numPage then moves on, and when it reaches 3 after a
        // full first page, page 3 is requested; later pages come only from the scroll listener.
        viewModel.historyTransfer.observe(viewLifecycleOwner, EventObserver {
            itemHistory.historyCard?.let { card ->
                viewModel.replaceMovementsTitle(card, it)
            }
            itemHistory.historyTransfer?.let { historyTransfer ->
                historyTransfer.history?.let { transfer ->
                    it.addAll(0, transfer)
                }
                historyTransfer.history = it
            }
            adapterHistory.setItems(filterMovements(typeSelected))
            numPage += 1
            if (numPage == 3 && firstPageComplete) {
                viewModel.requestHistoryTransfer(
                    numPage = numPage
                )
            }
        })

        // isLoadingHistory follows this flag. Each false value also makes constraintLayout2
        // visible, and nothing in this observer hides it again.
        viewModel.showLoaderAnim.observe(viewLifecycleOwner) {
            if (it) showLoaderModal()
            else hideLoaderModal()
            isLoadingHistory = it
            if(!it){
                binding.constraintLayout2.visibility = View.VISIBLE
            }

        }

        viewModel.moreTransactions.observe(viewLifecycleOwner, EventObserver {
            moreTransactions = it
        })

        // With N2 available and enabled, history waits for a PIN. A PIN in the "pin" argument is
        // used at once, each time the view is created. askPin events open the partner dialog
        // inside PartnerMainActivity, or the SDK PIN dialog with the event's request code
        // elsewhere. Otherwise, cards are fetched directly.
        if (viewModel.staticUserHasN2 && viewModel.getIsN2Enabled()) {
            HistoryActivity.pinTemp?.let { pinTemp = it }
            arguments?.getString("pin")?.let { pin ->
                viewModel.executeHistory(pin)
                pinTemp = pin
            }
            viewModel.askPin.observe(viewLifecycleOwner, EventObserver { requestCode ->
                when (activity?.componentName?.className) {
                    "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> showPinPartner()
                    else -> showPinDialogFragment(requestCode)
                }
            })

        } else {
            viewModel.getCardsFromService()
        }

        // Only the call-center and recover-NIP destinations are forwarded to the host with their
        // bundle; any other destination id is ignored.
        viewModel.newDestination.observe(viewLifecycleOwner, EventObserver { event: NavEvent ->
            when (event.destId) {
                R.id.actionCallCenter,
                R.id.actionRecoverNip -> {
                    mNavInteraction?.onNavigationEvent(event.destId, event.bundle)
                }
            }
        })

        // Starts SignInActivity without finishing the current activity.
        viewModel.startSignIn.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(requireActivity(), SignInActivity::class.java)
            requireActivity().startActivity(intent)
        })

        // Rewrites the incoming alert in place before showing it. PIN mismatch types and the three
        // literal codes return early with no alert. Internet and generic errors get local title
        // and message strings and a type of 8 or 1. SERVICE_PAGINATE_ERROR only sets the type and
        // keeps the incoming text, and any other type becomes 1 with its own text. left ends true
        // only for the three paginate errors.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            var left = true
            val type = it.type
            if (PinModalFragment.PIN_MATCH_ERRORS.contains(type)) {
                activity?.isClaroPartnerActivity(
                    { },
                    { }
                )
                return@EventObserver
            }
            when (type) {
                4157,
                2530531,
                101 -> {
                    activity?.isClaroPartnerActivity(
                        { },
                        { }
                    )
                    return@EventObserver
                }
                HistoryViewModel.INTERNET_ERROR -> {
                    it.type = 8
                    it.title = getString(R.string.dialog_error_internet)
                    it.message = getString(R.string.error_internet_message)
                    left = false
                }
                HistoryViewModel.INTERNET_PAGINATE_ERROR -> {
                    it.type = 8
                    it.title = getString(R.string.dialog_error_internet)
                    it.message = getString(R.string.error_internet_message)
                    left = true
                }
                HistoryViewModel.GENERIC_ERROR -> {
                    it.type = 1
                    it.title = getString(R.string.dialog_error_title)
                    it.message = getString(R.string.error_connection_message)
                    left = false
                }
                HistoryViewModel.GENERIC_PAGINATE_ERROR -> {
                    it.type = 1
                    it.title = getString(R.string.dialog_error_title)
                    it.message = getString(R.string.error_connection_message)
                    left = true
                }
                HistoryViewModel.SERVICE_PAGINATE_ERROR -> {
                    it.type = 1
                }
                else -> {
                    it.type = 1
                    left = false
                }
            }
            activity?.isClaroPartnerActivity(
                { },
                { }
            )
            showAlertError(it, dismissAlert = left)
        })


    }

    /**
     * With the MOVEMENTS_WITH_ACCOUNT argument set, a PIN check starts with request code 110, the
     * same code that onActivityResult reads a returned PIN from. Otherwise, the card fetch is
     * handed to isClaroPartnerActivity as its first lambda.
     */
    private fun loadMovementsAccount() {
        val loadMovementAccount = arguments?.getBoolean(MOVEMENTS_WITH_ACCOUNT, false) ?: false
        if (loadMovementAccount) viewModel.validateHasUserPin(110)
        else activity?.isClaroPartnerActivity(
            { viewModel.getCardsFromService() }
        )
    }

    /**
     * Shows a CustomDialogAlert with the mapped title, message and type as resourceId, through the
     * child fragment manager under the "BASIC_ALERT" tag. Its OK and cancel callbacks do nothing
     * further.
     */
    private fun showAlertError(it: AlertBehavior, dismissAlert: Boolean) {
        val okTitle = getString(R.string.message_ok)
        CustomDialogAlert.newInstance(
            title = it.title,
            message = it.message,
            resourceId = it.type,
            tag = "BASIC_ALERT"
        ).apply {
            setDialogListener(
                onOk = { },
                okText = okTitle,
                onCancel = { },
            )
            show(this@HistoryClaroFragment.childFragmentManager, "BASIC_ALERT")
        }
    }

    /**
     * The view model does the filtering on itemHistory; loadData passes an empty movement string
     * for the unfiltered date view.
     */
    private fun filterMovements(movement: String): List<HistoryItemDto> {
        return viewModel.filterMovementType(itemHistory, movement)
    }


    /**
     * Pull to refresh reloads the card under the pager: page 1 of transfers with isRefresh for a
     * card whose mark is "0", or the second list otherwise. A position past the end of listCards
     * does nothing. The refresh spinner is turned off at once, and the loader modal is shown in
     * its place.
     */
    private fun setupView() {
        binding.swipeRefresh.setOnRefreshListener {
            cardSelected = binding.include.viewPagerHistory.currentItem
            listCards?.let { cards ->
                if (cardSelected < cards.size) {
                    if (listCards[cardSelected].card.mark == "0") {
                        showLoaderModal()
                        viewModel.requestHistoryTransfer(numPage = 1, isRefresh = true)
                    } else {
                        showLoaderModal()
                        viewModel.getSecondList(firstListResponse)
                        secondListLoaded = true
                    }
                }
            }
            binding.swipeRefresh.isRefreshing = false
        }
        binding.recyclerMovements.layoutManager = LinearLayoutManager(requireActivity())
    }


    /**
     * Wires the retry button, the sort arrows, the three movement-type tabs, the two sort headers
     * and end-of-list paging.
     */
    private fun setupListeners() = binding.apply {
        btnTryAgain.setOnClickListener { viewModel.getCardsFromService() }
        // sortAdapter is called with true first, and rotateAnimNew then sorts again with its
        // toggled flag. The final order therefore follows isRotateNew, and the arrow turns to
        // match.
        arrow.setOnClickListener {
            recyclerMovements.sortAdapter(recyclerMovements.adapter is HistoryT1Adapter, true)
            rotateAnimNew()
        }
        tvHeaderDateT1.setOnClickListener {
            recyclerMovements.sortAdapter(recyclerMovements.adapter is HistoryT1Adapter, true)
            rotateAnimNew()
        }

        // Each type tab highlights itself in green and bold and greys out the other two. It
        // reloads position 0 with its own filter and re-sorts with isRotateTypeOperation, so the
        // current direction survives the reload. typeSelected is set last, after loadData has used
        // the explicit filter.
        clDeposit.setOnClickListener {
            containerIndicatorCharge.visibility = View.GONE
            containerIndicatorWithdrawal.visibility = View.GONE
            containerIndicatorDeposit.visibility = View.VISIBLE
            tvDeposit.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_indicator))
            tvCharge.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_indicator))
            tcWithdrawal.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_indicator))
            tvDeposit.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
            }


            tvCharge.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)

            }
            tcWithdrawal.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
            }
            clCharge.setBackgroundColor(Color.WHITE)
            clWithdrawal.setBackgroundColor(Color.WHITE)
            cvTypeMovement.visibility = View.VISIBLE
            loadData(0, DEPOSIT)
            recyclerMovements.sortAdapter(recyclerMovements.adapter is HistoryT1Adapter, isRotateTypeOperation)
            typeSelected = DEPOSIT
        }

        clCharge.setOnClickListener {
            tvDeposit.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_indicator))
            tvCharge.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_indicator))
            tcWithdrawal.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_indicator))
            tvDeposit.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
            }
            tvCharge.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)

            }
            tcWithdrawal.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
            }
            containerIndicatorCharge.visibility = View.VISIBLE
            containerIndicatorWithdrawal.visibility = View.GONE
            containerIndicatorDeposit.visibility = View.GONE
            clDeposit.setBackgroundColor(Color.WHITE)
            clWithdrawal.setBackgroundColor(Color.WHITE)
            cvTypeMovement.visibility = View.VISIBLE
            loadData(0, CHARGE)
            recyclerMovements.sortAdapter(recyclerMovements.adapter is HistoryT1Adapter, isRotateTypeOperation)
            typeSelected = CHARGE
        }

        clWithdrawal.setOnClickListener {
            tvDeposit.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_indicator))
            tvCharge.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_indicator))
            tcWithdrawal.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_indicator))
            tvDeposit.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
            }
            tvCharge.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
            }

            tcWithdrawal.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
            }
            containerIndicatorCharge.visibility = View.GONE
            containerIndicatorWithdrawal.visibility = View.VISIBLE
            containerIndicatorDeposit.visibility = View.GONE
            clDeposit.setBackgroundColor(Color.WHITE)
            clCharge.setBackgroundColor(Color.WHITE)
            cvTypeMovement.visibility = View.VISIBLE
            loadData(0, WITHDRAWAL)
            recyclerMovements.sortAdapter(recyclerMovements.adapter is HistoryT1Adapter, isRotateTypeOperation)
            typeSelected = WITHDRAWAL
        }
        // Switches to the operation-type view with deposit selected and the type tabs shown, then
        // reloads position 0 filtered to deposits.
        cardHeaderOperationType.setOnClickListener {
            ivSortDate.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.gray_indicator),
                PorterDuff.Mode.SRC_IN
            )
            tvHeaderDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_indicator))
            tvHeaderOperationType.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_indicator))
            tvHeaderDate.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
            }
            ivSortOperationType.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.green_indicator),
                PorterDuff.Mode.SRC_IN
            )
            tvHeaderOperationType.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
            }
            tvDeposit.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)

            }
            tvDeposit.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_indicator))
            tvCharge.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
            }
            tvCharge.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_indicator))
            tcWithdrawal.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
            }
            tcWithdrawal.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_indicator))
            containerIndicatorDate.visibility = View.GONE
            containerIndicatorOperation.visibility = View.VISIBLE
            containerIndicatorWithdrawal.visibility = View.GONE
            containerIndicatorCharge.visibility = View.GONE
            containerIndicatorDeposit.visibility = View.VISIBLE
            cvTypeMovement.visibility = View.VISIBLE
            clCharge.setBackgroundColor(Color.WHITE)
            clWithdrawal.setBackgroundColor(Color.WHITE)
            loadData(0, DEPOSIT)
            // isFirtsClick starts true. On the first click the test fails and the toggle below
            // sets it to false, so nothing rotates. On the second click it is set to true, the
            // arrow rotates, and the toggle sets it back to false. Every click after the first
            // therefore rotates and re-sorts.
            if (!isFirtsClick) {
                isFirtsClick = !isFirtsClick
                rotateAnimByTypeOperation()
            }
            isFirtsClick = !isFirtsClick
            typeSelected = DEPOSIT
            filter = "Por tipo de operación"


            currentCard.checkIsClaroCard(
                claroCard = { _, _ -> },
                otherCard = { _, _ -> }
            )
        }

        // Returns to the date view. It resets the tab highlights to deposit, hides the type tabs,
        // reloads position 0 unfiltered and flips the date sort through rotateAnim. Unlike the
        // operation header, every click here toggles the sort.
        cardHeaderDate.setOnClickListener {
            ivSortOperationType.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.gray_indicator),
                PorterDuff.Mode.SRC_IN
            )
            ivSortDate.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.green_indicator),
                PorterDuff.Mode.SRC_IN

            )
            tvHeaderOperationType.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_indicator))
            tvHeaderDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_indicator))
            tvHeaderDate.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
            }
            tvHeaderOperationType.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
            }
            containerIndicatorDate.visibility = View.VISIBLE
            containerIndicatorOperation.visibility = View.GONE
            cvTypeMovement.visibility = View.GONE
            containerIndicatorDeposit.visibility = View.VISIBLE
            tvDeposit.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_indicator))
            tvDeposit.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
            }
            containerIndicatorCharge.visibility = View.GONE
            tvCharge.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_indicator))
            tvCharge.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
            }
            containerIndicatorWithdrawal.visibility = View.GONE
            tcWithdrawal.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_indicator))
            tcWithdrawal.apply {
                typeface =
                    if (isClaroPartner) ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
                    else ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
            }
            loadData(0)
            rotateAnim()
            typeSelected = ""
            filter = "Por fecha"


            currentCard.checkIsClaroCard(
                claroCard = { _, _ -> },
                otherCard = { _, _ -> }
            )
        }

        recyclerMovements.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val currentPosition = binding.include.viewPagerHistory.currentItem
                // canScrollVertically(1) is false at the bottom of the list, so checkScrolling
                // turns true once the list cannot move further down.
                val checkScrolling = !recyclerView.canScrollVertically(1)
                // Requests the next page when the list reaches its end on the first card
                if (!isLoadingHistory && currentPosition == 0 && moreTransactions && checkScrolling && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.requestHistoryTransfer(numPage = numPage)
                }
            }
        })
    }

    /**
     * Enables or disables pull to refresh; the pager callback passes true when it settles and
     * false while it is dragged or settling.
     */
    fun toggleRefreshing(enabled: Boolean) {
        binding.swipeRefresh?.apply {
            isEnabled = enabled
        }
    }

    /**
     * The host activity becomes the navigation target only if it implements NavInteraction.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    /**
     * Returns the card-movement groups whose cardId equals that of the card at tokenPosition, or
     * an empty list when historyCard or its details are null. tokenPosition must be a valid index
     * into listCards.
     */
    private fun getListMovementT1(tokenPosition: Int): List<CardsMovementsDetails> {
        return itemHistory.historyCard?.cardsMovementsDetails?.filter {
            it.cardId == listCards[tokenPosition].cardId } ?: listOf()
    }

    /**
     * Sets cardSelected first, even when no cards are loaded, and then returns if the list is
     * empty. The transfer adapter is refilled with the given filter on every call, card pages
     * included.
     */
    private fun loadData(position: Int, movement: String = "") {
        cardSelected = position
        if (listCards.isEmpty()) return
        adapterHistory.setItems(filterMovements(movement))
        currentCard = listCards[position].card

        // Mark "0" shows the account view: the type filters appear, the title comes from bankId,
        // and the transfer adapter is attached when the filter has results. bankId "036" or "002"
        // each picks its own string resource, and an empty or other bankId gives the default
        // label.
        if (listCards[position].card.mark == "0") {
            binding.filterN2Container.visibility = View.VISIBLE
            binding.filterCardContainer.visibility = View.GONE
            binding.tvTypeCard.text = when (bankId) {
                "036" -> getString(R.string.movements_zaldedex_account)
                "002" -> getString(R.string.movements_account)
                else -> getString(R.string.movements_account_claro_pay)
            }
            // The filter runs a second time here for the emptiness check. When it is empty, the
            // error text replaces the no-history texts only if the card movement details exist and
            // are empty; a null list keeps the layout's current texts.
            if (viewModel.filterMovementType(itemHistory, movement).isNotEmpty()) {
                binding.recyclerMovements.visibility = View.VISIBLE
                binding.emptyLayout.containerNotHistory.visibility = View.GONE
                adapterHistory.isClaroPartner = isClaroPartner
                binding.recyclerMovements.adapter = adapterHistory
                adapterHistory.notifyDataSetChanged()
            } else {
                binding.recyclerMovements.visibility = View.GONE
                binding.emptyLayout.containerNotHistory.visibility = View.VISIBLE
                if (itemHistory.historyCard?.cardsMovementsDetails?.isEmpty() == true) {
                    binding.emptyLayout.tvNotHistory.visibility = View.INVISIBLE
                    binding.emptyLayout.tvDescriptionNOtHistory.visibility = View.INVISIBLE
                    binding.emptyLayout.tvErrorHistory.visibility = View.VISIBLE
                }
            }

        } else {
            // Any other mark shows a card: the type filters are hidden, and the title is the
            // formatted brand and last digits from getCardData.
            binding.filterN2Container.visibility = View.GONE
            binding.filterCardContainer.visibility = View.VISIBLE
            binding.cvTypeMovement.visibility = View.GONE
            binding.tvTypeCard.text =
                String.format(
                    getString(R.string.movements_with_label),
                    getCardData(position)
                )
            if (getListMovementT1(position).isNotEmpty()) {
                // getListMovementT1 is evaluated again here, and only the movementDetail of the
                // group at index 0 is listed.
                cardSelected = position
                cardsHistoryAdapter.setList(getListMovementT1(position)[0].movementDetail)
                binding.emptyLayout.containerNotHistory.visibility = View.GONE
                binding.recyclerMovements.visibility = View.VISIBLE
                cardsHistoryAdapter.isClaroPartner = isClaroPartner
                binding.recyclerMovements.adapter = cardsHistoryAdapter
            } else {
                binding.recyclerMovements.visibility = View.GONE
                binding.emptyLayout.containerNotHistory.visibility = View.VISIBLE
                if (itemHistory.historyCard?.cardsMovementsDetails?.isEmpty() == true) {
                    binding.emptyLayout.tvNotHistory.visibility = View.INVISIBLE
                    binding.emptyLayout.tvDescriptionNOtHistory.visibility = View.INVISIBLE
                    binding.emptyLayout.tvErrorHistory.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Flips isRotateTypeOperation, sorts the current adapter with the new value and turns
     * ivSortOperationType by 180 degrees over 200 ms around its centre. fillAfter keeps the final
     * angle, so the arrow shows the direction: false ends at 0 degrees and true at 180.
     */
    private fun rotateAnimByTypeOperation() {
        val rotateImg: RotateAnimation
        if (isRotateTypeOperation) {
            isRotateTypeOperation = false
            binding.recyclerMovements.sortAdapter(
                binding.recyclerMovements.adapter is HistoryT1Adapter,
                isRotateTypeOperation
            )
            rotateImg = RotateAnimation(
                180f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateImg.duration = 200
            rotateImg.interpolator = LinearInterpolator()
            rotateImg.fillAfter = true
        } else {
            isRotateTypeOperation = true
            binding.recyclerMovements.sortAdapter(
                binding.recyclerMovements.adapter is HistoryT1Adapter,
                isRotateTypeOperation
            )
            rotateImg = RotateAnimation(
                0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateImg.duration = 200
            rotateImg.interpolator = LinearInterpolator()
            rotateImg.fillAfter = true
        }
        binding.ivSortOperationType.startAnimation(rotateImg)
    }

    /**
     * Works the same way for the card-list arrow, driven by isRotateNew.
     */
    private fun rotateAnimNew() {
        val rotateImg: RotateAnimation
        if (isRotateNew) {
            isRotateNew = false
            binding.recyclerMovements.sortAdapter(
                binding.recyclerMovements.adapter is HistoryT1Adapter,
                isRotateNew
            )
            rotateImg = RotateAnimation(
                180f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateImg.duration = 200
            rotateImg.interpolator = LinearInterpolator()
            rotateImg.fillAfter = true
        } else {
            isRotateNew = true
            binding.recyclerMovements.sortAdapter(
                binding.recyclerMovements.adapter is HistoryT1Adapter,
                isRotateNew
            )
            rotateImg = RotateAnimation(
                0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateImg.duration = 200
            rotateImg.interpolator = LinearInterpolator()
            rotateImg.fillAfter = true
        }
        binding.arrow.startAnimation(rotateImg)
    }

    /**
     * Works the same way for the date header arrow, driven by isRotate.
     */
    private fun rotateAnim() {
        val rotateImg: RotateAnimation
        if (isRotate) {
            isRotate = false
            binding.recyclerMovements.sortAdapter(
                binding.recyclerMovements.adapter is HistoryT1Adapter,
                isRotate
            )
            rotateImg = RotateAnimation(
                180f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateImg.duration = 200
            rotateImg.interpolator = LinearInterpolator()
            rotateImg.fillAfter = true
        } else {
            isRotate = true
            binding.recyclerMovements.sortAdapter(
                binding.recyclerMovements.adapter is HistoryT1Adapter,
                isRotate
            )
            rotateImg = RotateAnimation(
                0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateImg.duration = 200
            rotateImg.interpolator = LinearInterpolator()
            rotateImg.fillAfter = true
        }
        binding.ivSortDate.startAnimation(rotateImg)
    }

    /**
     * Sorts whichever adapter the list holds. typeAdapter is the result of `adapter is
     * HistoryT1Adapter`, so true casts to HistoryT1Adapter and false to HistoryTransferAdapter,
     * and statusAdapter is passed to sortList. Nothing happens while no adapter is set, as before
     * the first loadData.
     */
    private fun RecyclerView.sortAdapter(typeAdapter: Boolean, statusAdapter: Boolean) {
        if (adapter != null) {
            when (typeAdapter) {
                ADAPTER_T1 -> (binding.recyclerMovements.adapter as HistoryT1Adapter).sortList(statusAdapter)
                ADAPTER_TRANSFER -> (binding.recyclerMovements.adapter as HistoryTransferAdapter).sortList(statusAdapter)
                else -> {}
            }
        }
    }

    /**
     * Builds the card title from the mark and the last digits. For example, an unrecognised mark
     * with lastDigits "1234" gives the unknown-card string followed by " 1234". Marks "1" to "4"
     * map to fixed brand names, which capitalize leaves as written.
     */
    private fun getCardData(tokenPosition: Int): String {
        val lastDigits = listCards[tokenPosition].card.lastDigits
        val mark = listCards[tokenPosition].card.mark
        val brand = when (mark) {
            "1" -> "Visa".capitalize()
            "2" -> "Mastercard".capitalize()
            "3" -> "Amex".capitalize()
            "4" -> "Carnet".capitalize()
            else -> getString(R.string.movements_unknown_card)
        }
        return "$brand $lastDigits"
    }

    // Partner
    private fun showPinPartner() {
        // Creates a new dialog for every askPin event. The first listener receives the entered PIN
        // and runs history with it, the second checks whether the PIN can be restored, and the
        // third goes home; both toolbar actions also go home.
        pinPartnerDialog = PinPartnerDialog.newInstance()
        pinPartnerDialog?.setListeners(
            {
                viewModel.executeHistory(it)
                pinTemp = it
            },
            { viewModel.checkRestorePinAvailability() },
            { mNavInteraction?.onNavigationEvent(R.id.actionHome) }
        )
        pinPartnerDialog?.setupToolbarListeners(
            { mNavInteraction?.onNavigationEvent(R.id.actionHome) },
            { mNavInteraction?.onNavigationEvent(R.id.actionHome) }
        )
        pinPartnerDialog?.show(childFragmentManager, "PIN_DIALOG")
    }

    /**
     * Dispatches on resultCode first and on requestCode second. Any result code other than
     * RESULT_OK, RESULT_CANCELED or the call-center id sends the user home.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            // The 110 result carries the PIN entered for history, and PIN_BLOCKED continues the
            // restore-PIN flow.
            Activity.RESULT_OK -> when (requestCode) {
                110 -> {
                    data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")?.let { pin ->
                        viewModel.executeHistory(pin)
                        pinTemp = pin
                    }
                }
                HistoryActivity.PIN_BLOCKED -> {
                    viewModel.checkRestorePinAvailability()
                    // After the restore check, the activity sends a broadcast with the action
                    // string named for PinModalFragment's dismiss; on cancel, the blocked action
                    // below is sent instead.
                    requireActivity().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                }
                else -> { }
            }
            Activity.RESULT_CANCELED -> when (requestCode) {
                HistoryActivity.PIN_BLOCKED -> {
                    requireActivity().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_BLOCKED"))
                }
                // The first matching branch wins: PIN_BLOCKED is tested first, then the TYPE_PIN
                // extra of the activity's intent (0 when missing), then 110. A cancelled request
                // that matches either of the last two goes home.
                requireActivity().intent.getIntExtra("TYPE_PIN", 0), 110 -> {
                    mNavInteraction?.onNavigationEvent(R.id.actionHome)
                }
                else -> { }
            }
            // Here R.id.actionCallCenter is compared with the result code, not with the request
            // code.
            R.id.actionCallCenter -> {
                viewModel.checkRestorePinAvailability()
            }
            else -> { mNavInteraction?.onNavigationEvent(R.id.actionHome) }
        }
    }

    /**
     * Shows the blocked-user dialog; its first toolbar action does nothing, and the second goes
     * home.
     */
    fun showUserPartnerBlockedDialog() =
        UserBlockedDialogFragment
            .newInstance()
            .apply {
                setupToolbarListeners({}, { mNavInteraction?.onNavigationEvent(R.id.actionHome) })
            }
            .show(childFragmentManager, "USER_BLOCKED_DIALOG")

    fun sendAnalitycsEvent(name: String, bundle: Bundle) {
        viewModel.sendAnalitycsEvent(name, bundle)
    }

    /**
     * Classifies a card. Mark "0" calls claroCard with a fixed label. For any other mark, type "1"
     * or "2" becomes a short code, and any other type passes null to otherCard.
     */
    private fun Card.checkIsClaroCard(
        claroCard: (Card, String) -> Unit,
        otherCard: (Card, String?) -> Unit
    ) {
        if (this.mark == "0") claroCard(this, "Cuenta N2")
        else {
            val type = when (this.type) {
                "1" -> "TDD"
                "2" -> "TDC"
                else -> null
            }
            otherCard(this, type)
        }
    }

    /**
     * Gives every row, the first included, the same margin on the bottom, left and right and none
     * on top. The margin comes from a wallet-module dimension read through requireContext when the
     * decoration is created, so the fragment must be attached then.
     */
    inner class MarginItemDecoration : RecyclerView.ItemDecoration() {
        private val margin =
            requireContext().resources.getDimensionPixelSize(com.zensavan.claro.pay.wallet.R.dimen.card_item_margin_history)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.top = 0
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
}
