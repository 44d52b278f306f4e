/*
 * Hosts a WebView that loads the close-to-me URL from AppConfigurationProvider, after a location
 * permission step and a Play Services check. Loading starts from onViewCreated, and a permission
 * result with request code 987 runs the same path again. The options menu shows a single close
 * item that sends the host a navigation event. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.zensavan.claro.pay.claro_core.common.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.zensavan.claro.pay.claro_core.R
import com.zensavan.claro.pay.claro_core.databinding.FragmentMicroFrontBinding
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.containsPlayServices
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.onRequestLocationResult

/**
 * MicroFrontFragment class. Shows the close-to-me web content once location permission is handled.
 */
class MicroFrontFragment : Fragment() {

    private var mBinding: FragmentMicroFrontBinding? = null
    /**
     * Throws if read while mBinding is null, so it may only be used while the view exists.
     */
    private val binding get() = mBinding!!

    private var mNavInteraction: NavInteraction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_micro_front, container, false)
        mBinding = FragmentMicroFrontBinding.bind(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreate because setupWebView goes through binding.
        goCloseToMe()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement NavInteraction, the field stays null and the close item
        // still returns true but navigates nowhere.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(false)
        // Clearing first drops items added by the host or other fragments, so only the close menu
        // remains.
        menu.clear()
        inflater.inflate(R.menu.menu_close_claro_core_partner, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.actionCloseBlack) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else super.onOptionsItemSelected(item)

    @Suppress("DEPRECATION")
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only this request code is handled here; its result goes back into goCloseToMe.
        if (requestCode == 987) {
            onRequestLocationResult(grantResults) { _, _ ->
                goCloseToMe()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun goCloseToMe() {
        askLocationPermission { _, _ ->
            if (requireActivity().containsPlayServices()) {
                val uri = AppConfigurationProvider.getInstance(requireContext()).closeToMeUrl
                setupWebView(uri.baseUrl)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(url: String) {
        binding.wvContainer.settings.javaScriptEnabled = true
        binding.wvContainer.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.wvContainer.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Every navigation inside the page is cancelled and the configured URL is loaded
                // again instead.
                binding.wvContainer.loadUrl(url)
                return true
            }
        }

        binding.wvContainer.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must come before mBinding is cleared, because binding throws afterwards.
        binding.wvContainer.clearCache(true)
        mBinding = null
    }

}
