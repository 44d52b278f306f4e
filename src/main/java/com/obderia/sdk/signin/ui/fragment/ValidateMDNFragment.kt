/*
 * Shows the MDN validation screen, bound to a SignInViewModel scoped to the host activity, so
 * other fragments of that activity share the same instance. The terms label is built from three
 * strings, and the second and third are clickable spans that call the view model's showTC with a
 * type code. When showTC emits true, the scroll view is moved to its bottom after a short delay.
 * Checkbox changes arrive through isChecked and are passed back into onCheckedChange.
 */
package com.obderia.sdk.signin.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.obderia.sdk.signin.R
import com.obderia.sdk.signin.databinding.FragmentValidateMdnBinding
import com.obderia.sdk.signin.viewmodel.SignInViewModel
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.getCompatColor

import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names Fragment as the base class, and the class extends Hilt_ValidateMDNFragment
 * so Hilt can inject it.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ValidateMDNFragment : Hilt_ValidateMDNFragment() {

    companion object {
        fun newInstance() = ValidateMDNFragment()
    }

    // region - Instances
    private val viewModel: SignInViewModel by lazy {
        // Activity scope makes the instance shared; the host must be a ComponentActivity or the
        // cast throws.
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory { SignInViewModel.newInstance(requireActivity() as ComponentActivity) }).get(
            SignInViewModel::class.java
        )
    }
    // endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentValidateMdnBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_validate_mdn, container, false)

        // The layout's LiveData bindings update only when a lifecycle owner is set.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.showTC.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                // Waits 100 ms, then scrolls to the view's bottom coordinate so the newly shown
                // terms come into view.
                Handler().postDelayed({ binding.nsvValidateMdn.scrollTo(0, binding.nsvValidateMdn.bottom) }, 100)
            }
        }

        val tcLabel = binding.tcLabel
        setupTCLinks(tcLabel)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each emitted checked value is forwarded unchanged to onCheckedChange.
        viewModel.isChecked.observe(viewLifecycleOwner) { isChecked ->
            viewModel.onCheckedChange(isChecked)
        }
    }

    // region - TC Links
    private fun setupTCLinks(textView: TextView) {
        val firstPart = getString(R.string.sign_in_termn_cond_1)
        val secondPart = getString(R.string.sign_in_termn_cond_2)
        val thirdPart = getString(R.string.sign_in_termn_cond_3)
        val linkThirdPart = SpannableString(thirdPart)
        val linkSecondPart = SpannableString(secondPart)

        // Each span covers its whole part, from 0 to its length.
        linkThirdPart.setSpan(callServiceTC("T"), 0, thirdPart.length, 0)
        linkSecondPart.setSpan(callServiceTC("P"), 0, secondPart.length, 0)

        linkThirdPart.setSpan(ForegroundColorSpan(Color.parseColor("#323232")), 0, thirdPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        linkSecondPart.setSpan(ForegroundColorSpan(Color.parseColor("#323232")), 0, secondPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The label reads firstPart, a space, the linked second part, " y ", then the linked third
        // part.
        textView.text = TextUtils.concat(firstPart, " ", linkSecondPart, " y ", linkThirdPart)
        // ClickableSpan taps are delivered only with LinkMovementMethod set.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the tap highlight on the links.
        textView.highlightColor = getCompatColor(R.color.transparent)
        textView.alpha = 0.56f
    }

    private fun callServiceTC(type: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(textView: View) {
                // The type code is passed through unchanged.
                viewModel.showTC(type)
            }
        }
    }
    // endregion

}
