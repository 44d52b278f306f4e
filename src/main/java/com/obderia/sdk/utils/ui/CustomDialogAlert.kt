/*
 * Builds a full-screen dialog fragment showing an image, an optional HTML-formatted title and
 * message, and an accept button. newInstance packs the settings into the arguments bundle and
 * keeps the accept callback on the instance. onCreate copies the bundle back into fields,
 * onCreateView inflates the layout and fills the views from those fields, and onViewCreated wires
 * the button. The fields must therefore be filled before the view is built.
 */
package com.obderia.sdk.utils.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.squareup.picasso.Picasso
import com.obderia.sdk.utils.R
import com.obderia.sdk.utils.databinding.DialogSuccesSaveFavoriteBinding

/**
 * Settings go through the arguments, read back in onCreate, so they survive the fragment being
 * recreated; the accept action is a plain field and is lost then, so accept only dismisses.
 */
class CustomDialogAlert : DialogFragment() {

    private var title: String = ""
    private var message: String = ""

    /**
     * Drawable shown when imageUrl is empty. It is read back with getInt, which gives 0 if the key
     * is absent.
     */
    @DrawableRes
    private var imageRes: Int = 0
    /**
     * A non-empty value makes initView load the image from the network instead of using imageRes.
     */
    private var imageUrl: String = ""
    private var textBtnAccept: String = ""

    private var btnAcceptListener: (() -> Unit)? = null
    /**
     * Assigned in onCreateView. initView and initListener both read it, so neither may run before
     * inflation.
     */
    private lateinit var binding: DialogSuccesSaveFavoriteBinding

    companion object {
        fun newInstance(
            title: String = "",
            message: String = "",
            @DrawableRes image: Int = R.drawable.ic_img_favorite,
            imageUrl: String = "",
            textBtnAccept: String = "",
            btnAceptAction: (() -> Unit)? = null
        ): CustomDialogAlert {
            return CustomDialogAlert().apply {
                arguments = Bundle().apply {
                    putString("DIALOG_TITLE", title)
                    putString("DIALOG_MESSAGE", message)
                    putInt("DIALOG_IMAGE", image)
                    putString("DIALOG_IMAGE_URL", imageUrl)
                    putString("DIALOG_TEXT_BTN_ACCEPT", textBtnAccept)
                }
                this.btnAcceptListener = btnAceptAction
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout using the binding.
        binding = DialogSuccesSaveFavoriteBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    private fun initView() {
        // An empty URL picks the drawable resource; for example, newInstance(title = "Saved") with
        // the other defaults shows ic_img_favorite.
        if(imageUrl.isEmpty()) {
            //Load fallback image
            binding.icImageFavorite.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), imageRes)
            )
        } else {
            // The downloaded image is scaled to a 390 by 350 pixel box and center-cropped to fill
            // it.
            Picasso.get().load(imageUrl).resize(390, 350).centerCrop()
                .into(binding.icImageFavorite)
        }
        // The title and message views are made visible only when text is given; otherwise they
        // keep the layout's visibility. HTML tags in the strings are rendered.
        if (title.isNotEmpty()) {
            binding.tvTitleSaveFavorite.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvTitleSaveFavorite.visibility = View.VISIBLE
        }
        if (message.isNotEmpty()) {
            binding.tvMessageSaveFavorite.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvMessageSaveFavorite.visibility = View.VISIBLE
        }
        // Empty button text leaves the layout's own label.
        if (textBtnAccept.isNotEmpty()) {
            binding.btnSaveFavorite.text = textBtnAccept
        }
    }

    private fun initListener() {
        binding.btnSaveFavorite.setOnClickListener {
            // The callback runs first, and the dialog then closes whether or not a callback was
            // set.
            btnAcceptListener?.invoke()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("DIALOG_TITLE", "")
            message = it.getString("DIALOG_MESSAGE", "")
            imageRes = it.getInt("DIALOG_IMAGE")
            imageUrl = it.getString("DIALOG_IMAGE_URL", "")
            textBtnAccept = it.getString("DIALOG_TEXT_BTN_ACCEPT", "")
        }
        // setStyle runs here, before the dialog itself is created, so the full-screen theme takes
        // effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

}
