/*
 * Inflates the profile main layout and turns on the action bar's up arrow in every onResume, so
 * the arrow is set again whenever the screen returns to the foreground.
 */
package com.zensavan.claro.pay.profile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.profile.databinding.FragmentProfileMainBinding
import com.obderia.sdk.utils.supportActionBar

class ProfileMainFragment : Fragment() {
    private lateinit var binding: FragmentProfileMainBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
