/*
 * Shows one infographic image loaded from a URL passed in the fragment arguments. onCreate reads
 * the URL, onCreateView returns the lazily inflated binding and asks for an options menu,
 * onCreateOptionsMenu puts the clarification menu in place of any items already there, and
 * onViewCreated hands the URL to Picasso to fill the image view.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.credit_onboarding.R
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentInfographicContainerBinding
import com.squareup.picasso.Picasso

class InfographicContainerFragment : Fragment() {
    /**
     * The binding is inflated from the fragment's own layoutInflater on first access, so
     * onCreateView's inflater and container arguments go unused and the view is not attached to
     * the container.
     */
    private val binding by lazy { FragmentInfographicContainerBinding.inflate(layoutInflater) }
    private var infographicURL: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            infographicURL = it.getString("INF_URL_INFOGRAFIA_CREDIT")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        return binding.root
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops items added by the activity or other fragments, so only the
        // clarification menu is shown.
        menu.clear()
        inflater.inflate(R.menu.clarification_menu, menu)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadImage()
    }

    private fun loadImage() {
         // A null, empty or whitespace-only URL skips loading and leaves the image view as
         // inflated.
         infographicURL?.takeIf { !it.isBlank() }?.let { url ->
            Picasso.get().load(url).into(binding.imgContainer)
        }
    }
}
