/*
 * Shows the success ticket for a confirmed credit payment, with its data taken from a
 * ConfirmCreditViewModel that is shared with the host activity and bound into the layout.
 * onViewCreated sets up the view model and then its observer, which fills in the payment method
 * icon and either a masked card number or a logo. It then sets up the promotion image and the
 * click listeners, clears the cached lite user info, and sends the optional show event. Share and
 * download both capture the ticket container as a bitmap; download may first go through a storage
 * permission request that onRequestPermissionsResult completes. Done and close both navigate home
 * through the host's NavInteraction.
 */
package com.zensavan.claro.pay.credit.ui.confirm

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.zensavan.claro.pay.credit.R
import com.zensavan.claro.pay.credit.databinding.FragmentSuccessConfirmCreditTicketBinding
import com.zensavan.claro.pay.credit.viewmodel.ConfirmCreditViewModel
import com.zensavan.claro.pay.utilsclaro.domain.usecases.ConvertURLImageToBitmapUseCase
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetCalriFenLogoImageUseCase
import com.zensavan.claro.pay.utilsclaro.image
import com.zensavan.claro.pay.utilsclaro.hide
import com.zensavan.claro.pay.utilsclaro.visible
import com.zensavan.claro.pay.utilsclaro.model.Image
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.utils.PromoTicketManager
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getBitmapFromView
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.saveAndShare
import com.obderia.sdk.utils.saveIntoGallery
import com.obderia.sdk.utils.ui.showSnapshotSavedDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Hilt generated base class performs the field injection of sendAnalyticsEventUseCase before
 * it is used in onViewCreated.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SuccessConfirmCreditTicketFragment : Hilt_SuccessConfirmCreditTicketFragment() {

    /**
     * Assigned in setupViewModel; every later use in onViewCreated and the listeners relies on
     * that call having run first.
     */
    private lateinit var confirmCreditViewModel: ConfirmCreditViewModel
    /**
     * Assigned only when the host context implements NavInteraction; it is read by the close menu
     * item and the done button.
     */
    private lateinit var mNavInteraction: NavInteraction

    /**
     * Called only with events that are non-null, so an event whose argument is missing is skipped.
     */
    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    /**
     * Inflated once per fragment instance from the fragment's layoutInflater on first access;
     * onCreateView returns its root.
     */
    internal val binding by lazy {
        FragmentSuccessConfirmCreditTicketBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Needs an attached context on first access; setupCardInfo uses it to read the stored logo
     * URL.
     */
    val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the close item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViewModel must come first: the observers, the payment checks and
        // setupPromotionImage all read the lateinit confirmCreditViewModel.
        setupViewModel()
        setupObservers()
        // The result is nullable and is compared to true, so a null value counts as an incomplete
        // payment.
        if (confirmCreditViewModel.getIsCompletePayment() == true) {
            // Completed payments of service "253" show the ticket without a payment type
            if (confirmCreditViewModel.getServiceId() == "253") {
                setTitleTicket()
            }
        }
        setupPromotionImage()
        setupListeners()
        // Runs each time the view is created, not only on the first display.
        deleteGetUserInfoLite()
        onShowEvent?.let { sendAnalyticsEventUseCase(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing the menu and disabling Up leaves the close item as the only action in the bar.
        menu.clear()
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(false)
        inflater.inflate(R.menu.menu_close_white, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Close goes to the same destination as the done button, but it sends no analytics event.
        return if (item.itemId == R.id.actionClose) {
            mNavInteraction.onNavigationEvent(R.id.actionHome)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupViewModel() {
        // Scoped to the activity, so this returns the instance that other fragments of the same
        // activity have already filled. The factory is only used when no instance exists yet.
        confirmCreditViewModel = ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory { ConfirmCreditViewModel.newInstance() }
        ).get(ConfirmCreditViewModel::class.java)
        // Lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.confirmCreditViewModel = confirmCreditViewModel
    }

    private fun setupListeners() {
        // Hides the done button, waits 200 ms, captures containerTicket, shares the bitmap and
        // then shows the button again. The launch is tied to the view lifecycle.
        binding.shareSnapshot.setOnClickListener {
            onShareEvent?.let { sendAnalyticsEventUseCase(it) }
            binding.btnDone.visibility = View.GONE
            viewLifecycleOwner.lifecycleScope.launch {
                delay(200)
                withContext(Dispatchers.Main) {
                    requireContext().saveAndShare(getBitmapFromView(binding.containerTicket))
                    binding.btnDone.visibility = View.VISIBLE
                }
            }
        }

        binding.downloadSnapshot.setOnClickListener {
            onDownloadEvent?.let { sendAnalyticsEventUseCase(it) }
            // The button is hidden only once permission is already held; when a request is made
            // instead, nothing is saved on this tap and onRequestPermissionsResult saves once it
            // is granted.
            checkForWritePermission {
                binding.btnDone.visibility = View.GONE
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(200)

                    // View capture, saving and the dialog must run on the main thread, since they
                    // touch views and the context; the job is cancelled once the view is
                    // destroyed.
                    withContext(Dispatchers.Main) {
                        requireContext().saveIntoGallery(getBitmapFromView(binding.containerTicket))
                        binding.btnDone.visibility = View.VISIBLE
                        showSnapshotSavedDialog()
                    }
                }
            }
        }

        // Sends the confirm event when present, then navigates home.
        binding.btnDone.setOnClickListener {
            onConfirmEvent?.let { sendAnalyticsEventUseCase(it) }
            mNavInteraction.onNavigationEvent(R.id.actionHome)
        }
    }

    private fun setupObservers() {
        confirmCreditViewModel.let {
            // Each emission is destructured into an image key and card info. Observing with
            // viewLifecycleOwner stops the updates once the view is destroyed.
            it.paymentMethod.observe(viewLifecycleOwner) { (img, info) ->
                setupPaymentMethodImage(img)
                setupCardInfo(info)
            }
        }
    }

    /**
     * Each of the four events is read lazily from the arguments under its companion key on first
     * use. A missing argument or missing arguments give null, and no event is sent.
     */
    private val onShowEvent: AnalyticsEvent? by lazy {
        arguments?.getParcelable(ON_SHOW)
    }

    private val onDownloadEvent: AnalyticsEvent? by lazy {
        arguments?.getParcelable(ON_DOWNLOAD)
    }

    private val onShareEvent: AnalyticsEvent? by lazy {
        arguments?.getParcelable(ON_SHARE)
    }

    private val onConfirmEvent: AnalyticsEvent? by lazy {
        arguments?.getParcelable(ON_CONFIRM)
    }

    private fun setupPaymentMethodImage(paymentMethodImg: String) {
        // The view model maps the key to a drawable resource id, which is set on imgPaymentMethod.
        confirmCreditViewModel.getPaymentMethodIcon(paymentMethodImg).also {
            binding.imgPaymentMethod.setImageResource(it)
        }
    }

    private fun setTitleTicket() {
        // An empty payment type is what the title uses for these tickets.
        confirmCreditViewModel.setPaymentType("")
    }

    private fun setupCardInfo(paymentMethodInfo: String) {
        // Only the last four characters are kept: "4111222233334444" becomes "******4444", and a
        // two-character "12" becomes "******12". Blank info gives an empty string.
        val cardMask =
            if (paymentMethodInfo.isNotBlank()) "******" + paymentMethodInfo.takeLast(4) else ""
        binding.tvCardInfo.text = cardMask
        // Blank text happens only when paymentMethodInfo was blank, and in that case the logo is
        // shown instead of a card number.
        val isCalriFen = binding.tvCardInfo.text.isBlank()

        if (isCalriFen) {
            binding.imgPayMethodLogo.visible()
            // Uses the stored logo URL when it is non-empty; otherwise it falls back to the
            // bundled ic_logo_payment_cp drawable.
            val urlBrandLogo = GetCalriFenLogoImageUseCase(preferences).invoke()
            val img = if (urlBrandLogo.isNotEmpty()) {
                Image.URL(urlBrandLogo)
            } else {
                Image.DrawableRes(R.drawable.ic_logo_payment_cp)
            }
            binding.imgPayMethodLogo.image(img)
        }
    }

    private fun convertUrlImageToBitmap(img: String) = lifecycleScope.launch {
        val bitmap = ConvertURLImageToBitmapUseCase().invoke(img)
        if (bitmap != null) {
            binding.tvCardInfo.background = BitmapDrawable(resources, bitmap)
        } else {
            loadCalriFenDefaultLogo()
        }
    }

    private fun loadCalriFenDefaultLogo() {
        val calriFenDefaultLogoDrawable =
            ContextCompat.getDrawable(
                requireContext(),
                com.zensavan.claro.pay.servicespay.R.drawable.ic_logo_claro_pay_ticket
            )
        binding.tvCardInfo.setCompoundDrawablesWithIntrinsicBounds(
            calriFenDefaultLogoDrawable,
            null,
            null,
            null
        )
    }

    private fun setupPromotionImage() {
        // The promo ticket held by the PromoTicketManager singleton goes to the view model, which
        // returns an image URL. An empty URL hides promotionImage, and any other value is loaded
        // by Picasso.
        val businessPromotionTicket = confirmCreditViewModel.getPromoTicketImage(
            PromoTicketManager.getInstance(requireContext()).getPromoTicket()
        )
        if (businessPromotionTicket.isNotEmpty()) {
            Picasso.get().load(businessPromotionTicket).into(binding.promotionImage)
        } else {
            binding.promotionImage.hide()
        }
    }

    private fun checkForWritePermission(onApproved: () -> Unit) {
        // On API 33 and later no runtime request is made, and the save runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onApproved()
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                // The request code 600 is the one onRequestPermissionsResult matches to resume the
                // download.
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    600
                )
            } else {
                onApproved()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The download that asked for the permission saves once it is granted, as the download
        // click does; a denial saves nothing.
        if (requestCode == 600) {
            // firstOrNull treats an empty result array, as returned when the request is
            // interrupted, as a denial.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                binding.btnDone.visibility = View.GONE
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(200)
                    withContext(Dispatchers.Main) {
                        requireContext().saveIntoGallery(getBitmapFromView(binding.containerTicket))
                        binding.btnDone.visibility = View.VISIBLE
                        showSnapshotSavedDialog()
                    }
                }
            }
        } else {
            // Results for any other request code go to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Argument keys under which callers pass the optional AnalyticsEvent parcelables read by the
     * lazy event properties.
     */
    companion object {
        const val ON_SHOW = "ON_SHOW_ANALYTICS_EVENT"
        const val ON_DOWNLOAD = "ON_DOWNLOAD_ANALYTICS_EVENT"
        const val ON_SHARE = "ON_SHARE_ANALYTICS_EVENT"
        const val ON_CONFIRM = "ON_CONFIRM_ANALYTICS_EVENT"
    }

    /**
     * Resets the cached lite user info to an empty string and its timestamp to 0 in the shared
     * preference repository.
     */
    private fun deleteGetUserInfoLite() {
        AppPreferenceRepository.getInstance(requireContext()).let {
            it.userInfoLite = ""
            it.userInfoLiteCurrentTime = 0
        }
    }
}
