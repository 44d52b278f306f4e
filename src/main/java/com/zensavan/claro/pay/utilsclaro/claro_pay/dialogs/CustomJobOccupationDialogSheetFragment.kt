/*
 * Shows a list of JobOccupation items in a full-screen bottom sheet and reports a selection. The
 * list and the selectedItem callback arrive through the constructor. onCreateView inflates the
 * layout and then runs initView, setupRecyclerView and setupListeners in that order, because the
 * later two depend on the lateinit views set in the first. When the adapter invokes its lambda
 * with a String, selectedItem receives that String and the sheet dismisses; the close icon only
 * dismisses. onCreateDialog holds the sheet expanded and blocks dragging.
 */
package com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.adapters.JobOccupation
import com.zensavan.claro.pay.utilsclaro.adapters.JobOccupationAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The list and callback are kept only in fields and are never written to the arguments bundle.
 */
class CustomJobOccupationDialogSheetFragment(private var listOfJobs: List<JobOccupation>, var selectedItem: (jobSelected: String) -> Unit) : BottomSheetDialogFragment() {

    private lateinit var imgClose: ImageButton
    private lateinit var rvJobs: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val v = inflater.inflate(R.layout.custom_on_boarding_job_occupation_dialog_sheet, container, false)

        initView(v)
        setupRecyclerView()
        setupListeners()

        return v

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    private fun initView(view: View?) {

        view?.apply {

            imgClose = findViewById(R.id.img_close)
            rvJobs = findViewById(R.id.rv_jobs)

            // Nested scrolling lets the list scroll inside the sheet's behavior, which is needed
            // now that dragging the sheet is disabled.
            rvJobs.isNestedScrollingEnabled = true
            // requireContext succeeds here because the fragment is attached while onCreateView
            // runs.
            rvJobs.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        }

    }

    private fun setupListeners() {

        imgClose.setOnClickListener {
            dismiss()
        }

    }

    private fun setupRecyclerView() {

        rvJobs.layoutManager = LinearLayoutManager(requireContext())

        // The caller is notified first and the sheet is dismissed after, so the value is delivered
        // before it closes.
        val jobsRvAdapter = JobOccupationAdapter(listOfJobs) { selectedJob ->
            selectedItem.invoke(selectedJob)
            dismiss()
        }

        rvJobs.adapter = jobsRvAdapter

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Keep the sheet fully expanded and prevent the user from dragging it down
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // Without the Material sheet container, behavior is null and none of the locking below
            // is applied.
            val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            behavior?.isDraggable = false
            behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only the dragging state is intercepted; it snaps the sheet back to expanded
                    // and disables dragging once more.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.isDraggable = false
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        return dialog
    }

}
