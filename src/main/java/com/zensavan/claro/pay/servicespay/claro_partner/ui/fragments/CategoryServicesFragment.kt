/*
 * Inflates the category screen's data-binding layout and returns its root. It adds no data or
 * listeners of its own.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.servicespay.databinding.FragmentCategoryServicesPartnerBinding

class CategoryServicesFragment : Fragment() {

    private lateinit var binding: FragmentCategoryServicesPartnerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCategoryServicesPartnerBinding.inflate(inflater, container, false)
        // Uses the view's lifecycle, so bound LiveData stops updating when the view is destroyed,
        // even if the fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
