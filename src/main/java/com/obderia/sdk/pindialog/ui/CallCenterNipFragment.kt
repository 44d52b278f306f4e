/*
 * Shows a list of contact phone numbers, along with description text, for recovering a NIP, and
 * lets the user call one. onCreate builds the preference repository and then the view model that
 * depends on it. onViewCreated first fills the list from the current bank's configured NIP
 * contacts, then asks the view model to load contacts and replaces the adapter whenever it
 * publishes a non-null list. Tapping a row dials straight away or asks for confirmation first,
 * depending on a preference flag.
 */
package com.obderia.sdk.pindialog.ui

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.BankContact
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.pindialog.R
import com.obderia.sdk.pindialog.confirmAction
import com.obderia.sdk.pindialog.viewmodel.CallCenterNipViewModel
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.sendAction

class CallCenterNipFragment : Fragment() {

    /**
     * Set in onCreate; read by the view model factory and again on each row tap.
     */
    private lateinit var appRepository: AppPreferenceRepository
    private var mNavInteraction: NavInteraction? = null
    private lateinit var callCenterViewModel: CallCenterNipViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.call_center_nip_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupViewModel: the factory lambda reads the lateinit appRepository when
        // the view model is first created and would throw if it were unset.
        setupRepository()
        setupViewModel()
    }

    private fun setupRepository() {
        appRepository = AppPreferenceRepository.getInstance(requireContext())
    }

    private fun setupViewModel() {
        callCenterViewModel = ViewModelProviders.of(
            this,
            BaseViewModelFactory { CallCenterNipViewModel(requireContext(), appRepository) }
        )[CallCenterNipViewModel::class.java]
    }

    private fun setupObservers() {
        // The observer is bound to the view lifecycle, so it stops with the view; a null list
        // leaves the current adapter in place.
        callCenterViewModel.listCallCenter.observe(viewLifecycleOwner) { callCenterList ->
            if (callCenterList != null) {
                requireView().findViewById<RecyclerView>(R.id.numberList).adapter =
                    CallCenterAdapter(callCenterList)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.numberList).layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )

        val bankConfig = BankConfiguration(requireContext())
        val currentBank = bankConfig.getCurrentBank()

        // The adapter is null when there is no current bank or it has no nipContacts, so the list
        // stays empty until the view model publishes a list.
        requireView().findViewById<RecyclerView>(R.id.numberList).adapter =
            currentBank?.nipContacts?.let { CallCenterAdapter(it) }


        // Loading starts before observing; LiveData still hands the latest value to the observer
        // once it is attached.
        callCenterViewModel.getListPinContacts()
        setupObservers()
        // Description texts depend on the current bank id
        requireView().findViewById<AppCompatTextView>(R.id.lblDescriptionInfo).text =
            when (currentBank?.bankId) {
                "036" -> getString(R.string.recover_your_nip_description_title_top)
                "002" -> getString(R.string.recover_your_nip_description_title_top_bx)
                else -> ""
            }
        requireView().findViewById<AppCompatTextView>(R.id.lblDescriptionInfoBottom).text =
            when (currentBank?.bankId) {
                "036" -> getString(R.string.description_info_label_nip)
                "002" -> getString(R.string.description_info_label_nip_bx)
                else -> ""
            }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears any items already in the menu so that only the inflated close item remains.
        menu.clear()
        inflater.inflate(R.menu.categories_menu, menu)
        val closeItem = menu.findItem(R.id.action_menu_close)
        closeItem.isEnabled = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A tint of 0 is fully transparent, so on API 26+ the disabled close icon is hidden
            // rather than shown greyed out.
            closeItem?.iconTintList = ColorStateList.valueOf(0)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_menu_close) {
            requireActivity().onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mNavInteraction stays null if the host does not implement NavInteraction.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    inner class CallCenterAdapter(
        private val callCenterNumbers: List<BankContact>
    ) : RecyclerView.Adapter<CallViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallViewHolder {
            return CallViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.call_number_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: CallViewHolder, position: Int) {
            // The label shows the name of the contact's type, and the second text view shows the
            // raw number.
            holder.lbl.text = callCenterNumbers[position].type.name
            val number = callCenterNumbers[position].contact
            holder.num.text = number
            holder.itemView.setOnClickListener {
                // When the onboarding-launch flag is set, the tel: URI is sent at once; otherwise
                // the user confirms first, with the number filled into the call_placeholder text.
                if (appRepository.getIsOnBoardingLaunch()) {
                    requireContext().sendAction(Uri.parse("tel:$number"))
                } else {
                    this@CallCenterNipFragment.confirmAction(
                        Uri.parse("tel:$number"),
                        String.format(
                            getString(R.string.call_placeholder),
                            number
                        ),
                        getString(R.string.call)
                    )
                }
            }
        }

        override fun getItemCount(): Int = callCenterNumbers.size
    }

    inner class CallViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These view ids must exist in call_number_item, or findViewById returns null and this
         * non-null property throws.
         */
        val lbl: AppCompatTextView = view.findViewById(R.id.lblCallCenterCalriFen)
        val num: AppCompatTextView = view.findViewById(R.id.lblNumberPhoneCallcenter)
    }
}
