/*
 * Shows an HTML fragment, passed in through newInstance, in a full-screen dialog that has a
 * WebView and an OK button to dismiss it. onCreate reads the text from arguments, and onCreateView
 * wraps it in a justified body. onStart stretches the window to the screen.
 */
package com.obderia.sdk.signin.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.obderia.sdk.signin.R

class WebViewFragmentDialog : DialogFragment() {
    companion object {
        const val DATA = "DATA"
        val TAG = WebViewFragmentDialog::class.java.name

        fun newInstance(data: String) =
            WebViewFragmentDialog().apply {
                arguments = bundleOf(
                    DATA to data
                )
            }
    }

    lateinit var data: String
    lateinit var mView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 0)
        // A missing argument falls back to an empty string instead of throwing.
        data = arguments?.getString(DATA) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = inflater.inflate(R.layout.base_alert_custom, container, false)
        val mWebView = mView.findViewById<WebView>(R.id.webView)
        mWebView.settings.javaScriptEnabled = true
        mView.findViewById<Button>(R.id.buttonOk).setOnClickListener { dismiss() }
        // With null base and history URLs, the data is placed inside the body as markup, so tags
        // in it are rendered.
        mWebView.loadDataWithBaseURL(null, "<html><body style='text-align:justify;'>$data</body></html>", "text/html", "utf-8", null)
        return mView
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only once the dialog starts, so its size is set here and not in
        // onCreateView.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
