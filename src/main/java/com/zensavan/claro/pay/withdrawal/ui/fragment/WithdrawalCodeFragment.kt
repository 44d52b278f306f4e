/*
 * Shows a generated withdrawal code: it inflates a data-bound layout tied to an activity-scoped
 * WithDrawalViewModel, lists the view model's steps in a RecyclerView, and opens a QR zoom dialog
 * whenever the view model's zoom flag turns true. A cancel can come from the cancel button, the
 * close menu item or a CANCEL_OTP broadcast. The dialog paths log analytics, clear placeWithdraw
 * and call cancelCodeQr, while the broadcast path only calls cancelCodeQr. Back presses and a
 * confirmed cancel-out dialog go home through the activity's NavInteraction, if the activity
 * implements it.
 */
package com.zensavan.claro.pay.withdrawal.ui.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.zensavan.claro.pay.withdrawal.R
import com.zensavan.claro.pay.withdrawal.databinding.WithdrawalCodeOtpFragmentBinding
import com.zensavan.claro.pay.withdrawal.ui.adapter.CodeOtpAdapter
import com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.QRZoomDialog
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class WithdrawalCodeFragment : Hilt_WithdrawalCodeFragment(),
    MessageDialogFragment.OnMessageDialogResult {


    /**
     * Nullable so the view can be released in onDestroyView; binding below unwraps it with !!, so
     * use it only between onCreateView and onDestroyView or it throws.
     */
    private var mBinding: WithdrawalCodeOtpFragmentBinding? = null
    private lateinit var mCodeOtpAdapter: CodeOtpAdapter

    /**
     * Scoped to the activity, so each fragment of that activity that asks this way shares one
     * instance; the factory lambda runs only when the store holds no WithDrawalViewModel yet.
     */
    private val viewModel: WithDrawalViewModel by lazy {
        val activity = requireActivity()

        activity.let {
            ViewModelProviders
                .of(activity,
                    BaseViewModelFactory {
                        WithDrawalViewModel.newInstance(requireActivity())
                    })[WithDrawalViewModel::class.java]
        }
    }
    /**
     * Set in onAttach only if the activity implements NavInteraction; otherwise every navigation
     * call below is skipped through ?.
     */
    private var mNavInteraction: NavInteraction? = null
    private val binding get() = mBinding!!
    private val cancelOtpReceiver = CancelOtpReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Reads placeWithdraw as it is at creation; sendAnalyticsCancel later clears it.
        viewModel.sendAnalyticsEvent(
            "C\u00f3digo generado",
            "View",
            null,
            null,
            viewModel.placeWithdraw.value,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = WithdrawalCodeOtpFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The view lifecycle stops the layout's LiveData bindings when the view is destroyed, even
        // though the fragment may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses REQUEST_CANCEL_OUT_CODE, the same code as the close menu item, so both lead to the
        // cancel-and-go-home branch of onMessageDialogResult.
        binding.btnCancelOtpActive.setOnClickListener {
            showOptionsMessageDialogFragment(
                2,
                getString(R.string.popup_msg_cancel),
                "",
                REQUEST_CANCEL_OUT_CODE,
                null,
                getString(R.string.denied_button_label),
                getString(R.string.affirmative_button_label)
            )

        }

        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver {
            mNavInteraction?.onNavigationEvent(it.destId, null, false)
        })

        viewModel.getQrZoom().observe(viewLifecycleOwner) { isShow ->
            if (isShow) {
                // May still be null here; it goes into the bundle unchanged.
                val qrCode = viewModel.codeBitmap.value
                val args = Bundle()
                args.putParcelable("BITMAP", qrCode)
                QRZoomDialog.show(this, args, viewModel.activeOtp.value.toString())
                // Resetting the flag keeps LiveData from handing true to a new observer and
                // reopening the dialog, for example after the view is recreated.
                viewModel.qrZoom.value = false
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the receiver exists only while the fragment is
        // started; not exported, so other apps' broadcasts don't reach it.
        ContextCompat.registerReceiver(
            requireActivity(),
            cancelOtpReceiver,
            CANCEL_OTP_INTENT_FILTER,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop() {
        requireActivity().unregisterReceiver(cancelOtpReceiver)
        super.onStop()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is NavInteraction)
            mNavInteraction = context

        // The callback is tied to the fragment's lifecycle, so it only handles back presses while
        // the fragment is started. Property initializers run at construction, so callback is ready
        // here even though it is declared below.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops items already added to the menu so only the withdrawal menu shows.
        menu.clear()
        inflater.inflate(R.menu.withdrawal_menu, menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_menu_close -> {
                showOptionsMessageDialogFragment(
                    2,
                    getString(R.string.popup_msg_cancel),
                    "",
                    REQUEST_CANCEL_OUT_CODE,
                    null,
                    getString(R.string.denied_button_label),
                    getString(R.string.affirmative_button_label)
                )
                // Returning true consumes the click so the host doesn't handle it too.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only RESULT_OK acts; any other result or request code is ignored.
     */
    override fun onMessageDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CANCEL_OUT_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    sendAnalyticsCancel()
                    viewModel.cancelCodeQr()
                    mNavInteraction?.onNavigationEvent(R.id.actionHome)
                }
            }
            // Cancels like the branch above but stays on this screen.
            REQUEST_CANCEL_OTP -> {
                if (resultCode == Activity.RESULT_OK) {
                    sendAnalyticsCancel()
                    viewModel.cancelCodeQr()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        mCodeOtpAdapter = CodeOtpAdapter(viewModel)

        // One span lays the items out as a single column.
        val manager = GridLayoutManager(context, 1)

        // Takes the steps once; later changes to steps aren't observed here, and null leaves the
        // adapter without a list.
        viewModel.steps.value?.let { mCodeOtpAdapter.setList(it) }

        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = mCodeOtpAdapter

    }

    private fun sendAnalyticsCancel() {
        viewModel.sendAnalyticsEvent(
            "C\u00f3digo generado",
            "Click alert S\u00ed",
            null,
            null,
            null,
            "Cancelar c\u00f3digo"
        )
        // postValue applies on the main thread later, so placeWithdraw may still hold its old
        // value when this returns.
        viewModel.placeWithdraw.postValue(null)
    }

    /**
     * Inner so it can reach viewModel; unlike the dialog paths it cancels without analytics or
     * navigation.
     */
    inner class CancelOtpReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.cancelCodeQr()
        }
    }

    companion object {
        /**
         * Codes that tell the cancel dialogs' results apart in onMessageDialogResult.
         */
        private const val REQUEST_CANCEL_OUT_CODE = 126
        private const val REQUEST_CANCEL_OTP = 127
        const val CANCEL_OTP_ACTION = "CANCEL_OTP"

        /**
         * Filled by the init block when the companion is first loaded, before onStart can register
         * with it.
         */
        internal val CANCEL_OTP_INTENT_FILTER = IntentFilter()

        init {
            CANCEL_OTP_INTENT_FILTER.addAction(CANCEL_OTP_ACTION)
        }

        /**
         * Its action is the one CANCEL_OTP_INTENT_FILTER matches.
         */
        val CANCEL_OTP = Intent().apply {
            action = CANCEL_OTP_ACTION
        }
    }
}
