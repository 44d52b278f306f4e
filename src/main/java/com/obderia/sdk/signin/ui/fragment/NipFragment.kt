/*
 * Runs a screen bound to fragment_nip and to a NipViewModel shared across the activity, handing it
 * the phone number from the arguments. Once the view exists it shows the loader and asks for a
 * birth date by broadcast. A receiver, registered only between onResume and onPause, takes the
 * reply: it fills the view model's date, decides whether the date field is shown and hides the
 * loader. View-model events then drive navigation to EndRegisterFragment, error dialogs and the
 * activity's loader view, while back press finishes the whole activity.
 */
package com.obderia.sdk.signin.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.signin.R
import com.obderia.sdk.signin.databinding.FragmentNipBinding
import com.obderia.sdk.signin.viewmodel.NipViewModel
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.LoaderView
import com.obderia.sdk.utils.ui.showMessageDialogFragment

class NipFragment : Fragment() {

    companion object {
        /**
         * Only whether this argument is set is checked; the string itself is never read beyond
         * that.
         */
        private const val URL = "URL"
        const val NUMBER_PHONE = "NUMBER_PHONE"

        /**
         * Values go into the arguments bundle so they survive the fragment being recreated; a bare
         * constructor call leaves msisdn empty and blocks the end-of-registration navigation.
         */
        fun newInstance(numberPhone: String, url: String) = NipFragment().apply {
            arguments = bundleOf(NUMBER_PHONE to numberPhone, URL to url)
        }
    }

    /**
     * Scoped to the activity, so any fragment of the same activity asking for NipViewModel gets
     * this instance; the factory lambda runs only when none exists yet.
     */
    val viewModel: NipViewModel by lazy {
        ViewModelProviders.of(
                requireActivity(),
                BaseViewModelFactory { NipViewModel.newInstance(requireContext()) }
        )
                .get(NipViewModel::class.java)
    }

    private val birthDateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            context ?: return
            // Broadcasts with any other action are ignored.
            intent?.takeIf { it.action == "com.zensavan.claro.pay.fcm.FCMService.REC_BIRTHDATE" }
                    ?.let {
                        // A reply without a birth date, or with an empty one, sets showDate to
                        // true so the date field is shown; any non-empty value hides it.
                        if(it.getStringExtra("birthDate").isNullOrEmpty()) viewModel.showDate.set(true) else viewModel.showDate.set(false)
                        // A missing extra is stored as an empty string, so date never holds null.
                        viewModel.date.set(it.getStringExtra("birthDate") ?: "")
                        // Ends the loader started in onViewCreated.
                        viewModel.hideLoader()
                    }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = DataBindingUtil.inflate<FragmentNipBinding>(inflater, R.layout.fragment_nip, container, false).apply {
        lifecycleOwner = viewLifecycleOwner
        viewmodel = viewModel
        viewModel.msisdn = arguments?.getString(NUMBER_PHONE) ?: ""
        // Clears both input errors on every new view.
        nip1layout.error = null
        nip2layout.error = null

        // The replace runs only when a URL argument exists, but the onboarding broadcast below is
        // sent either way.
        viewModel.endregister.observe(this@NipFragment, EventObserver {
            arguments?.apply {
                getString(URL)?.also {
                    requireActivity()
                            .supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.fragmentHost, EndRegisterFragment())
                            .addToBackStack(null)
                            .commit()
                }
            }
            activity?.sendBroadcast(Intent("com.zensavan.claro.pay.fcm.FCMService.SET_IS_ONBOARDING_ENABLED"))
        })

        viewModel.showErrorAlert.observe(
            this@NipFragment,
            EventObserver {
                showMessageDialogFragment(
                    type = it.type,
                    title = it.title ?: "",
                    message = it.message,
                    requestCode = 101,
                )
            }
        )

        // The activity layout must contain a LoaderView with id loader, or setting its visibility
        // fails.
        val loaderView = requireActivity().findViewById<LoaderView>(R.id.loader)
        viewModel.showLoader.observe(
            this@NipFragment,
            Observer { loaderView.visibility = if (it) View.VISIBLE else View.GONE }
        )
    }.root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showLoader()
        // The reply arrives through birthDateReceiver, which then hides the loader shown above.
        requireContext().sendBroadcast(Intent("com.zensavan.claro.pay.fcm.FCMService.GET_BIRTHDATE"))

    }

    override fun onResume() {
        super.onResume()
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(requireActivity(), birthDateReceiver, IntentFilter().apply {
            addAction("com.zensavan.claro.pay.fcm.FCMService.REC_BIRTHDATE")
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        // Matches the registration in onResume, so the receiver is never left registered past this
        // point.
        requireActivity().unregisterReceiver(birthDateReceiver)
        super.onPause()
    }

    /**
     * Enabled from the start, so back press closes the activity rather than popping this fragment.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle: the callback acts only while the fragment is started
        // and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }


}
