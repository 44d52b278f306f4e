/*
 * Shows NFC scan progress in a bottom sheet with five states, driven from outside through
 * setState, showScanned and showFailed. Each state change is stored at once, and refreshUi is then
 * posted to the main looper to restyle the title, Lottie animation, instruction text, progress bar
 * and cancel button. Scanned and failure states schedule delayed callbacks on a shared main-thread
 * handler that report to the NfcScanListener. Cancelling, and both timeouts, clear that handler's
 * pending callbacks.
 */
package com.telrofen.welcome_sdk.nfc

import android.app.Dialog
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.BottomSheetDialogFragmentWithListener
import com.telrofen.welcome_sdk.commons.ui.ProgressBarAnimation
import com.telrofen.welcome_sdk.modules.IdScan

import timber.log.Timber

internal class NfcScanFragment : BottomSheetDialogFragmentWithListener<NfcScanListener>() {

  enum class ScanState {
    READY,
    SCANNING,
    SCANNED,
    UPLOADING,
    FAILURE,
  }

  private var binding: BottomSheetNfcScanBinding? = null
  /**
   * Written by setState and read only when a posted refreshUi runs, so the UI shows whatever state
   * is current at that moment.
   */
  private var state: ScanState = ScanState.READY
  /**
   * Holds only the delayed timeout callbacks, so removeCallbacksAndMessages(null) drops every
   * pending timeout at once.
   */
  private val handler = Handler(Looper.getMainLooper())
  /**
   * Read each time SCANNING is rendered, so a change takes effect at the next SCANNING refresh.
   */
  private var scanDurationMs: Int = 4000

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return object : BottomSheetDialog(requireContext(), theme) {
      @Deprecated("Deprecated in Java")
      override fun onBackPressed() {
        cancelScan()
      }
    }.apply {
      // Touches outside the sheet do not close it either.
      setCancelable(false)
      setCanceledOnTouchOutside(false)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = BottomSheetNfcScanBinding.inflate(inflater, container, false)
    // Non-null right after inflation; it becomes null in onDestroyView, which is why every other
    // access uses ?.
    return binding!!.root
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val lottieAnimResId =
      when (IncodeWelcome.getInstance()
        .incodeWelcomeRepositoryComponent
        .getIncodeRepository()
        .nfcIdType) {
        IdScan.IdType.ID -> R.raw.onboard_sdk_lottie_android_nfc_id_modal_animation
        IdScan.IdType.PASSPORT -> R.raw.onboard_sdk_lottie_android_nfc_passport_modal_animation
        // Falls back to the passport animation when the id type is unknown.
        null -> R.raw.onboard_sdk_lottie_android_nfc_passport_modal_animation
      }
    binding?.nfcScanLottieAnimationView?.setAnimation(lottieAnimResId)
    binding?.btnCancelScan?.setOnClickListener { cancelScan() }
  }

  private fun cancelScan() {
    binding?.btnCancelScan?.preventDoubleClick()
    // Pending timeouts are dropped before onCancel, so a cancelled scan cannot later report
    // onScanFailed or onScanComplete.
    handler.removeCallbacksAndMessages(null)
    listener.onCancel()
    // Allows dismissal even after the fragment's state has been saved.
    dismissAllowingStateLoss()
  }

  private fun setProgressBarColor(progressBar: ProgressBar?, @ColorRes colorId: Int) {
    if (progressBar != null) {
      (progressBar.progressDrawable as LayerDrawable).findDrawableByLayerId(android.R.id.progress)
        .setTint(ContextCompat.getColor(requireContext(), colorId))
    } else {
      Timber.w("Tried to setProgressBarColor on a null ProgressBar.")
    }
  }

