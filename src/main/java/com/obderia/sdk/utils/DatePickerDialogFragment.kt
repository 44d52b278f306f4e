/*
 * Shows a full-screen date picker that cannot go past the moment the dialog was built, keeps the
 * chosen date in fields through onDateChanged, and reports it to the fragment that opened it by
 * calling that fragment's onActivityResult once the dialog is dismissed. The companion show() sets
 * that target fragment and request code; without a target, the result is dropped. Only the OK
 * button sends RESULT_OK with YEAR, MONTH and DAY_OF_MONTH extras. Every other dismissal sends
 * RESULT_CANCELED with null data. The month is zero-based, as in Calendar.
 */
package com.obderia.sdk.utils

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import java.util.Calendar

class DatePickerDialogFragment : DialogFragment(), DatePicker.OnDateChangedListener {

    /**
     * Starts false, so any dismissal that does not go through confirm(), such as a back press, is
     * reported as a cancel.
     */
    private var resultOk = false
    /**
     * Read once at construction; it gives both the starting date and the maximum selectable date.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private var year = calendar.get(Calendar.YEAR)
    /**
     * Zero-based, as in Calendar: January is 0 and December is 11.
     */
    private var month = calendar.get(Calendar.MONTH)
    private var day = calendar.get(Calendar.DAY_OF_MONTH)

    companion object {
        const val YEAR = "YEAR"
        const val MONTH = "MONTH"
        const val DAY_OF_MONTH = "DAY_OF_MONTH"
        val TAG = DatePickerDialogFragment::class.java.name

        fun show(fragment: Fragment, requestCode: Int) {
            val dialog = DatePickerDialogFragment()
            dialog.setTargetFragment(fragment, requestCode)
            // requireFragmentManager throws IllegalStateException if the calling fragment is not
            // attached.
            dialog.show(fragment.requireFragmentManager(), null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than later.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.date_picker_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registering this fragment as the listener keeps year, month and day in step with every
        // change the user makes.
        requireView().findViewById<DatePicker>(R.id.datePicker).init(year, month, day, this)
        // Future dates cannot be picked; the limit is the time the fragment was constructed.
        requireView().findViewById<DatePicker>(R.id.datePicker).maxDate = calendar.timeInMillis
        // Tapping the area around the card cancels the dialog.
        requireView().findViewById<ConstraintLayout>(R.id.container).setOnClickListener { abort() }
        // This empty listener consumes taps on the card, so they do not reach the container behind
        // it and cancel the dialog.
        requireView().findViewById<CardView>(R.id.dialogBody).setOnClickListener { /* Set for nothing */ }
        requireView().findViewById<AppCompatButton>(R.id.cancelButton).setOnClickListener { abort() }
        requireView().findViewById<AppCompatButton>(R.id.okButton).setOnClickListener { confirm() }
    }

    private fun abort() {
        // The flag must be set before dismiss(), because onDismiss reads it to decide which result
        // to send.
        resultOk = false
        dismiss()
    }

    private fun confirm() {
        resultOk = true
        dismiss()
    }

    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The parameters shadow the fields, so the this. qualifier is required.
        this.year = year
        this.month = monthOfYear
        this.day = dayOfMonth
    }

    override fun onDismiss(dialog: DialogInterface) {
        TLog.d(TAG, "resultOk: $resultOk")
        if (!resultOk) {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
        } else {
            val intent = Intent()
            // Extras use the companion keys. Picking a day in the third month of a year gives
            // MONTH 2.
            intent.putExtras(bundleOf(
                    YEAR to year,
                    MONTH to month,
                    DAY_OF_MONTH to day))
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
        // The result is delivered before the default dismissal handling runs.
        super.onDismiss(dialog)
    }
}
