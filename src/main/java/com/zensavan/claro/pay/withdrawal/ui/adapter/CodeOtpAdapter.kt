/*
 * Shows a withdrawal's steps as list rows, sorted by order number. One step becomes a panel with
 * the code image from the view model, and the other steps show their text with the current OTP
 * merged in. Each bind reads activeOtp, codeBitmap and isQrCode from the view model, so a row
 * shows those values as they were when it was bound. Tapping any switch control asks the view
 * model to swap codes and then rebinds every row.
 */
package com.zensavan.claro.pay.withdrawal.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.withdrawal.R
import com.zensavan.claro.pay.withdrawal.databinding.ItemWithdrawalCodeOtpBinding
import com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel
import com.obderia.sdk.core.domain.Steps

class CodeOtpAdapter(
    private val viewModel: WithDrawalViewModel
) : RecyclerView.Adapter<CodeOtpAdapter.ViewHolder>() {

    private var listSteps: MutableList<Steps> = mutableListOf()

    /**
     * Replaces the rows with a copy of the given steps sorted by orderNumber. sortedBy is stable,
     * so steps with equal numbers keep their input order, and the caller's list is left unchanged.
     */
    fun setList(listParam: List<Steps>) {
        listSteps.clear()
        listSteps = listParam.toMutableList()
        listSteps = listSteps.sortedBy { steps -> steps.orderNumber }.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_withdrawal_code_otp, parent, false)
        return ViewHolder(itemView)
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listSteps[position]
        val otpReceived = viewModel.activeOtp.value
        // The step keeps its "code" placeholder; only the text shown gets the OTP.
        var stepText = item.description
        item.apply {
            // Only a step whose description is exactly "code" becomes the code panel, and its
            // number and text views are hidden.
            if (description == "code") {
                holder.binding.codeContainer.visibility = View.VISIBLE
                holder.binding.stepNumber.visibility = View.GONE
                holder.binding.stepDescription.visibility = View.GONE
                holder.binding.codeImg.setImageBitmap(viewModel.codeBitmap.value)
                // The link label depends on isQrCode: true picks lbl_change_barcode, while false
                // or null picks lbl_change_qr_code.
                if (viewModel.isQrCode.value == true) {
                    holder.binding.amountLabel2.text = HtmlCompat.fromHtml(
                        viewModel.getSringSource(R.string.lbl_change_barcode), HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    holder.binding.amountLabel2.text = HtmlCompat.fromHtml(
                        viewModel.getSringSource(R.string.lbl_change_qr_code), HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
            } else {
                // Every "code" in the text is removed and the OTP is appended in bold, e.g. "Use
                // code now" with OTP 4821 becomes "Use  now<b>4821</b>".
                if (description.contains("code")) {
                    // Built again on every bind, so a later bind shows the OTP current then.
                    stepText =
                        description.replace("code", "") + "<b>" + otpReceived + "</b>"
                }
                holder.binding.codeContainer.visibility = View.GONE
                holder.binding.stepNumber.visibility = View.VISIBLE
                holder.binding.stepDescription.visibility = View.VISIBLE
            }

            holder.binding.stepNumber.text = label
            holder.binding.stepDescription.setTextColor(Color.BLACK)
            holder.binding.stepDescription.text = HtmlCompat.fromHtml(stepText, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // All three switch controls do the same thing. Each swaps the code in the view model,
            // shows its new bitmap here at once, then rebinds all rows so the label and the OTP
            // text follow the switch.
            holder.binding.prevCodeBtn.setOnClickListener {
                viewModel.switchCode()
                holder.binding.codeImg.setImageBitmap(viewModel.codeBitmap.value)
                notifyDataSetChanged()
            }
            holder.binding.nextCodeBtn.setOnClickListener {
                viewModel.switchCode()
                holder.binding.codeImg.setImageBitmap(viewModel.codeBitmap.value)
                notifyDataSetChanged()
            }
            holder.binding.amountLabel2.setOnClickListener {
                viewModel.switchCode()
                holder.binding.codeImg.setImageBitmap(viewModel.codeBitmap.value)
                notifyDataSetChanged()
            }
        }


    }

    override fun getItemCount(): Int = listSteps.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemWithdrawalCodeOtpBinding.bind(itemView)
    }

}
