/*
 * Shows a generated withdrawal folio with its list of steps and lets the user cancel it, save a
 * snapshot of it or leave it, sharing an activity-scoped WithDrawalViewModel with the rest of the
 * flow. On attach it keeps the host as a NavInteraction and registers a back callback. On create
 * it calls attempCancelFolio and logs a view event, and the view is then bound and the steps list
 * filled. After that it observes navigation and isFolioBranch events. Cancelling either happens at
 * once or goes through a confirmation dialog whose result returns through onMessageDialogResult.
 */
package com.zensavan.claro.pay.withdrawal.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.withdrawal.R
import com.zensavan.claro.pay.withdrawal.databinding.WithdrawalFolioFragmentBinding
import com.zensavan.claro.pay.withdrawal.ui.adapter.viewholder.FolioOtpAdapter
import com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getBitmapFromView
import com.obderia.sdk.utils.saveIntoGallery
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.openGallery
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragment
import com.obderia.sdk.utils.ui.showSnapshotSavedDialog
import com.obderia.sdk.utils.ui.SnapshotSavedDialogFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements both SDK dialog callbacks so that the snapshot dialog and the options dialog can
 * report back to this fragment.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class WithdrawalFolioFragment :
    Hilt_WithdrawalFolioFragment(),
    SnapshotSavedDialogFragment.OnGoToGallery,
    MessageDialogFragment.OnMessageDialogResult {

    /**
     * Starts as false, so until the first isFolioBranch event arrives the close menu asks for
     * confirmation before cancelling.
     */
    private var isFolioBranch: Boolean = false

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance. Being
     * lazy, it is first built in onCreate, after attach, when requireActivity succeeds.
     */
    private val viewModel: WithDrawalViewModel by lazy {
        requireActivity().run {
            ViewModelProviders.of(
                this,
                BaseViewModelFactory {
                    WithDrawalViewModel.newInstance(requireActivity())
                }
            )
                .get(WithDrawalViewModel::class.java)
        }
    }

    private var mBinding: WithdrawalFolioFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = mBinding!!
    /**
     * Set only when the host activity implements NavInteraction; otherwise every call through it
     * with ?. does nothing.
     */
    private var mNavInteraction: NavInteraction? = null

    private lateinit var mFolioOtpAdapter: FolioOtpAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel.attempCancelFolio()

        viewModel.sendAnalyticsEvent("Código generado", action = "View", place = viewModel.placeWithdraw.value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = WithdrawalFolioFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The amount row is hidden only when the formatted amount text is exactly "$0.00"; any
        // other text keeps it visible.
        if (viewModel.sucursalAmount.value.equals("\$0.00")) binding.amountFolio.visibility = View.GONE
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        mFolioOtpAdapter = FolioOtpAdapter(viewModel)
        val mRecyclerViewLayoutManager: RecyclerView.LayoutManager =
            GridLayoutManager(context, 1)
        // Steps are read once here and not observed, so later changes to steps do not reach the
        // adapter; a null value leaves the adapter without a list.
        viewModel.steps.value?.let { mFolioOtpAdapter.setList(it) }
        binding.recyclerView.layoutManager = mRecyclerViewLayoutManager
        binding.recyclerView.adapter = mFolioOtpAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // EventObserver hands each event over only once. The expired-OTP destination is turned
        // into a back press, which goes through the back callback below and ends at home.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it.destId == R.id.actionExpiredOtp) {
                    requireActivity().onBackPressed()
                    return@EventObserver
                }
                mNavInteraction?.onNavigationEvent(resId = it.destId)
            }
        )

        viewModel.isFolioBranch
            .observe(
                viewLifecycleOwner,
                EventObserver {
                    isFolioBranch = it
                }
            )
        // Unlike the close menu, this button always asks for confirmation, whatever the value of
        // isFolioBranch.
        binding.btnCancelFolioActive.setOnClickListener {
            showOptionsMessageDialogFragment(
                2,
                getString(R.string.popup_msg_cancel),
                "",
                126,
                null,
                getString(R.string.denied_button_label),
                getString(R.string.affirmative_button_label)
            )
        }
    }

    /**
     * On API 33 and above the action runs at once, without the legacy write permission. Below
     * that, it runs only if the permission is already granted. Otherwise a request is made and the
     * action is dropped, and a later grant is handled in onRequestPermissionsResult.
     */
    private fun checkForWritePermission(function: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            function()
            return
        }
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_WRITE_EXTERNAL_STORAGE
            )
        } else {
            function()
        }
    }

    private fun showCancellationMessage() {
        showOptionsMessageDialogFragment(
            2,
            getString(R.string.popup_msg_cancel),
            "",
            126,
            null,
            getString(R.string.denied_button_label),
            getString(R.string.affirmative_button_label)
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first permission and its result are checked. A grant saves a bitmap of
        // binding.container to the gallery and shows the saved dialog, which calls back through
        // onGoToGallery. A denial does nothing.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE && permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requireContext().saveIntoGallery(getBitmapFromView(binding.container))
                showSnapshotSavedDialog()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onGoToGallery() {
        openGallery()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as owner ties the callback to the fragment's lifecycle,
        // so it is removed when the fragment is destroyed.
        if (context is NavInteraction) mNavInteraction = context
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops any items already added by the activity or other fragments, so only
        // the withdrawal menu shows.
        menu.clear()
        inflater.inflate(R.menu.withdrawal_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_menu_close) {
            // For a folio branch the folio is cancelled and the app moves home through the
            // NavController without asking. Otherwise the confirmation dialog decides.
            if (isFolioBranch) {
                viewModel.cancelFolio()
                findNavController()
                    .navigate(R.id.action_withdrawalFolioFragment_to_withdrawalHomeFragment)
            } else {
                showCancellationMessage()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onMessageDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 126 is the request code given to the options dialog; any other code or result leaves the
        // folio active.
        if (requestCode == 126 && resultCode == Activity.RESULT_OK) {
            viewModel.cancelFolio()
            // The analytics call reads placeWithdraw before the next line clears it, so swapping
            // these two lines would log a null place.
            viewModel.sendAnalyticsEvent("Código generado", action = "Click alert Sí", place = viewModel.placeWithdraw.value, alert_id = "Cancelar código")
            viewModel.placeWithdraw.postValue(null)
            mNavInteraction?.onNavigationEvent(
                resId = R.id.actionHome
            )
        }
    }

    companion object {
        /**
         * Links requestPermissions to the matching branch in onRequestPermissionsResult.
         */
        private const val REQUEST_WRITE_EXTERNAL_STORAGE = 400

        internal const val CANCEL_OTP_ACTION = "CANCEL_OTP"

        /**
         * The filter and the intent share one action, so broadcasting CANCEL_OTP reaches any
         * receiver registered with this filter.
         */
        internal val CANCEL_OTP_INTENT_FILTER = IntentFilter().also { it.addAction(CANCEL_OTP_ACTION) }

        val CANCEL_OTP = Intent().also { it.action = CANCEL_OTP_ACTION }
    }

    /**
     * Inner, so it can reach the fragment's viewModel. Every intent it receives triggers
     * cancelCodeQr, whatever its action.
     */
    inner class CancelOtpReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.cancelCodeQr()
        }
    }

    private val cancelOtpReceiver = CancelOtpReceiver()

    /**
     * Enabled from creation, it replaces the default back behaviour: back always asks the host to
     * go home instead of popping this fragment.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mNavInteraction?.onNavigationEvent(
                resId = R.id.actionHome
            )
        }
    }
}
