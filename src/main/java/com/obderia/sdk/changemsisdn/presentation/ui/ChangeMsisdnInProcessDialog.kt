/*
 * Shows a full-screen, non-cancelable dialog with an optional logo and an OK button that sends a
 * sign-out navigation event to the host, if the host implements NavInteraction. The logo flag
 * travels in the argument bundle set by newInstance or show. The companion can dismiss the dialog
 * and check whether it is showing by tag, so callers can close it from outside or avoid stacking a
 * second one.
 */
package com.obderia.sdk.changemsisdn.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obderia.sdk.changemsisdn.R
import com.obderia.sdk.utils.NavInteraction

class ChangeMsisdnInProcessDialog : DialogFragment() {

    /**
     * Set only in onAttach when the host context implements NavInteraction; otherwise it stays
     * null and the OK button does nothing.
     */
    private var mNavInteraction: NavInteraction? = null

    /**
     * Defaults to true both when the key is missing and when there are no arguments.
     */
    private val showLogo: Boolean by lazy { arguments?.getBoolean(ARG_SHOW_LOGO, true) ?: true }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.change_msisdn_in_process_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        view.findViewById<AppCompatImageView>(R.id.appLogo)
            .isVisible = showLogo

        view.findViewById<AppCompatButton>(R.id.btn_ok)
            .setOnClickListener {
                mNavInteraction?.onNavigationEvent(R.id.actionSignout)
            }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
    }

    companion object {

        const val TAG = "ChangeMsisdnInProcess"
        const val ARG_SHOW_LOGO  = "ARG_SHOW_LOGO"

        fun newInstance(showLogo: Boolean): ChangeMsisdnInProcessDialog {
            return ChangeMsisdnInProcessDialog().apply {
                arguments = bundleOf(
                    ARG_SHOW_LOGO to showLogo
                )
            }
        }

        fun show(manager: FragmentManager, tag: String = TAG, showLogo: Boolean = true) {
            newInstance(showLogo).show(manager, tag)
        }

        /**
         * Always looks up the default TAG, so a dialog shown under a custom tag is not found here.
         */
        fun dismiss(manager: FragmentManager) {
            val fragment: DialogFragment? = manager.findFragmentByTag(TAG) as? DialogFragment
            fragment?.dismiss()
        }

        fun isShowing(manager: FragmentManager, tag: String = TAG): Boolean {
            val fragment: DialogFragment? = manager.findFragmentByTag(tag) as? DialogFragment
            // True when the fragment is not being removed and its dialog is showing or not yet
            // created, since a null dialog counts as true; false when no DialogFragment is under
            // the tag.
            return fragment?.run {
                (dialog?.isShowing ?: true) && !isRemoving
            } ?: false
        }
    }

}
