/*
 * Shows the pay-services screen: a grid or list of service categories, a list of top services, and
 * a promotions image slider. The categories and top services are filled from micro apps that the
 * shared HomeViewModel retrieves. Lifecycle callbacks build the recyclers and observers once the
 * view exists. Picking a category swaps the top list for that category's items, and back restores
 * the saved top list and scroll offset. Layouts, menu, decorations and the slider change when the
 * host is the partner activity, and view-model events go to the host NavInteraction, dialogs or
 * analytics.
 */
package com.zensavan.claro.pay.home.claro_pay.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager
import com.zensavan.claro.pay.home.R
import com.zensavan.claro.pay.home.toCustomScrollY
import com.zensavan.claro.pay.home.toPayServicesItem
import com.zensavan.claro.pay.home.claro_pay.domain.PromotionItem
import com.zensavan.claro.pay.home.claro_pay.domain.ServicesCategoryItem
import com.zensavan.claro.pay.home.claro_pay.ui.adapter.PayServicesCategoryAdapter
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.zensavan.claro.pay.home.databinding.FragmentPayServicesCategoryBinding
import com.zensavan.claro.pay.utilsclaro.DotsIndicatorDecoration
import com.zensavan.claro.pay.utilsclaro.MonitorLogCustomerEvent
import com.zensavan.claro.pay.utilsclaro.fileName
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.PromoFromType
import com.obderia.sdk.utils.PromoMbManager
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.ui.PromoMbDialog
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class PayServicesCategory : Hilt_PayServicesCategory(),
    MessageDialogFragment.OnMessageDialogResult {

    //region MyVariables
    private var CATEGORY_NAME = "Lo más popular"
    /**
     * Set only when the host context implements NavInteraction. Every loader and navigation call
     * uses ?., so those calls do nothing for any other host.
     */
    private var mNavInteraction: NavInteraction? = null
    private lateinit var binding: FragmentPayServicesCategoryBinding
    /**
     * Rebuilt from the static category list in onActivityCreated and then filled by sortList. It
     * must be assigned before the retrieval coroutine calls sortList.
     */
    private lateinit var payServicesCategoryList: MutableList<ServicesCategoryItem>
    private var payServicesCategoryAdapter: PayServicesCategoryAdapter? = null
    private var payServicesTopAdapter: PayServicesCategoryAdapter? = null
    /**
     * Keeps the full top-services list. configTopItems only replaces the adapter's items, so
     * eventBackRestoreData can hand this list back.
     */
    private lateinit var payServicesTopList: MutableList<ServicesCategoryItem>
    private var isClaroPartner = false
    /**
     * Error types that give the message dialog request code 200. For type 2, confirming the dialog
     * navigates home through onMessageDialogResult; type 5 gets code 0, and confirming it does
     * nothing.
     */
    private var listCodesAlert: ArrayList<Int> = arrayListOf(
        1,
        2,
        -3
    )

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase
    /**
     * Built only for the partner host in onViewCreated and null otherwise, so the add and remove
     * calls below skip it.
     */
    private var dotsDecoration: RecyclerView.ItemDecoration? = null
    private val tvInternetPhoneCat: String =
        "MF>TV, Internet y Telefonía>tv-internet-tel"
    /**
     * Latest vertical offset of the scroll view, kept current by the listener set in
     * onActivityCreated. oldScrollY holds the offset from before a category was opened.
     */
    private var scrollY: Int = 0
    private var oldScrollY: Int = 0

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    //endregion
    private val itemDecoration: MarginItemDecoration by lazy {
        // One instance is added to both recyclers. It puts the same margin on every side of each
        // item.
        MarginItemDecoration(resources.getDimensionPixelSize(R.dimen.micro_apps_grid_space))
    }

    private val radius by lazy { resources.getDimensionPixelSize(R.dimen.dimen_5) }
    private val dotsHeight by lazy { resources.getDimensionPixelSize(R.dimen.dimen_5) }
    /**
     * Read through activity!!, so the first access must happen while the fragment is attached. The
     * dots decoration built in onViewCreated is the first reader.
     */
    private val colorActive by lazy {
        ContextCompat.getColor(
            activity?.applicationContext!!,
            R.color.orangey_red
        )
    }
    private val colorInactive by lazy {
        ContextCompat.getColor(
            activity?.applicationContext!!,
            R.color.grey_disabled
        )
    }


    /**
     * Read from the preferences on first use and cached for the fragment's lifetime. Later changes
     * to the stored value are not seen.
     */
    private val claroID: String by lazy {
        MonitorLogCustomerEvent.preferences.claroID
    }
    private val mdn: String by lazy {
        MonitorLogCustomerEvent.preferences.mdn
    }

    companion object {
        private const val PAY_SERVICE_NAME_EVENT = "pay_service_or_tae"
        private const val ACTION_PARAMETER_EVENT = "action"
        private const val CLARO_ID_PARAMETER_EVENT = "claro_id"
        private const val MSISDN_PARAMETER_EVENT = "msisdn"
        private const val STEP_PARAMETER_EVENT = "step"
        private const val SERVICE_PARAMETER_EVENT = "service"
        private const val ACTION_VIEW_EVENT = "View"
        private const val STEP_VIEW_EVENT = "Lo más popular"
        private const val ACTION_TAP_EVENT = "Click service"
        private const val STEP_VIEW_EVENT2 = "Telefonía Móvil"

        private const val BANNER_NAME_EVENT = "banner"
        private const val BANNER_ID_PARAMETER_EVENT = "banner_id"
        private const val ACTION_TAP_BANNER_EVENT = "Click banner"

        private const val PARTNER_MAIN_ACTIVITY =
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
    }

    /**
     * Scoped to the activity, so it is shared with other fragments of that activity and outlives
     * this fragment's view.
     */
    internal val viewModel: HomeViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Depends only on the host activity's class name. onActivityCreated sets it again, and the
        // layout-manager helpers check the class name directly instead.
        isClaroPartner =
            activity?.componentName?.className == PARTNER_MAIN_ACTIVITY
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) mNavInteraction = context
        // Registered with this fragment as lifecycle owner, so it only intercepts back while the
        // fragment is started. Because it is always enabled, the default back handling never runs
        // here.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    eventBackRestoreData()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        binding = FragmentPayServicesCategoryBinding.inflate(inflater, container, false)
        // Resets the header to the top-services title each time the view is created, before the
        // layout binds to the view model.
        viewModel.payServicesCategoryInitTitle(getString(R.string.lbl_top))
        binding.viewModel = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.isClaroPartner =
            activity?.componentName?.className == PARTNER_MAIN_ACTIVITY;
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isClaroPartner) {
            // Must run before onActivityCreated calls setUpRecyclers, because chooseDecoration
            // adds this decoration there.
            dotsDecoration =
                DotsIndicatorDecoration(radius, radius * 2, dotsHeight, colorInactive, colorActive, 3)
        }

        // Logs the screen view once per view creation. The phone number is passed through
        // transferEncrypt before it is sent.
        analyticsManager(
            AnalyticsEvent(
                PAY_SERVICE_NAME_EVENT,
                bundleOf(
                    ACTION_PARAMETER_EVENT to ACTION_VIEW_EVENT,
                    CLARO_ID_PARAMETER_EVENT to claroID,
                    MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                    STEP_PARAMETER_EVENT to STEP_VIEW_EVENT
                )
            )
        ).sendToFirebase().sendToSingular(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isClaroPartner =
            activity?.componentName?.className == PARTNER_MAIN_ACTIVITY;
        // Both lists start from their static or view-model sources and get their logos, names and
        // items only after retrieveCategories returns.
        payServicesCategoryList = ServicesCategoryItem.getListCategories().toMutableList()
        payServicesTopList = viewModel.getTopItems().toMutableList()
        // Only the new vertical offset is kept; configTopItems and back handling use it to save
        // and restore the position.
        binding.nsPayServices.setOnScrollChangeListener { _, _, y, _, _ -> scrollY = y }
        setUpRecyclers()
        setUpViewModelObservers()
        // The promo dialog check and its visit counter apply only to the non-partner host.
        if (!isClaroPartner) {
            validateShowPromoMB()
        }
    }

    private fun validateShowPromoMB() {
        val preferencesRepository: AppPreferenceRepository =
            AppPreferenceRepository.getInstance(
                requireContext()
            )
        // The counter cycles 0, 1, 2, 0. The promo is checked only when the stored value is 0, so
        // on the first, fourth and seventh visit, and so on; values of 2 or more reset it to 0.
        val showPromoMbCounter = preferencesRepository
            .dataPreferences.getInt(
                "SHOW_PROMO_MB_COUNTER_KEY",
                0
            )
        if (showPromoMbCounter == 0) {
            validateActiveMB(preferencesRepository)
            preferencesRepository.setOrDeletePreference(
                showPromoMbCounter + 1,
                "SHOW_PROMO_MB_COUNTER_KEY"
            )
        } else if (showPromoMbCounter >= 2) {
            preferencesRepository.setOrDeletePreference(
                0,
                "SHOW_PROMO_MB_COUNTER_KEY"
            )
        } else {
            preferencesRepository.setOrDeletePreference(
                showPromoMbCounter + 1,
                "SHOW_PROMO_MB_COUNTER_KEY"
            )
        }
    }

    private fun validateActiveMB(preferencesRepository: AppPreferenceRepository) {
        // Defaults to true when the key was never written, so the dialog may show until something
        // stores false.
        val showPromoMbKEYLastTime: Boolean =
            preferencesRepository.dataPreferences.getBoolean(
                "SHOW_PROMO_MB_KEY", true
            )
        // A null promo, or null nested fields, makes the condition false, so no dialog is shown.
        val promo = PromoMbManager.getInstance(requireContext()).getPromoMb()
        // Get current promo active
        if (promo?.payServices?.active == true &&
            showPromoMbKEYLastTime
        ) {
            val bundle = bundleOf("PROMO_TYPE_KEY" to
                    PromoFromType.FROM_SERVICES_PAYMENT)
            PromoMbDialog.show(childFragmentManager, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // A category view set by selectedCategory is forgotten on resume, so analytics steps fall
        // back to the default step.
        CATEGORY_NAME = STEP_VIEW_EVENT
        val actionBar: ActionBar? = getSupportActionBar()
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }
        // The partner host never shows promotions or requests them; any other host refetches them
        // on every resume.
        if (activity?.componentName?.className == PARTNER_MAIN_ACTIVITY) {
            binding.sliderPromotionsInPayService.visibility = View.GONE
        } else {
            binding.sliderPromotionsInPayService.visibility = View.VISIBLE
            viewModel.getPromotionsForPayServices(requireContext(), !isClaroPartner)
        }
    }
//region MainUiBehavior
    private fun setUpRecyclers() {
        // Both adapters share the view model, which receives their item taps and emits the
        // newDestination and selectedCategory events observed below.
        payServicesCategoryAdapter = PayServicesCategoryAdapter(viewModel, isClaroPartner)
        payServicesTopAdapter = PayServicesCategoryAdapter(viewModel, isClaroPartner)
        binding.rvCategoryServices.layoutManager = chooseCategoriesLayoutManager()
        binding.rvCategoryServices.addItemDecoration(itemDecoration)
        binding.rvCategoryServices.adapter = payServicesCategoryAdapter
        binding.rvTopServices.layoutManager = chooseTopServicesLayoutManager()
        // Dots are added before the margin decoration, and only for the partner host.
        chooseDecoration(binding.rvTopServices)

        binding.rvTopServices.addItemDecoration(itemDecoration)
        binding.rvTopServices.adapter = payServicesTopAdapter
    }

    private fun setUpViewModelObservers() {
        viewModel.showLoader.observe(viewLifecycleOwner) { showLoader ->
            mNavInteraction?.showLoader(showLoader)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Launched on the view lifecycle, so it is cancelled with the view and launched again
            // for a new one, whose lists and adapters it fills.
            val listItems = viewModel.retrieveCategories(type = 0)
            listItems?.let { sortList(it) }
        }

        viewModel.newDestination.observe(
            viewLifecycleOwner,
            EventObserver { newDest ->
                newDest.bundle?.let { bundle ->
                    val url = bundle.getString("URL")
                    // Only taps whose bundle URL equals this value are logged. The step is the
                    // second step name only while CATEGORY_NAME equals the compared text, and
                    // otherwise the default step.
                    if (url == "serviciopagotelcelMenu") {
                        sendAnalitycsEvent(
                            PAY_SERVICE_NAME_EVENT,
                            bundleOf(
                                ACTION_PARAMETER_EVENT to ACTION_TAP_EVENT,
                                CLARO_ID_PARAMETER_EVENT to claroID,
                                MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                                STEP_PARAMETER_EVENT to
                                        if (CATEGORY_NAME == "Telefonía móvil") STEP_VIEW_EVENT2
                                        else STEP_VIEW_EVENT,
                                SERVICE_PARAMETER_EVENT to newDest.bundle!!.getString("ID")
                            )
                        )
                    }
                }
                // Navigation is forwarded for every destination, whether or not it was logged, and
                // with a null bundle too.
                mNavInteraction?.onNavigationEvent(
                    newDest.destId,
                    newDest.bundle,
                )
            }
        )

        viewModel.selectedCategory.observe(
            viewLifecycleOwner, EventObserver {
                // Stores the category name for analytics and then swaps the top list to show that
                // category.
                CATEGORY_NAME = it.name
                configTopItems(it)
            }
        )

        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // A missing title becomes an empty string. The request code is chosen from
                // listCodesAlert so that onMessageDialogResult can react.
                showMessageDialogFragment(
                    it.type,
                    it.title ?: "",
                    it.message,
                    if (listCodesAlert.contains(it.type)) 200
                    else 0,
                    buttonText = getString(R.string.ok_btn)
                )
            }
        )

        viewModel.promotionsSection.observe(viewLifecycleOwner) { promotionData ->
            if (promotionData?.promotionsList?.isEmpty() == true) {
                binding.sliderPromotionsInPayService.visibility = View.GONE
            } else {
                binding.sliderPromotionsInPayService.visibility = View.VISIBLE
                val slider = binding.sliderPromotionsInPayService
                val imageSliderList = ArrayList<SlideModel>()

                promotionData?.promotionsList?.forEach {
                    imageSliderList.add(
                        SlideModel(
                            it.banner_image,
                            ScaleTypes.CENTER_INSIDE
                        )
                    )
                }
                slider.setImageList(imageSliderList)
                val timer = promotionData?.timer ?: 0L
                if (timer > 0) {
                    // The timer is in seconds; for example, 5 becomes 5000 ms between slides.
                    slider.startSliding((timer * 1000).toLong())
                } else {
                    slider.stopSliding()
                }
                slider.setItemClickListener(object : ItemClickListener {
                    override fun onItemSelected(position: Int) {
                        // The list is read again at click time, and the position is used to index
                        // it directly, so the position must still be in range for the current
                        // value.
                        val promotionsSection = viewModel.promotionsSection.value
                        promotionsSection?.let {
                            sendBannerClickedMetrics(it.promotionsList!![position])
                            onPromotionInPayServiceClick(it.promotionsList!![position])
                        }
                    }
                })
            }
        }
    }

    internal fun sendBannerClickedMetrics(
        itemSelected: PromotionItem,
    ) {
        // The banner id is the file name of the image, or an empty string when there is no image.
        val bannerId: String =
            itemSelected.banner_image?.fileName ?: ""
        analyticsManager(
            AnalyticsEvent(
                BANNER_NAME_EVENT,
                bundleOf(
                    BANNER_ID_PARAMETER_EVENT to bannerId,
                    ACTION_PARAMETER_EVENT to ACTION_TAP_BANNER_EVENT,
                    CLARO_ID_PARAMETER_EVENT to claroID,
                    MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                    STEP_PARAMETER_EVENT to STEP_VIEW_EVENT
                )
            )
        ).sendToFirebase().sendToSingular(false)

    }

    /**
     * Routes a tapped promotion by its link type. Unknown types fall back to credit navigation
     * with the promotion's bundle.
     */
    val onPromotionInPayServiceClick: (PromotionItem) -> Unit = {

        when (it.link_type) {
            "screen" ->
                if (it?.destination == "cp_card") viewModel.checkCardStatus()
                else if (!it?.destination.isNullOrEmpty()) viewModel.openMicroAppById(
                    getAppIdFromDestination(it?.destination!!)
                )
            "miniapp" -> mNavInteraction?.onNavigationEvent(
                R.id.actionShowMicroApp, bundleOf(
                    "ID" to it.destination
                )
            )
            "microapp" -> mNavInteraction?.onNavigationEvent(
                R.id.actionShowMicroFront, bundleOf(
                    "URL" to it.destination
                )
            )
            "paguitos" -> mNavInteraction?.onNavigationEvent(
                R.id.actionShowMicroFront, bundleOf(
                    "URL" to it.destination,
                    "IS_MINI_PAYMENTS" to true
                )
            )
            "credit_on_boarding" -> {
                sendAnalitycsEvent(
                    PAY_SERVICE_NAME_EVENT,
                    bundleOf(
                        CLARO_ID_PARAMETER_EVENT to claroID,
                        MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                        STEP_PARAMETER_EVENT to "Pantalla principal",
                        ACTION_PARAMETER_EVENT to ACTION_TAP_BANNER_EVENT,
                        BANNER_ID_PARAMETER_EVENT to it.banner_image.fileName
                    )
                )
                viewModel.navigateToCredit(it.bundle)
            }
            "view" ->
                mNavInteraction?.onNavigationEvent(R.id.actionMicroFronts, bundleOf("ACTION" to 2))
            "credit_usage" -> viewModel.openMicroAppById("maCreditos")
            "external_url" -> requireActivity().startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(it.destination))
            )

            else -> viewModel.navigateToCredit(it.bundle)
        }
    }

    /**
     * Maps the one destination that differs from its app id; any other destination is used as the
     * id unchanged.
     */
    private fun getAppIdFromDestination(destination: String): String {
        return when (destination) {
            "SEND_MONEY" -> "sendMoney"
            else -> destination
        }
    }

    private fun configTopItems(categoryItem: ServicesCategoryItem) {
        if (categoryItem.itemsList.isNotEmpty()) {
            // Both branches apply the same filter, removing the three listed ids from the
            // category's items before they replace the adapter's list. An empty category leaves
            // the adapter unchanged.
            if (categoryItem.itemsList.first().category == tvInternetPhoneCat) {
                payServicesTopAdapter?.setItems(
                    categoryItem.itemsList.filter {
                        it.id !in listOf(
                            "telcelInternetAmigoPS",
                            "serviciopagotelcelprepago",
                            "serviciopagotelcelprepago"
                        )
                    }.toMutableList()
                )
            } else {
                payServicesTopAdapter?.setItems(
                    categoryItem.itemsList.filter {
                        it.id !in listOf(
                            "telcelInternetAmigoPS",
                            "serviciopagotelcelprepago",
                            "serviciopagotelcelprepago"
                        )
                    }.toMutableList()
                )
            }
        }
        if (isClaroPartner)
            // While a category is shown, the partner host's horizontal list becomes a 4-column
            // grid. eventBackRestoreData switches it back.
            binding.rvTopServices.layoutManager = GridLayoutManager(binding.rvTopServices.context, 4)
        // The offset is saved before the view scrolls to the top, so back can return to where the
        // user was.
        oldScrollY = scrollY
        binding.nsPayServices.toCustomScrollY(0)
        if (dotsDecoration != null) {
            // Dots are removed while a category is shown and added again on back.
            binding.rvTopServices.removeItemDecoration(dotsDecoration!!)
        }

    }

    // Fills the category and top lists with the retrieved micro apps and drops the empty entries
    private fun sortList(listItems: List<MicroAppItem>) {
        // Each retrieved micro app is added to its category's items and copied onto any matching
        // top entry.
        listItems.forEach {
            findCategoryItems(it)
            findTopItems(it)
        }
        // The first top entry with the home-pay id takes the recharge id and the recharge label.
        payServicesTopList.firstOrNull {
            it.id == viewModel.serviceHomePayTelcel
        }?.also { ma ->
            ma.id = viewModel.rechargeBalanceTelcel
            ma.name = getString(R.string.lbl_recharging)
        }
        // filter returns a new list, so the field now points to a copy and not to the list it came
        // from.
        payServicesTopList = payServicesTopList.filter {
            it.id !in listOf(
                "telcelInternetAmigoPS",
                "serviciopagotelcelprepago",
                "serviciopagotelcelprepago"
            )
        }.toMutableList()

        // The also block only runs the second removal after the first. Its result is ignored, so
        // categories with no items are always dropped.
        payServicesTopList.removeAll {
            it.name.isEmpty()
        }.also {
            payServicesCategoryList.removeAll {
                it.itemsList.isEmpty()
            }
        }

        payServicesTopAdapter?.setItems(payServicesTopList)
        payServicesCategoryAdapter?.setItems(payServicesCategoryList)
    }

    private fun findCategoryItems(microAppItem: MicroAppItem) {
        // Only categories with exactly three ">"-separated parts count. For "X>Bills and more>y",
        // the middle part "Bills and more" matches the first category whose name it contains, such
        // as "Bills". Other shapes are ignored.
        val catArray = microAppItem.cat?.split(">")
        if (catArray?.size == 3) {
            payServicesCategoryList.firstOrNull {
                catArray[1].contains(it.name)
            }?.apply {
                this.itemsList.add(microAppItem.toPayServicesItem())
            }
        }
    }

    private fun findTopItems(microAppItem: MicroAppItem) {
        // Copies display and install data from the micro app onto the first top entry with the
        // same id. A micro app with no matching entry is ignored.
        payServicesTopList.firstOrNull {
            it.id == microAppItem.id
        }?.also { ma ->
            ma.installer = microAppItem.installed
            ma.logo = microAppItem.logo
            ma.name = microAppItem.name
            ma.url = microAppItem.url
            ma.category = microAppItem.cat ?: ""
        }
    }

    private fun eventBackRestoreData() {
        // While the categories container is visible, back leaves the screen to home. Otherwise it
        // undoes configTopItems: it restores the title, the step name, the partner layout and
        // dots, the saved top list and the scroll offset.
        if (binding.llContainerCategories.visibility == View.VISIBLE) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
        } else {
            viewModel.payServicesCategoryInitTitle(getString(R.string.lbl_top))
            CATEGORY_NAME = STEP_VIEW_EVENT
            if (isClaroPartner) {
                binding.rvTopServices.layoutManager = chooseTopServicesLayoutManager()
                if (dotsDecoration != null) {
                    binding.rvTopServices.addItemDecoration(dotsDecoration!!)
                }
            }
            payServicesTopAdapter?.setItems(payServicesTopList)
            binding.nsPayServices.toCustomScrollY(oldScrollY)
        }
    }

    /**
     * The non-partner host gets a 4-column grid and the partner host a horizontal list.
     * GridLayoutManager extends LinearLayoutManager, so either fits the return type.
     */
    private fun chooseTopServicesLayoutManager(): LinearLayoutManager {
        return if (activity?.componentName?.className != PARTNER_MAIN_ACTIVITY) {
            GridLayoutManager(context, 4)
        } else {
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    private fun chooseCategoriesLayoutManager(): LinearLayoutManager {
        // The non-partner host gets a 2-column grid and the partner host a vertical list.
        return if (activity?.componentName?.className != PARTNER_MAIN_ACTIVITY) {
            GridLayoutManager(context, 2)
        } else {
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun chooseDecoration(rv: RecyclerView) {
        if (activity?.componentName?.className == PARTNER_MAIN_ACTIVITY) {
            dotsDecoration?.let { rv.addItemDecoration(it) }
        }
    }

    /**
     * Applies the same offset on all four sides, so two adjacent items end up twice the dimension
     * apart.
     */
    class MarginItemDecoration(private val dimension: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            with(outRect) {
                left = dimension
                top = dimension
                right = dimension
                bottom = dimension
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears any items that are already in the menu so that only this screen's menu is shown.
        // The partner host gets the close menu from the utilities module.
        menu.clear()
        val menuId =
            if (activity?.componentName?.className == PARTNER_MAIN_ACTIVITY) com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black else R.menu.categories_menu
        inflater.inflate(menuId, menu)
    }

    override
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Either close item, one from each menu, navigates home and consumes the event. Anything
        // else goes to the default handling.
        return if (item.itemId == R.id.action_menu_close || item.itemId == R.id.actionCloseBlack) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onMessageDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only request code 200, given to error types in listCodesAlert, reacts to a result,
            // and only when the result is OK.
            200 -> if (resultCode == Activity.RESULT_OK)
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
        }
    }

    /**
     * Sends through the injected use case instead of analyticsManager. The tap events for the pay
     * service and the credit banner take this path.
     */
    private fun sendAnalitycsEvent(name: String, bundle: Bundle) {
        sendAnalyticsEventUseCase(
            AnalyticsEvent(
                name, bundle
            )
        )
    }
}
