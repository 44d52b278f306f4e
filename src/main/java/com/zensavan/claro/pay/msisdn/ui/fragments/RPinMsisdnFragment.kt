package com.zensavan.claro.pay.msisdn.ui.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.msisdn.R
import com.zensavan.claro.pay.msisdn.databinding.FragmentMsisdnCallcenterBinding
import com.obderia.sdk.core.domain.BankContact
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.utils.NavInteraction

/**
 * Shown when the NIP can't be used to change the number: lists the bank's call-center numbers,
 * and a tap on one opens the dialer with it.
 */
class RPinMsisdnFragment : Fragment() {

    private var mBinding: FragmentMsisdnCallcenterBinding? = null
    private val binding get() = checkNotNull(mBinding)
    private var mNavInteraction: NavInteraction? = null

    private class CallViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lbl: AppCompatTextView = view.findViewById(com.obderia.sdk.pindialog.R.id.lblCallCenterCalriFen)
        val num: AppCompatTextView = view.findViewById(com.obderia.sdk.pindialog.R.id.lblNumberPhoneCallcenter)
    }

    private inner class CallCenterAdapter(private val contacts: List<BankContact>) :
        RecyclerView.Adapter<CallViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallViewHolder =
            CallViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(com.obderia.sdk.pindialog.R.layout.call_number_item, parent, false)
            )

        override fun onBindViewHolder(holder: CallViewHolder, position: Int) {
            val contact = contacts[position].contact
            holder.lbl.text = contacts[position].type.name
            holder.num.text = contact
            holder.itemView.setOnClickListener {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contact")))
            }
        }

        override fun getItemCount(): Int = contacts.size
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        mBinding = FragmentMsisdnCallcenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.numberList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // With no bank configured the list stays empty.
        binding.numberList.adapter = BankConfiguration(requireContext()).getCurrentBank()?.nipContacts?.let {
            CallCenterAdapter(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.changemsisdn_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionClose -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
