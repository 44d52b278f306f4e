/*
 * Shows a full-screen user-blocked notice with a single confirm button that runs the callback
 * registered through setListeners and then dismisses the dialog.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.base.BaseDialogPartner
import com.zensavan.claro.pay.utilsclaro.databinding.DialogPartnerUserBlockedBinding

class UserBlockedDialogFragment : BaseDialogPartner() {
    private var mBinding: DialogPartnerUserBlockedBinding? = null
    /**
     * Non-null accessor over mBinding. It is valid only between onCreateView and onDestroyView and
     * throws outside that window.
     */
    private val binding get() = mBinding!!
    private var listenerConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DialogPartnerUserBlockedBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be released. Any later use of binding
        // throws.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
    }

    private fun setupListener() {
        binding.btnConfirmUserBlocked.setOnClickListener {
            // The callback runs before dismissal, and a null callback leaves only the dismiss.
            listenerConfirm?.invoke()
            dismiss()
        }
    }

    /**
     * The default argument is a no-op, so calling setListeners with no argument makes confirm only
     * dismiss. Each call replaces the previous callback.
     */
    fun setListeners(
        actionConfirm: () -> Unit = {}
    ) {
        listenerConfirm = actionConfirm
    }

    companion object {
        fun newInstance(): UserBlockedDialogFragment {
            return UserBlockedDialogFragment()
        }

    }
}
