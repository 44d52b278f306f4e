/*
 * Loads a web page in a WebView, taking its address from the activity-scoped HelpViewModel's help
 * data, with JavaScript on and caching off. A back press first steps back through the WebView's
 * history and only navigates up once that history is empty. The close action sends a home
 * navigation event to the host activity, but only if the host implements NavInteraction. The
 * binding exists only between onCreateView and onDestroyView, so every binding access must fall in
 * that window.
 */
package com.zensavan.claro.pay.help.ui.claro_partner

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.help.R
import com.zensavan.claro.pay.help.databinding.WebViewFragmentBinding
import com.zensavan.claro.pay.help.ui.CustomChromeClient
import com.zensavan.claro.pay.help.viewmodel.HelpViewModel
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.requireActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class TutorialPartnerFragment : Hilt_TutorialPartnerFragment() {

    /**
     * Holds the view binding while the view exists; the binding getter below throws if read while
     * this is null.
     */
    private var mBinding: WebViewFragmentBinding? = null
    private val binding get() = mBinding!!
    private var mNavInteraction: NavInteraction? = null
    private val viewModel: HelpViewModel by activityViewModels()
    private var urlService: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.web_view_fragment, container, false)
        mBinding = WebViewFragmentBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // helpData is read once rather than observed, so if it has no value yet, no page is
        // loaded.
        viewModel.helpData.value?.let {
            val resorce = it.data[0].section.sections
            // The address is the second entry of the first data item's sections, so sections must
            // hold at least two entries or this indexing throws.
            urlService = resorce[1].uri.resource
            showWebView(urlService)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes menu items added by the host or other fragments, so only the close icon shows.
        menu.clear()
        inflater.inflate(R.menu.menu_close_black, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionCloseBlack -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        // Enabled from the start and registered with this fragment as lifecycle owner, so the
        // dispatcher drops it when the fragment is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webViewFrame.canGoBack()) {
                    binding.webViewFrame.goBack()
                } else {
                    findNavController().navigateUp()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showWebView(urlPage: String) {
        binding.webViewFrame.loadUrl(urlPage)
        val webSettings = binding.webViewFrame.settings
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.javaScriptEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE;
        // onPageFinished hides the loader modal, and shouldOverrideUrlLoading loads every link
        // inside this same WebView instead of handing it to another app.
        binding.webViewFrame.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                val activity = view?.requireActivity()
                if (activity is AppCompatActivity) {
                    activity.hideLoaderModal()
                }
            }
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                view.loadUrl(url!!)
                return true
            }
        }

        binding.webViewFrame.webChromeClient = CustomChromeClient(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing true also clears the disk cache; this must run before mBinding is cleared, since
        // the getter throws afterwards.
        binding.webViewFrame.clearCache(true)
        this.mBinding = null

    }

}
