/*
 * Shows a bottom sheet holding a Lottie animation view that the user cannot dismiss. onCreate
 * applies the full-screen dialog style before any view exists. onCreateView inflates the layout,
 * blocks dismissal and stores the animation view; setupListeners attaches nothing.
 */
package com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.zensavan.claro.pay.utilsclaro.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CustomLoadingDialogSheetFragment : BottomSheetDialogFragment() {

    private lateinit var lavLoading: LottieAnimationView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.custom_loading_dialog_sheet, container, false)

        // With cancel disabled, back press and outside taps do nothing, so the code that shows the
        // sheet must dismiss it.
        isCancelable = false

        initView(view)

        setupListeners()

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    private fun initView(view: View?) {

        view?.let {

            lavLoading = it.findViewById(R.id.lav_Loading)

        }

    }

    private fun setupListeners() {}

}
