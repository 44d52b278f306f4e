package com.obderia.sdk.utils.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.squareup.picasso.Picasso

/**
 * The maintenance notice: a full-screen image read from the URL in URL_IMAGE. It can't be
 * dismissed, since the app is not usable while the service is in maintenance.
 */
class MaintanceDialog : DialogFragment() {

    companion object {
        val TAG: String = MaintanceDialog::class.java.name

        const val URL_IMAGE_KEY = "URL_IMAGE"

        fun show(fragmentManager: FragmentManager, bundle: Bundle) {
            // A notice already on screen is not stacked a second time.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            val dialog = MaintanceDialog()
            dialog.arguments = bundleOf(URL_IMAGE_KEY to bundle.getString(URL_IMAGE_KEY))
            dialog.isCancelable = false
            dialog.show(fragmentManager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AppCompatImageView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
            // An empty URL leaves the screen blank rather than failing.
            arguments?.getString(URL_IMAGE_KEY)?.takeIf { it.isNotEmpty() }?.let { Picasso.get().load(it).into(this) }
        }
}
