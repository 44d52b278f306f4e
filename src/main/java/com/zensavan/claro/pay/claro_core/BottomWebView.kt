/*
 * Shows an HTML string in a bottom sheet dialog whose height and state are pinned when it appears.
 * onCreate applies a rounded-top theme and onCreateView inflates the view binding. onCreateDialog
 * installs a show listener that sets the peek height to 70% of the screen, applies the chosen
 * PeekState and snaps back to it whenever a drag starts. setupWebView stands apart from the
 * lifecycle: the caller passes a WebView, and the method loads html into it as base64 data with
 * JavaScript enabled.
 */
package com.zensavan.claro.pay.claro_core

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.zensavan.claro.pay.claro_core.databinding.FragmentBottomWebviewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * [BottomWebView] - [BottomSheetDialogFragment]
 * - Use [BottomWebView.setupWebView] to setup the webview.
 * - Pass a [PeekState] to change the default expanded state of the bottom sheet.
 */

class BottomWebView(
    val html: String,
    val peekState: PeekState = PeekState.EXPANDED
) : BottomSheetDialogFragment() {

    /**
     * Each entry wraps the BottomSheetBehavior state constant that is applied when the sheet is
     * shown and again at each drag.
     */
    enum class PeekState(val value: Int) {
        COLLAPSED(BottomSheetBehavior.STATE_COLLAPSED),
        EXPANDED(BottomSheetBehavior.STATE_EXPANDED)
    }

    var mBinding: FragmentBottomWebviewBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns mBinding.
     */
    val binding get() = mBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentBottomWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding
    }

    fun setupWebView(webView: WebView) {
        // html is passed base64-encoded from its UTF-8 bytes
        val doc = html.toByteArray()
        val encodeToString = Base64.encodeToString(doc, Base64.NO_PADDING)
        webView.webChromeClient = WebChromeClient()
        webView.settings.javaScriptEnabled = true
        webView.loadData(encodeToString, "text/html", "base64")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { di: DialogInterface ->
            val d = di as BottomSheetDialog
            // If the sheet container is not found, the listener returns and the sheet keeps its
            // default behavior.
            val bottomSheetInternal = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return@setOnShowListener
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            // Uses the full device screen height from the system resources; for example, a 2000 px
            // screen gives a 1400 px peek height.
            behavior.peekHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.7).toInt()
            behavior.state = peekState.value
            // The sheet cannot be hidden by swiping it down.
            behavior.isHideable = false
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Resetting to peekState whenever a drag begins keeps the user from moving the
                    // sheet between its collapsed and expanded states.
                    if(newState == BottomSheetBehavior.STATE_DRAGGING){
                        behavior.state = peekState.value
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // This is intentionally left empty
                }
            })
        }
        return dialog
    }

    companion object {
    }
}
