/*
 * Shows a bottom-sheet tooltip with a title, a message and an image. newInstance puts the three
 * values in the arguments; onViewCreated reads them, sets the texts and starts a coroutine that
 * asks GetCardBackgroundBitMapUseCase for a bitmap built from the image string. When that returns
 * null, a bundled help drawable is shown instead. The close button dismisses the sheet.
 */
package com.zensavan.claro.pay.physicalcard.ui.fragments

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.zensavan.claro.pay.physicalcard.R
import com.zensavan.claro.pay.physicalcard.databinding.BottomSheetFragmentToolTipBinding
import com.zensavan.claro.pay.physicalcard.domain.usecases.GetCardBackgroundBitMapUseCase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

class ToolTipBottomSheetFragment : BottomSheetDialogFragment() {

    private var titleParam: String = ""
    private var messageParam: String = ""
    private var imgParam: String = ""
    /**
     * Valid only between onCreateView and onDestroyView, while mBinding is set.
     */
    private val binding get() = mBinding!!
    private var mBinding: BottomSheetFragmentToolTipBinding? = null
    private var toolTipBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the top-rounded theme is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CardAppBottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = BottomSheetFragmentToolTipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getExtras()
        setupView()
    }

    private fun getExtras() {
        // A missing key or a stored null, such as a null image passed to newInstance, becomes an
        // empty string; with no arguments the fields keep their empty defaults.
        arguments?.let {
            titleParam = it.getString(TITLE) ?: ""
            messageParam = it.getString(MESSAGE) ?: ""
            imgParam = it.getString(IMAGE) ?: ""
        }
    }

    private fun setupView() {
        binding.title.text = titleParam
        binding.detail.text = messageParam
        getToolTipBitmap(imgParam)
        with(binding.btnClose) {
            setOnClickListener {
                dismiss()
            }
        }
    }

    private fun setToolTipImage(backgroundBitmap: Bitmap?) {
        // A null bitmap from the use case selects the ic_tool_tip_help_card drawable instead.
        val backgroundImage = backgroundBitmap?.let {
            BitmapDrawable(resources, it)
        } ?: ContextCompat.getDrawable(requireContext(), R.drawable.ic_tool_tip_help_card)
        binding.imageToolTip.setImageDrawable(backgroundImage)
    }

    /**
     * Runs in the fragment's lifecycleScope, so the coroutine is cancelled when the fragment is
     * destroyed; the image is set only after the use case returns.
     */
    private fun getToolTipBitmap(img: String) = lifecycleScope.launch {
        toolTipBitmap = GetCardBackgroundBitMapUseCase().invoke(
            img = img,
            fragment = this@ToolTipBottomSheetFragment
        )
        setToolTipImage(toolTipBitmap)
    }

    companion object {
        /**
         * Title and message default to empty strings; image has no default and may be null.
         */
        fun newInstance(title: String = "", message: String = "", image: String?) =
            ToolTipBottomSheetFragment().apply {
                arguments = bundleOf(
                    TITLE to title,
                    MESSAGE to message,
                    IMAGE to image
                )
            }

        private const val TITLE = "TITLE"
        private const val MESSAGE = "MESSAGE"
        private const val IMAGE = "IMAGE"
    }
}
