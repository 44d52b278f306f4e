/*
 * Shows the receipt for a completed funding charge, filled from the FundInfo parcelable and the
 * card brand string in the fragment arguments, and lets the user share it or save it to the
 * gallery as an image. Both capture paths hide the continue button and show falseTicketContainer.
 * They then wait 200 ms, capture binding.container on the main thread and restore both views.
 * Saving to the gallery first passes a write-permission check below Android 13, and a granted
 * request resumes the save in onRequestPermissionsResult under code 600. The close item and the
 * continue button go home through the NavInteraction taken from the host in onAttach, and back
 * navigates up.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.content.pm.PackageManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.claro_core.common.utils.addCurrency
import com.zensavan.claro.pay.claro_core.common.utils.replaceCurrency
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.FragmentFundingSuccessBinding
import com.zensavan.claro.pay.funding.domain.entities.response.FundInfo
import com.zensavan.claro.pay.funding.ui.items.CardResources
import com.zensavan.claro.pay.utilsclaro.R as utilsclaroR
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.decimalsNumber
import com.obderia.sdk.utils.getBitmapFromView
import com.obderia.sdk.utils.saveAndShare
import com.obderia.sdk.utils.saveIntoGallery
import com.obderia.sdk.utils.ui.SnapshotSavedDialogFragment
import com.obderia.sdk.utils.ui.openGallery
import com.obderia.sdk.utils.ui.showSnapshotSavedDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FundingSuccessFragment : Fragment(),
    SnapshotSavedDialogFragment.OnGoToGallery {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so delayed work checks this field instead.
     */
    private var mBinding: FragmentFundingSuccessBinding? = null
    private val binding get() = mBinding!!

    /**
     * Set only when the host activity implements NavInteraction; while null, the close and
     * continue actions do nothing.
     */
    private var mNavInteraction: NavInteraction? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_funding_success, container, false)
        // Binds the already inflated root, so the binding and the returned view share the same
        // hierarchy.
        mBinding = FragmentFundingSuccessBinding.bind(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views after destruction; the capture coroutines test this for null after their
        // delay.
        mBinding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items other owners added, so only this screen's close item remains.
        menu.clear()
        // The host activity's class name picks the black close icon for that one activity and the
        // white one for every other host.
        if(activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity")
            inflater.inflate(utilsclaroR.menu.menu_close_black, menu)
        else
            inflater.inflate(utilsclaroR.menu.menu_close_white, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Accepts both close ids so the item is handled whichever of the two menus was
            // inflated.
            R.id.actionClose, utilsclaroR.id.actionCloseBlack -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enables the options menu, which leads to onCreateOptionsMenu being called.
        setHasOptionsMenu(true)
        setupListeners()
        setupView()

        // The same host check applies the bold and regular fonts to every ticket label, bold for
        // titles and regular for content.
        if(activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"){
            val typeface = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
            val typefaceRegular = ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
            binding.titleTicket.typeface = typeface
            binding.amountTicket.typeface = typeface
            binding.dateTicket.typeface = typefaceRegular
            binding.data1Ticket.typeface = typeface
            binding.data1ContentTicket.typeface = typefaceRegular
            binding.data2Ticket.typeface = typeface
            binding.data2ContentTicket.typeface = typefaceRegular
            binding.amountTitle.typeface = typeface
            binding.amountTxt.typeface = typefaceRegular
            binding.comissionValue.typeface = typefaceRegular
            binding.totalAmountTitle.typeface = typeface
            binding.totalAmountValue.typeface = typeface
            binding.ivaText.typeface = typefaceRegular
            binding.methodTitle.typeface = typeface
            binding.methodCardNumber.typeface = typefaceRegular
            binding.data3Ticket.typeface = typeface
            binding.data3ContentTicket.typeface = typefaceRegular
            binding.data4Ticket.typeface = typeface
            binding.data4ContentTicket.typeface = typefaceRegular
            binding.optionTicket.lblDownload.typeface = typefaceRegular
            binding.optionTicket.lblShared.typeface = typefaceRegular
            binding.continueBtn.typeface = typeface
        }
    }

    private fun setupView() {
        binding.scroll.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.container.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // Falls back to a default FundInfo when the argument is missing, so the fields below are
        // read from a non-null object.
        val fundInfo = arguments?.getParcelable<FundInfo>("FUND_INFO") ?: FundInfo()
        // Parses both strings as doubles and sums them, e.g. chargeAmount "100.5" and commission
        // "2.5" give 103.0, then formats it with decimalsNumber and addCurrency.
        val total = (
            (fundInfo.chargeAmount.toDouble() + fundInfo.commission.toDouble()).decimalsNumber()
        ).addCurrency()

        binding.data1ContentTicket.text = fundInfo.origin
        binding.data2ContentTicket.text = fundInfo.accountNumber
        binding.data3ContentTicket.text = fundInfo.authorizationId
        binding.data4ContentTicket.text = fundInfo.concept
        binding.comissionValue.text = String.format(
            getString(R.string.funding_commission_lbl),
            fundInfo.commission
        )
        // Unlike amountTicket below, strips the currency with replaceCurrency before parsing the
        // charge amount.
        binding.amountTxt.text = (
            fundInfo.chargeAmount.replaceCurrency().toDouble().decimalsNumber()
        ).addCurrency()
        // Takes the currency-formatted total, strips the currency again, re-parses and re-formats
        // it.
        binding.totalAmountValue.text = (
            total.replaceCurrency().toDouble().decimalsNumber()
        ).addCurrency()

        // With no FUND_MARK_CARD argument the let yields null, which clears the image.
        binding.methodCardImg.setImageDrawable(
            arguments?.getString("FUND_MARK_CARD")?.let {
                CardResources(requireContext()).getLogoBrand(it)
            }
        )
        binding.methodCardNumber.text = fundInfo.origin
        binding.dateTicket.text = fundInfo.chargeDate
        binding.amountTicket.text = (
            fundInfo.chargeAmount.toDouble().decimalsNumber()
        ).addCurrency()
    }

    private fun setupListeners() {
        binding.optionTicket.shareSnapshot.setOnClickListener {
            binding.continueBtn.visibility = View.GONE
            binding.falseTicketContainer.visibility = View.VISIBLE
            // GlobalScope is not tied to the fragment lifecycle. The 200 ms delay lets the
            // visibility changes be drawn before the capture, and the capture then runs on Main.
            GlobalScope.launch {
                delay(200)
                withContext(Dispatchers.Main) {
                    // Skips the capture and the restore if the view was destroyed during the
                    // delay.
                    if (mBinding == null) return@withContext
                    requireContext().saveAndShare(getBitmapFromView(binding.container))
                    binding.continueBtn.visibility = View.VISIBLE
                    binding.falseTicketContainer.visibility = View.GONE
                }
            }
        }

        binding.optionTicket.downloadSnapshot.setOnClickListener {
            // The save runs at once when no request is needed; otherwise it is resumed from
            // onRequestPermissionsResult.
            checkForWritePermission { saveTicketIntoGallery() }
        }

        binding.continueBtn.setOnClickListener {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
        }

    }

    /** Saves the ticket without its continue button (a false ticket shown for the capture) into the gallery. */
    private fun saveTicketIntoGallery() {
        binding.continueBtn.visibility = View.GONE
        binding.falseTicketContainer.visibility = View.VISIBLE
        GlobalScope.launch {
            delay(200)
            withContext(Dispatchers.Main) {
                if (mBinding == null) return@withContext
                requireContext().saveIntoGallery(getBitmapFromView(binding.container))
                binding.continueBtn.visibility = View.VISIBLE
                binding.falseTicketContainer.visibility = View.GONE
                showSnapshotSavedDialog()
            }
        }
    }

    /**
     * The callback is not kept across a permission request, so the grant path calls
     * saveTicketIntoGallery directly rather than this callback.
     */
    private fun checkForWritePermission(callback: () -> Unit) {
        // From API 33 (TIRAMISU) on, no storage permission is requested and the callback runs
        // immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            callback()
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                // Uses the fragment's requestPermissions so the result is delivered to this
                // fragment; the code 600 must match the check in onRequestPermissionsResult.
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    600
                )
            } else {
                callback()
            }
        }
    }

    override fun onGoToGallery() {
        openGallery()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Handles only code 600 with storage as the first permission. A denial or an empty result
        // does nothing, and any other request goes to super.
        if (requestCode == 600 && permissions.firstOrNull() == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                saveTicketIntoGallery()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            this.mNavInteraction = context
        }
        // Registered with the fragment as lifecycle owner, so it is dropped when the fragment is
        // destroyed; it replaces the default back handling with navigateUp on the nav graph.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the host reference so it is not kept after detach.
        mNavInteraction = null
    }
}
