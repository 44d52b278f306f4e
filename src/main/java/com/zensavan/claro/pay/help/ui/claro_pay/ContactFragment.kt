/*
 * Lists the contacts of the bank loaded by HelpViewModel and lets the user call or e-mail one.
 * onViewCreated enables the options menu, attaches the bankData observer and starts getBank. Each
 * result builds a ContactAdapter whose click callback sends the contact to makeCall or sendEmail
 * by its type code, and both pass a tel: or mailto: URI to confirmAction. The menu icon and the
 * label font depend on whether the host activity's class name is PartnerMainActivity. The close
 * item forwards actionHome to the host's NavInteraction, captured in onAttach.
 */
package com.zensavan.claro.pay.help.ui.claro_pay

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.help.R
import com.zensavan.claro.pay.help.databinding.ContactFragmentBinding
import com.zensavan.claro.pay.help.ui.adapter.ContactAdapter
import com.zensavan.claro.pay.help.viewmodel.HelpViewModel
import com.obderia.sdk.pindialog.confirmAction
import com.obderia.sdk.utils.NavInteraction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ContactFragment : Hilt_ContactFragment() {

    private var mBinding: ContactFragmentBinding? = null
    /**
     * Throws IllegalStateException when read outside the onCreateView to onDestroyView window,
     * where mBinding is null.
     */
    private val binding: ContactFragmentBinding
        get() = checkNotNull(mBinding)
    private val viewModel: HelpViewModel by viewModels()
    /**
     * Stays null when the host does not implement NavInteraction; the close item is then still
     * consumed but navigates nowhere.
     */
    private var mNavInteraction: NavInteraction? = null

    // Contact type codes that identify phone numbers; any other type is treated as an e-mail
    val phoneCode  = "01"
    val secondphoneCode  = "02"

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        super.onCreateOptionsMenu(menu, inflater)
        // Removes items already added to this menu, so only the close icon inflated below is
        // shown.
        menu.clear()
        // A null activity, or any host other than the partner activity, gets the white icon.
        when(activity?.componentName?.className){
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> {
                inflater.inflate(R.menu.menu_close_black, menu)
            }
            else -> {
                inflater.inflate(R.menu.menu_close_white, menu)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both ids are matched because either menu resource may have been inflated, depending
            // on the host.
            R.id.actionCloseBlack,R.id.actionClose -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.contact_fragment, container, false)
        mBinding = ContactFragmentBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views along with the view hierarchy; binding reads after this throw.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
        setupObservers()
        viewModel.getBank()

        when(activity?.componentName?.className){
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> {
                val typefaceBold: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
                binding.acercaCalriFenLbl.typeface = typefaceBold
            }
        }

    }

    private fun setupObservers() {

        // Tied to viewLifecycleOwner, so the lambda stops running after onDestroyView; a null bank
        // or contact list sets a null adapter and empties the list.
        viewModel.bankData.observe(viewLifecycleOwner) { bank ->

            binding.recyclerView.adapter = bank?.contacts?.let { it ->
                val isPartnerFlow = (activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity")
                ContactAdapter(it, isPartnerFlow) { contact ->
                    if (contact.type.code == phoneCode || contact.type.code == secondphoneCode)
                        makeCall(contact.contact)
                    else
                        sendEmail(contact.contact)
                }
            }
        }

    }

    fun makeCall(phone: String) {
        confirmAction(
            fragment = this,
            uri = Uri.parse("tel:$phone"),
            message = getString(R.string.call_confirmation_content, phone),
            title = getString(R.string.call_button)
        )
    }

    fun sendEmail(email: String) {
        confirmAction(
            fragment = this,
            uri = Uri.parse("mailto:$email"),
            message = email,
            title = getString(R.string.send_email_button)
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }
}
