/*
 * Shows a list of bank contact phone numbers, and tapping a row asks the user to confirm a call to
 * that number. onViewCreated first fills the list from BankConfiguration's nipContacts, then
 * builds the repository and the view model. Each emission of listCallCenter replaces the adapter
 * with one built from the new list, and a null emission removes the adapter. Fonts and the options
 * menu depend on the host activity's class name: PartnerMainActivity and OnboardingPartnerActivity
 * get custom fonts and black_menu. The close action asks the host for a home navigation event, but
 * only when the host implements NavInteraction.
 */
package com.obderia.sdk.pindialog.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.BankContact
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.core.currentBank
import com.obderia.sdk.pindialog.R
import com.obderia.sdk.pindialog.confirmAction
import com.obderia.sdk.pindialog.viewmodel.CallCenterNipViewModel
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction

class CallCenterFragment : Fragment() {

    private lateinit var callCenterViewModel: CallCenterNipViewModel
    private lateinit var appRepository: AppPreferenceRepository

    private var mNavInteraction: NavInteraction? = null

    /**
     * Keeps the label and number views found once per row, so binding does not look them up again.
     */
    inner class CallViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lbl: AppCompatTextView = view.findViewById(R.id.lblCallCenterCalriFen)
        val num: AppCompatTextView = view.findViewById(R.id.lblNumberPhoneCallcenter)
    }

    /**
     * The boolean flag decides per row whether the custom fonts are applied.
     */
    inner class CallCenterAdapter(
            private val contacts: List<BankContact>, val isClaroPartner: Boolean
    ) : RecyclerView.Adapter<CallViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.call_number_item, parent, false)
            return CallViewHolder(view)
        }

        override fun onBindViewHolder(holder: CallViewHolder, position: Int) {
            holder.lbl.text = contacts[position].type.name

            val contact = contacts[position].contact
            holder.num.text = contact
            // The listener is set again on every bind, so a recycled holder always dials the
            // contact of its current position.
            holder.itemView.setOnClickListener({
                // The number is put into a tel: URI, so a contact of 5551234 becomes tel:5551234,
                // and it is also filled into the call_placeholder text for the confirmation.
                confirmAction(Uri.parse("tel:$contact"), String.format(getString(R.string.call_placeholder), contact), getString(R.string.call))
            })
            if (isClaroPartner) {
                // Both fonts are loaded from resources again on each bind.
                holder.lbl.typeface = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
                holder.num.typeface = ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
            }
        }


        override fun getItemCount(): Int {
            return contacts.size
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this call onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.call_center_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.numberList).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Falls back to an empty name when no current bank is set.
        val bankName = currentBank?.name ?: ""
        // The description text depends on the current bank id
        requireView().findViewById<AppCompatTextView>(R.id.lblDescriptionInfo).apply {
            // Only the two listed bank ids get a description, and any other id or a missing
            // current bank leaves the label empty.
            text = when (currentBank?.bankId) {
                "036" -> getString(R.string.description_info_label, bankName, bankName)
                "002" -> {
                    getString(R.string.description_info_label_bmx)
                }
                else -> ""
            }
        }

        // This first adapter is null when there is no current bank or it has no nipContacts, so
        // the list stays empty until the view model emits.
        requireView().findViewById<RecyclerView>(R.id.numberList).adapter = BankConfiguration(requireContext()).getCurrentBank()?.nipContacts?.let {
            CallCenterAdapter(it, activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity")
        }
        // Must run before setupViewModel, because the factory lambda reads appRepository.
        setupRepository()
        setupViewModel()

        // Partner screens use the AMX fonts
        if (activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" ||
                activity?.componentName?.className == "com.zensavan.claro.pay.onboarding.ui.claro_partner.activity.OnboardingPartnerActivity") {
            val fontBold = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
            val fontRegular = ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
            requireView().findViewById<AppCompatTextView>(R.id.tvTitleRecover).apply {
                typeface = fontBold
            }
            requireView().findViewById<AppCompatTextView>(R.id.tvDescriptionRecoverNip).apply {
                typeface = fontRegular
            }
            requireView().findViewById<AppCompatTextView>(R.id.lblHeaderInfo).apply {
                typeface = fontBold
            }
            requireView().findViewById<AppCompatTextView>(R.id.lblDescriptionInfo).apply {
                typeface = fontRegular
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears the menu first so only this fragment's items are shown.
        menu.clear()
        when (activity?.componentName?.className) {
            "com.zensavan.claro.pay.onboarding.ui.claro_partner.activity.OnboardingPartnerActivity",
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> inflater.inflate(R.menu.black_menu, menu)
            else -> inflater.inflate(R.menu.services_menu, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionClose -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                // Returns true to mark the click as handled, even when no host listener is set and
                // nothing navigates.
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept only if it implements NavInteraction, and otherwise the close action
        // does nothing.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    private fun setupRepository() {
        appRepository = AppPreferenceRepository.getInstance(requireContext())
    }

    private fun setupViewModel() {

        // The factory lambda runs only when no CallCenterNipViewModel exists yet for this
        // fragment, so a recreated view reuses the existing instance.
        callCenterViewModel = ViewModelProviders.of(this, BaseViewModelFactory { CallCenterNipViewModel(requireContext(), appRepository) }).get(CallCenterNipViewModel::class.java)

        // Bound to viewLifecycleOwner so updates stop once the view is destroyed, which keeps
        // requireView from being called without a view.
        callCenterViewModel.listCallCenter.observe(viewLifecycleOwner, { listCallCenter ->

            requireView().findViewById<RecyclerView>(R.id.numberList).adapter = listCallCenter?.let {
                CallCenterAdapter(it, activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity")
            }
        })

        // Called after the observer is registered so its result reaches the list.
        callCenterViewModel.getListPinContacts()
    }
}
