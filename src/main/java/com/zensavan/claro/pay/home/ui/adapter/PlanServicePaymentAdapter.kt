/*
 * Lists plan services in a RecyclerView, one data-bound row per plan. Each row gets its plan, the
 * shared HomeViewModel and the partner flag, and the layout binding reacts to them. The list
 * starts empty, and callers fill or replace it through setItems, which redraws every row.
 */
package com.zensavan.claro.pay.home.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.home.claro_pay.domain.ServicesCategoryItem
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.zensavan.claro.pay.home.databinding.ItemPlanServicePaymentBinding
import com.zensavan.claro.pay.home.domain.PlanService

import java.util.ArrayList

class PlanServicePaymentAdapter constructor(
    private val context: Context,
    private val fromServiceCategoryItem: ServicesCategoryItem,
    val homeViewModel: HomeViewModel,
    val isClaroPartner: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var plans: ArrayList<PlanService> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemPlanServicePaymentBinding =
            ItemPlanServicePaymentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // Every row uses this one holder type whatever the viewType.
        return PlanViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return plans.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates PlanViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlanViewHolder).bind(plans[position])
    }

    /**
     * Declared inner so bind can read the adapter's homeViewModel and isClaroPartner.
     */
    inner class PlanViewHolder(private val binding: ItemPlanServicePaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(plan: PlanService) {
            binding.item = plan
            binding.viewModel = homeViewModel
            binding.isClaroPartner = isClaroPartner
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show its previous plan.
            binding.executePendingBindings()
        }
    }

    fun setItems(plans: ArrayList<PlanService>) {
        // The list is kept by reference, so later changes made by the caller reach the adapter
        // without any notify.
        this.plans = plans
        notifyDataSetChanged()
    }

}
