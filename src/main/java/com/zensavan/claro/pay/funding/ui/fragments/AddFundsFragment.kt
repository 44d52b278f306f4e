/*
 * Builds the screen for adding funds from a saved card: the user picks a card from a collapsible
 * list, enters an amount, CVV and concept, and may proceed to a confirmation screen.
 * AddFundsViewModel loads rules, cards, commission, platform and the maximum amount, and LiveData
 * observers copy those values into this fragment's fields and the data binding. Validation goes
 * through dispatchInfoChanges, which passes the current field values to the view model; this runs
 * when the amount loses focus, when the CVV text changes, on a keyboard toggle and on the add
 * button. The button navigates only when the view model reports the data as valid.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavan.claro.pay.claro_core.common.utils.addCurrency
import com.zensavan.claro.pay.claro_core.common.data.model.Rule
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.data.entities.Error
import com.zensavan.claro.pay.funding.data.repository.FundingRepositoryImpl
import com.zensavan.claro.pay.funding.databinding.FragmentAddFundsBinding
import com.zensavan.claro.pay.funding.extensions.addFilter
import com.zensavan.claro.pay.funding.extensions.getServicesFactory
import com.zensavan.claro.pay.funding.ui.adapters.CardAdapter
import com.zensavan.claro.pay.funding.ui.items.CardResources
import com.zensavan.claro.pay.funding.utils.tutorial.CardTutorialDialog
import com.zensavan.claro.pay.funding.viewModel.AddFundsViewModel
import com.zensavan.claro.pay.utilsclaro.addKeyboardToggleListener
import com.zensavan.claro.pay.utilsclaro.hide
import com.zensavan.claro.pay.utilsclaro.show
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.decimalsNumber
import com.obderia.sdk.utils.parseDouble
import com.zensavan.claro.pay.utilsclaro.R as UtilsR

class AddFundsFragment : Fragment() {

    /**
     * Set only when the host activity implements NavInteraction; every use is a safe call, and
     * onDetach clears it.
     */
    private var mNavInteraction: NavInteraction? = null
    private var mAdapter: CardAdapter? = null
    private lateinit var binding: FragmentAddFundsBinding
    private var showCards = false
    /**
     * Card id sent to the adapter with each card list; it starts from the CARD_TOKEN argument and
     * changes when a card is tapped.
     */
    private var token = ""
    private var cardSelected:CardItem? = null
    private var rules:List<Rule> = emptyList()
    private var platform = "-1"
    private var commission = "0.00"
    /**
     * Starting limit, replaced by the bank's appFundMaxLimit when that value exists and parses.
     */
    private var maxAmount = 8000.0

    internal val preferences by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }

    /**
     * Lazy because creating it needs requireContext, so it must first be read after the fragment
     * is attached; onCreate is the first place that reads it.
     */
    private val addFundsViewModel: AddFundsViewModel by lazy {
        ViewModelProviders.of(
            this, BaseViewModelFactory {
                AddFundsViewModel(
                    requireContext(),
                    preferences,
                    FundingRepositoryImpl(getServicesFactory())
                )
            }
        ).get(AddFundsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding variables take whatever the fields hold now, so cardSelected is null on a
        // first creation and is only set later by setCardInformation.
        binding = FragmentAddFundsBinding.inflate(inflater, container, false)
        binding.viewModel = addFundsViewModel
        binding.cardItem = cardSelected
        binding.rules = rules
        binding.lifecycleOwner = this
        // The card description font depends on the host activity's class name: the partner
        // activity gets amx_regular and any other host gets roboto_regular.
        val fontId =  when(activity?.componentName?.className){
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> R.font.amx_regular
            else -> R.font.roboto_regular
        }
        binding.cardSelected.textViewCardDescription.typeface = ResourcesCompat.getFont(requireContext(),fontId)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListener()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first leaves only one close item, black for the partner activity and white for
        // any other host.
        menu.clear()
        inflater.inflate(
            when(activity?.componentName?.className){
                "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> UtilsR.menu.menu_close_black
                else -> UtilsR.menu.menu_close_white
            }, menu
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        setupExtras()
        // The adapter is built here, before onCreateView, so setupView can attach an existing
        // adapter and set its partner flag.
        setupRecyclerView()
        addFundsViewModel.amountValue.set("0")
        // Observers are registered with the fragment as owner, so they receive values only once
        // the fragment is started, which comes after the binding is inflated.
        addFundsViewModel.getRulesRequest()
        setupObservers()
    }

    private fun setupView() {
        binding.cardSelected.radioBtn.hide()
        binding.cardSelected.imgArrowGo.show()
        mAdapter?.isClaroPartner = (activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity")
        with(binding.spCardsList){
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
            setHasFixedSize(true)
            itemAnimator = null
        }
        maxAmount = getCurrentBank()?.properties?.appFundMaxLimit?.parseDouble() ?: 8000.0
        setMaxAmount(maxAmount)
        setupLabelCommission()

        // Runs before setupListener, so clearing the CVV inside setCardInformation does not
        // trigger a validation at this point.
        cardSelected?.let {
            setCardInformation(it)
        }
    }

    private fun setupLabelCommission() {
        binding.lblInfoComission.text = String.format(getString(R.string.funding_total_commission_lbl), commission)
        binding.lblInfoComissionDesc.text = String.format(getString(R.string.funding_commission_desc_lbl), commission)
    }

    private fun setupObservers() {
        // The maxAmount field is refreshed from the bank limit, and the label shows that same
        // value, so the limit passed to infoChanged matches the one displayed.
        addFundsViewModel.maxAmount.observe(this) { res ->
            res?.let {
                // Falls back to 8000.0 when there is no current bank, no properties, no limit or a
                // value that does not parse.
                maxAmount = getCurrentBank()?.properties?.appFundMaxLimit?.parseDouble() ?: 8000.0
                setMaxAmount(maxAmount)
            }
        }
        addFundsViewModel.cardList.observe(this) { res ->
            mAdapter?.setItems(res, token)
        }
        addFundsViewModel.showLoader.observe(this) { res ->
            mNavInteraction?.showLoader(res)
        }
        addFundsViewModel.error.observe(this) { res ->
            res?.let { showErrorAlert(it) }
        }

        addFundsViewModel.rules.observe(this) { newRules ->
            rules = newRules
            binding.rules = rules
            // Each new rule set resets the amount field to "$0".
            binding.amount.setText("$0")
        }

        addFundsViewModel.commission.observe(this){ newCommission ->
            newCommission?.let {
                commission = it
                setupLabelCommission()
            }
        }

        // This local copy is used only for the confirmation bundle; dispatchInfoChanges reads
        // platform.value from the view model directly.
        addFundsViewModel.platform.observe(this){ newPlatform ->
            newPlatform?.let {
                platform = it
            }
        }
    }

    private fun showErrorAlert(error:Error){
        // Type 8 gets the internet error title and message, overwriting what the error carried.
        if(error.type == 8){
            error.title = getString(R.string.dialog_error_internet)
            error.message = getString(R.string.error_internet_message)
        }
        // When both texts are empty, only a generic title is added, so the dialog is never blank.
        if(error.title.isEmpty() && error.message.isEmpty()){
            error.title = getString(R.string.funding_something_wrong)
        }
        val alert = CustomDialogAlert
            .newInstance(
                title = error.title,
                message = error.message,
                resourceId = error.type,
                tag = "BASIC_ALERT"
            )
        // Both tapping Ok and dismissing the dialog navigate up, so any error shown here leaves
        // this screen.
        alert.setDialogListener({ findNavController().navigateUp() },"Ok", onDismissListener = { findNavController().navigateUp() })
        alert.show(childFragmentManager,"BASIC_ALERT")
    }

    private fun setupExtras() {
        token = arguments?.getString("CARD_TOKEN") ?: ""
    }

    private fun setMaxAmount(max:Double) {
        binding.maxAmount = max
        // The limit is formatted with decimalsNumber and addCurrency and then parsed as legacy
        // HTML, so the label string may contain markup.
        binding.lblMaxAmount.text = HtmlCompat.fromHtml(
            String.format(getString(R.string.funding_max_amount_lbl), max.decimalsNumber().addCurrency()),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    private fun setupRecyclerView() {
        // Tapping a card selects it in the adapter, makes it the current card and token, and
        // collapses the list; showCards is flipped so the next container tap opens the list again.
        mAdapter = CardAdapter {
            mAdapter!!.selectItem(it)
            cardSelected = it
            token = it.cardId
            setCardInformation(it)
            showCards = !showCards
            hideCards()
        }
    }

    private fun hideCards(){
        binding.spCardsList.hide()
        binding.cardSelected.imgArrowGo.setImageResource(R.drawable.ic_funding_drop_open)
    }

    private fun setCardInformation(card: CardItem){
        // Only the last digits are shown, after a fixed row of six asterisks.
        val lastDigits = "******${card.card.lastDigits}"
        binding.cardSelected.imageViewIcCard.setImageDrawable(CardResources(requireContext()).getLogoBrand(card.card))
        binding.cardSelected.imageViewIcCard.background = CardResources(requireContext()).setBackgroundCard(card.card)
        binding.cardSelected.textViewCardDescription.text = lastDigits
        // Mark "3" gets a 4-character CID field with CID labels; any other mark gets a 3-character
        // CVV field.
        when(card.card.mark) {
            "3" -> {
                binding.etCvvCard.hint = getString(R.string.funding_cid_hint)
                binding.etCvvCard.addFilter(InputFilter.LengthFilter(4))
                binding.lblCvv.text = getString(R.string.funding_cid_lbl)
            }
            else -> {
                binding.etCvvCard.hint = getString(R.string.funding_cvv_hint)
                binding.etCvvCard.addFilter(InputFilter.LengthFilter(3))
                binding.lblCvv.text = getString(R.string.funding_cvv_lbl)
            }
        }
        binding.cardItem = card
        // Clearing the CVV after a card change runs the CVV TextWatcher once listeners are set,
        // which triggers a new validation.
        binding.etCvvCard.setText("")
    }

    /**
     * onComplete gets the view model's verdict; the default does nothing, so the automatic
     * triggers only update validation state. The CVV comes from the view model's observable field,
     * not from the EditText.
     */
    fun dispatchInfoChanges(onComplete: (Boolean) -> Unit = {}){
        addFundsViewModel.infoChanged(
            amountValue = binding.amount.text.toString(),
            cvvCardValue = addFundsViewModel.cvvCardValue.get() ?: "",
            maxAmount,
            rules,
            cardSelected,
            addFundsViewModel.platform.value,
            onComplete
        )
    }

    fun navigateToConfirmFunds(){
        // The CVV and amount are read from the EditTexts as raw strings, and commission and
        // platform come from the last values the observers saved.
        val bundle = bundleOf(
            "FUND_AMOUNT" to binding.amount.text.toString(),
            "FUND_CONCEPT" to binding.etConcept.text.toString(),
            "FUND_COMMISSION" to commission,
            "FUND_CARD_SELECTED" to cardSelected,
            "FUND_CVV_CARD" to binding.etCvvCard.text.toString(),
            "FUND_PLATFORM" to platform
        )
        findNavController().navigate(R.id.fragmentConfirmFunds,bundle)
    }

    private fun setupListener() {
        binding.root.addKeyboardToggleListener { closed ->
            if(!closed){
                // Validation runs when the callback reports false for its closed argument.
                dispatchInfoChanges()
            }
        }
        binding.amount.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus){
                dispatchInfoChanges()
            }
        }
        binding.etCvvCard.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs on every CVV edit, including programmatic ones.
            override fun afterTextChanged(s: Editable?) {
                dispatchInfoChanges()
            }
        })
        binding.ccvHelp.setOnClickListener {
            // Does nothing until a card is selected; tutorial variant 1 is used for mark "3" and
            // variant 2 for any other mark.
            cardSelected?.also {
                CardTutorialDialog
                    .newInstance(
                        if (it.card.mark == "3") 1 else 2
                    )
                    .show(childFragmentManager, "")
            }
        }
        binding.helpMaxAmount.setOnClickListener{
            CustomDialogAlert
                .newInstance(
                    title = getString(R.string.funding_cvv_tutorial_title),
                    message = String.format(getString(R.string.funding_cvv_tutorial_message), maxAmount.decimalsNumber().addCurrency()),
                    tag = "AMOUNT_LIMITS"
                ).show(childFragmentManager,"AMOUNT_LIMITS")
        }
        binding.btnAddFunds.setOnClickListener {
            // Validation runs again on the click, so navigation uses the current field values
            // rather than an earlier result.
            dispatchInfoChanges {valid ->
                if(valid) navigateToConfirmFunds()
            }
        }
        binding.cardSelected.cardContainer.setOnClickListener {
            showCards = !showCards
            if(showCards){
                binding.spCardsList.show()
                binding.cardSelected.imgArrowGo.setImageResource(R.drawable.ic_funding_drop_close)
            }else {
                hideCards()
            }
        }
        binding.comissionContainer.setOnClickListener {
            // The chevron line below reads the visibility after the toggle, so up means the
            // description is now shown.
            binding.lblInfoComissionDesc.visibility = if(binding.lblInfoComissionDesc.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.imgChevron.setImageResource( if(binding.lblInfoComissionDesc.visibility == View.VISIBLE) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        // The callback is bound to the fragment's lifecycle, so it stops handling back presses
        // when the fragment is destroyed; while active, back navigates up within the nav graph.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both close ids, white and black, send the same home navigation event to the host.
            R.id.actionClose, UtilsR.id.actionCloseBlack -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDetach() {
        super.onDetach()
        mNavInteraction = null
    }
}
