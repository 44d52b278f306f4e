/*
 * Lists withdrawal steps, ordered by orderNumber whenever setList is called. A row whose
 * description contains "code" shows a code box filled from the view model's activeFolio value, and
 * every other row shows a numbered step. A ":)" label swaps the number for a smile icon. The view
 * model is read only at bind time, so a later folio change appears only when the row is bound
 * again.
 */
package com.zensavan.claro.pay.withdrawal.ui.adapter.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.withdrawal.R
import com.zensavan.claro.pay.withdrawal.databinding.ItemWithdrawalFolioBinding
import com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel
import com.obderia.sdk.core.domain.Steps

class FolioOtpAdapter(private val viewModel: WithDrawalViewModel) :
    RecyclerView.Adapter<FolioOtpAdapter.ViewHolder>() {
    private var listSteps: MutableList<Steps> = arrayListOf()

    fun setList(listParam: List<Steps>) {
        listSteps.clear()
        // Sorting copies into a new list, so later changes to the caller's list do not reach the
        // adapter, and steps with equal orderNumber keep their input order.
        listSteps = listParam.sortedBy {
            it.orderNumber
        }.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val withDrawalView =
            layoutInflater.inflate(R.layout.item_withdrawal_folio, parent, false)
        return ViewHolder(withDrawalView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listSteps[position]

        // This is a case-sensitive substring test on the raw HTML, so "Enter code" matches but
        // "Code" does not.
        if (item.description.contains("code")) {
            holder.binding.codeContainer.visibility = View.VISIBLE
            holder.binding.otpCode.text = viewModel.activeFolio.value
            holder.binding.stepNumber.visibility = View.INVISIBLE
            holder.binding.stepDescription.visibility = View.GONE
        } else {
            holder.binding.codeContainer.visibility = View.GONE
            holder.binding.stepNumber.visibility = View.VISIBLE
            holder.binding.stepDescription.visibility = View.VISIBLE
        }
        // This runs after the code branch, so a ":)" row hides the step number even where that
        // branch had made it invisible.
        if (item.label == ":)") {
            holder.binding.icSmile.visibility = View.VISIBLE
            holder.binding.stepNumber.visibility = View.GONE
        } else {
            holder.binding.icSmile.visibility = View.GONE
            holder.binding.stepNumber.text = item.label
        }

        holder.binding.stepDescription.setTextColor(Color.BLACK)

        holder.binding.stepDescription.text = HtmlCompat.fromHtml(item.description, 0)
    }

    override fun getItemCount(): Int {
        return listSteps.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemWithdrawalFolioBinding.bind(view)
    }
}
