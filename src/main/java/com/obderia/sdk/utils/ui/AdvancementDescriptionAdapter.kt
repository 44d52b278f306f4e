/*
 * Shows pairs of title and description strings as RecyclerView rows, where row i takes the i-th
 * entry of each list and the row count comes from the title list alone. onCreateViewHolder
 * inflates one item binding per holder. onBindViewHolder passes each holder its pair and whether
 * it sits at the final position, and the holder switches the description's styling on that flag.
 */
package com.obderia.sdk.utils.ui

import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obderia.sdk.utils.R
import com.obderia.sdk.utils.databinding.AdvancementDescriptionItemBinding

class AdvancementDescriptionAdapter(
    var _titleList: List<String>,
    var _descriptionList: List<String>
) :
    RecyclerView.Adapter<AdvancementDescriptionAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: AdvancementDescriptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val defaultTextSize = binding.tvTotalPay.textSize
        private val defaultTextColors = binding.tvTotalPay.textColors
        private val defaultTypeface = binding.tvTotalPay.typeface

        /**
         * Only the last row gets larger green bold text; other rows get the layout's original
         * styling back, so a recycled holder does not keep it.
         */
        fun bind(title: String, description: String, isLastItem: Boolean) {
            binding.tvTitleTotalPay.text = title
            if (isLastItem) {
                binding.tvTotalPay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.tvTotalPay.setTextColor(ContextCompat.getColor(binding.tvTotalPay.context, R.color.green_txt))
                try {
                    binding.tvTotalPay.typeface =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            binding.tvTotalPay.resources.getFont(R.font.roboto_bold)
                        } else {
                            Typeface.createFromAsset(
                                binding.tvTotalPay.context.assets,
                                "fonts/roboto_bold.ttf"
                            )

                        }
                } catch (e: Exception) {

                }
            } else {
                binding.tvTotalPay.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
                binding.tvTotalPay.setTextColor(defaultTextColors)
                binding.tvTotalPay.typeface = defaultTypeface
            }

            binding.tvTotalPay.text = description
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdvancementDescriptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            _titleList[position],
            _descriptionList[position],
            position == _titleList.size - 1
        )
    }

    override fun getItemCount(): Int {
        // _descriptionList is indexed by the same positions, so it needs at least as many entries
        // as this count.
        return _titleList.size
    }
}
