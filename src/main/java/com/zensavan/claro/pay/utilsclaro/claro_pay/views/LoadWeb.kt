/*
 * Shows HTML text in a bottom-anchored dialog holding a WebView and a close button. The HTML is
 * set through newInstance, kept across recreation by onSaveInstanceState and onCreate, then
 * Base64-encoded and loaded from onViewCreated. onCreateView sizes the window from the host
 * toolbar's height. An optional close callback registered with handleClickBtnClose runs after
 * dismiss.
 */
package com.zensavan.claro.pay.utilsclaro.claro_pay.views

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment

import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.databinding.LoadWebBinding

class LoadWeb : DialogFragment() {


    var mBinding: LoadWebBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy, while mBinding is null.
     */
    val binding: LoadWebBinding get() = mBinding!!


    private var clickBtnClose: (() -> Unit)? = null

    /**
     * Set directly rather than through fragment arguments, so onCreate and onSaveInstanceState
     * must carry it by hand.
     */
    var textHtml: String = ""

    companion object {
        private const val KEY_TEXT_HTML = "textHtml"

        fun newInstance(textHtml: String): LoadWeb {
            val fragment = LoadWeb()
            fragment.textHtml = textHtml
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = LoadWebBinding.inflate(inflater, container, false)

        // Requires the host activity to have a Toolbar with id toolbar, whose height both shrinks
        // the dialog and offsets it.
        val dialogHeight: Int = requireActivity().findViewById<Toolbar>(R.id.toolbar).height
        val display = requireActivity().windowManager.defaultDisplay

        val newHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireContext().display?.height
        } else {
            display.height
        }?.minus(dialogHeight)

        // Example: a display height of 2000 and a toolbar of 150 give newHeight 1850, so the
        // window is 1866 tall; if the display height is unavailable, it is 0.
        dialog?.window?.setLayout(MATCH_PARENT, (newHeight?.plus(16) ?: 0))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        val wmlp = dialog?.window?.attributes

        // With BOTTOM gravity, y lifts the window above the bottom edge by the toolbar height.
        wmlp?.y = dialogHeight

        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString(KEY_TEXT_HTML)?.let { textHtml = it }
        setStyle(
            STYLE_NO_TITLE, R.style.CustomDialogThemeContract
        )

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webView = binding.wbLoadWeb
        setupWebView(webView)

        initListeners()
    }


    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(webView: WebView) {


        val yourHtmlPageURL = textHtml

        // The replacements remove the two-character sequences backslash-n and backslash-t, not
        // real newline or tab characters. The result is encoded to match the base64 encoding
        // passed to loadData.
        val base64: String = Base64.encodeToString(
            yourHtmlPageURL.replace("\\n", "").replace("\\t", "").toByteArray(), Base64.NO_PADDING
        )


        webView.webChromeClient = WebChromeClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.loadData(base64, "text/html", "base64")

    }


    private fun initListeners() {
        binding.btnCloseDialog.setOnClickListener {
            dismiss()
            // Runs after dismiss. Nothing happens if no callback was registered, including after
            // recreation, since the callback is not saved.
            clickBtnClose?.invoke()
        }
    }

    fun handleClickBtnClose(fn: () -> Unit) {
        clickBtnClose = fn
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TEXT_HTML, textHtml)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding = null
    }
}