  private fun refreshUi() {
    with(binding) {
      val titleTv = binding?.tvNfcScanTitle
      val animView = binding?.nfcScanLottieAnimationView
      val instructionTv = binding?.tvNfcScanInstruction
      val progressBar = binding?.scanningProgress
      val cancelBtn = binding?.btnCancelScan

      // Each branch sets only some properties, and the rest carry over from earlier states:
      // SCANNED keeps the bar visible from SCANNING and only recolours it green.
      when (state) {
        ScanState.READY -> {
          titleTv?.visibility = View.VISIBLE
          animView?.visibility = View.VISIBLE
          progressBar?.visibility = View.GONE
          cancelBtn?.visibility = View.VISIBLE
          titleTv?.text = getText(R.string.onboard_sdk_scan_bottom_sheet_title_ready)
          instructionTv?.text = getText(R.string.onboard_sdk_scan_bottom_sheet_instruction_ready)
        }

        ScanState.SCANNING -> {
          animView?.visibility = View.GONE
          progressBar?.visibility = View.VISIBLE
          progressBar?.progress = 0
          // Outside capture-only mode the bar stops at 90, and UPLOADING later carries it to 100
          // over 2000 ms. In capture-only mode it goes straight to 100.
          animateProgressBar(
            progressBar,
            if (!IncodeWelcome.getInstance().isCaptureOnlyMode) {
              SCANNING_PERCENT_100
            } else {
              PROGRESSBAR_PERCENT_100
            },
            scanDurationMs,
          )
          setProgressBarColor(progressBar, R.color.onboard_sdk_colorPrimary)
          titleTv?.text = getText(R.string.onboard_sdk_scan_bottom_sheet_title_scanning)
          instructionTv?.text =
            getText(R.string.onboard_sdk_scan_bottom_sheet_instruction_scanning)
        }

        ScanState.SCANNED -> {
          titleTv?.visibility = View.INVISIBLE
          cancelBtn?.visibility = View.INVISIBLE
          setProgressBarColor(progressBar, R.color.onboard_sdk_state_success)
          instructionTv?.text =
            getText(R.string.onboard_sdk_scan_bottom_sheet_instruction_scanned)
        }

        ScanState.UPLOADING -> {
          animateProgressBar(progressBar, PROGRESSBAR_PERCENT_100, PROGRESSBAR_SET_100_TIME_MS)
          instructionTv?.text =
            getText(R.string.onboard_sdk_scan_bottom_sheet_instruction_uploading)
        }

        ScanState.FAILURE -> {
          titleTv?.visibility = View.INVISIBLE
          cancelBtn?.visibility = View.INVISIBLE
          // A duration of 0 makes the bar jump to 100 at once before it turns red.
          animateProgressBar(progressBar, PROGRESSBAR_PERCENT_100, PROGRESSBAR_SET_0_TIME_MS)
          setProgressBarColor(progressBar, R.color.onboard_sdk_state_destructive)
          instructionTv?.text = getText(R.string.onboard_sdk_scan_bottom_sheet_instruction_failed)
        }
      }
      titleTv?.invalidate()
      animView?.invalidate()
      instructionTv?.invalidate()
      progressBar?.invalidate()
      cancelBtn?.invalidate()
    }
  }

  /**
   * Animates [progressBar] to [percent], paced so that the full range takes
   * [durationTo100PercentInMs].
   */
  fun animateProgressBar(
    progressBar: ProgressBar? = binding?.scanningProgress,
    percent: Int,
    durationTo100PercentInMs: Int,
  ) {
    if (progressBar != null) {
      ProgressBarAnimation.setProgressAnimatedRelativeTo(progressBar, percent, durationTo100PercentInMs)
    } else {
      Timber.w("Tried to setProgressBarToPercentInMsTime on a null ProgressBar.")
    }
  }

  companion object {

    private const val PROGRESSBAR_SET_100_TIME_MS = 2000
    private const val PROGRESSBAR_SET_0_TIME_MS = 0
    private const val SET_SCANNED_STATE_DELAY_MS = 500L
    private const val SET_FAILURE_STATE_DELAY_MS = 2000L
    // Scanning animates to SCANNING_PERCENT_100 outside capture-only mode and to
    // PROGRESSBAR_PERCENT_100 in capture-only mode.
    private const val PROGRESSBAR_PERCENT_100 = 100
    private const val SCANNING_PERCENT_100 = 90
  }

  fun setScanDurationMs(value: Int)
  {
    scanDurationMs = value
  }
  fun getScanDurationMs(): Int
  {
    return scanDurationMs
  }
  fun setState(value: ScanState) {
    state = value
    // Uses a new main-looper Handler rather than the shared one, so removeCallbacksAndMessages
    // does not cancel refreshes already posted here.
    Handler(Looper.getMainLooper()).post {
      refreshUi()
    }
  }

  fun showFailed(){
    setState(ScanState.FAILURE)
    // After 2000 ms the failure is reported and the sheet is dismissed.
    handler.postDelayed({
      onFailureTimeout() }, SET_FAILURE_STATE_DELAY_MS)
  }

  fun showScanned() {
    setState(ScanState.SCANNED)
    // Keeps the scanned state on screen briefly before reporting completion.
    handler.postDelayed({
      onSuccessTimeout() }, SET_SCANNED_STATE_DELAY_MS)
  }

  private fun onFailureTimeout() {
    listener.onScanFailed()
    // Failure dismisses the sheet itself and clears any remaining callbacks afterwards.
    dismissAllowingStateLoss()
    handler.removeCallbacksAndMessages(null)
  }

  private fun onSuccessTimeout() {
    // Unlike failure, success does not dismiss the sheet; it stays up and can still show later
    // states such as UPLOADING.
    listener.onScanComplete()
    handler.removeCallbacksAndMessages(null)
  }

}
