/*
 * Shows a frameless dialog that the user cannot cancel, with three fixed tutorial layouts in a
 * ViewPager. Swiping is turned off, so pages advance only when the adapter invokes the lambda that
 * calls onNext. Each call moves one page forward and hides the skip link on reaching the last
 * page; a call made on the last page dismisses the dialog. The skip link dismisses it at any
 * point. The binding exists from onCreateView until onDestroyView, where it is cleared.
 */
package com.zensavan.claro.pay.home.claro_pay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.ViewPager
import com.zensavan.claro.pay.home.R
import com.zensavan.claro.pay.home.databinding.DialogHomeTutorialBinding
import com.zensavan.claro.pay.home.ui.adapter.HomeTutorialAdapter

class HomeTutorialDialog : AppCompatDialogFragment() {
  private var mBinding: DialogHomeTutorialBinding? = null
  /**
   * Non-null access to mBinding; the !! throws if used before onCreateView or after onDestroyView.
   */
  private val binding get() = mBinding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_FRAME, R.style.HomeTutorialDialog)
    isCancelable = false
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
  ): View? {
    val view = inflater.inflate(R.layout.dialog_home_tutorial, container, false)
    mBinding = DialogHomeTutorialBinding.bind(view)
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setAdapter()
    setupView()
    setupListeners()
  }

  private fun setupView() {
    binding.skipTutorial.text =
      HtmlCompat.fromHtml(getString(R.string.tutorial_skip), HtmlCompat.FROM_HTML_MODE_LEGACY)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Detaches the adapter, which was built with the context, before the binding reference is
    // cleared.
    binding.viewPager.adapter = null
    mBinding = null
  }

  private fun setAdapter() {
    val pages = mutableListOf(
      R.layout.home_funding_tutorial,
      R.layout.home_balance_tutorial,
      R.layout.home_account_info_tutorial
    )
    binding.viewPager.adapter = HomeTutorialAdapter(pages, requireContext()) {
      onNext()
    }
  }

  private fun setupListeners() {
    binding.viewPager.setSwipePagingEnabled(false)
    binding.skipTutorial.setOnClickListener { hideDialog() }
  }

  private fun onNext() {
    // With three pages, a call on page 0 moves to page 1, and a call on page 1 moves to page 2 and
    // hides skip. A call on page 2 dismisses the dialog.
    if (binding.viewPager.isLastItem()) hideDialog()
    else {
      binding.viewPager.currentItem = binding.viewPager.currentItem + 1
      if (binding.viewPager.isLastItem()) binding.skipTutorial.visibility = View.GONE
    }
  }

  private fun hideDialog() {
    dismiss()
  }

  private fun ViewPager.isLastItem(): Boolean {
    adapter?.let {
      // The last page is at index count minus one; with no adapter the pager counts as finished,
      // so onNext dismisses.
      return currentItem == it.count - 1
    }
    return true
  }
}
