/*
 * Lets the user pick a date in a bottom sheet and returns it as dd/MM/yyyy text. onCreateView
 * inflates the layout and then runs initView, setupCalendar and setupListeners in that order,
 * because the later two use the lateinit views set by the first. currentDate starts as dateSelect,
 * or as a date 18 years before today, and each change in the picker rewrites it. Confirm passes
 * currentDate to callback, while close dismisses without calling it.
 */
package com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import com.zensavan.claro.pay.utilsclaro.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import java.util.TimeZone

/**
 * These values live only in fields, not in arguments, so a recreated fragment falls back to an
 * empty date and a no-op callback.
 */
class CustomDatePickerFragment(
    private val dateSelect: String = "",
    private var callback: (date: String) -> Unit = {}
) : BottomSheetDialogFragment() {

    private lateinit var imgClose: ImageButton
    private lateinit var btnConfirm: AppCompatButton
    private lateinit var dpDate: DatePicker
    private var currentDate: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val v = inflater.inflate(R.layout.custom_date_picker, container, false)
        // The sheet is not cancelable, so it closes only through the close or confirm buttons.
        this.isCancelable = false

        initView(v)
        setupCalendar()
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
            btnConfirm = findViewById(R.id.btn_confirm)
            dpDate = findViewById(R.id.dp_date)

        }

    }

    private fun setupCalendar() {

        currentDate = dateSelect

        val now = Calendar.getInstance()
        // The fallback start date is the same day and month, 18 years back.
        var year = now.get(Calendar.YEAR) - 18
        var month = now.get(Calendar.MONTH)
        var day = now.get(Calendar.DATE)

        // The picker refuses dates later than the result of getMaxDate.
        dpDate.maxDate = getMaxDate()

        // Dates are handled as dd/MM/yyyy
        if (currentDate != "") {

            // The text must have three slash-separated numbers, for example "05/03/1990" gives day
            // 5, month index 2 and year 1990. Fewer parts throw IndexOutOfBoundsException, and
            // text that is not a number throws NumberFormatException.
            val fechaSplit: List<String> = currentDate.split("/")
            year = fechaSplit[2].toInt()
            month = fechaSplit[1].toInt() - 1
            day = fechaSplit[0].toInt()

        } else {

            // This keeps confirm meaningful even if the user never touches the picker.
            currentDate = getCurrentDate()

        }

        // The lambda parameters shadow the outer year and month names; it runs on every change the
        // user makes.
        dpDate.init(
            year, month, day
        ) { _, year, monthOfYear, dayOfMonth ->

            val dayStr = if (dayOfMonth.toString().length == 1) "0$dayOfMonth" else "$dayOfMonth"
            // monthOfYear is zero-based, so 2 becomes "03".
            val m = (monthOfYear + 1).toString()
            val month = if (m.length == 1) "0$m" else m
            val y = year.toString()

            currentDate = "$dayStr/$month/$y"

        }

    }

    private fun setupListeners() {

        imgClose.setOnClickListener {
            dismiss()
        }

        btnConfirm.setOnClickListener {

            // Sends either the last picked date or the initial one.
            callback.invoke(currentDate)

            dismiss()

        }

    }

    private fun getCurrentDate(): String {

        val c = Calendar.getInstance()
        var year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DATE]

        val dayStr = if (day.toString().length == 1) "0$day" else "$day"
        val m = (month + 1).toString()
        val monthStr = if (m.length == 1) "0$m" else m

        // The year is reduced after padding, so day 9 and month index 0 in year Y give "09/01/"
        // followed by Y minus 18.
        year -= 18

        return "$dayStr/$monthStr/$year"

    }

    private fun getMaxDate(): Long {
        // Calendar.add clamps a 29 February start to 28 February when the target year has no leap
        // day.
        val c = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        c.add(Calendar.YEAR, -18)
        return c.timeInMillis
    }

}
