/*
 * Binds one AwsBank into a list row. Banks whose optionOnboarding is not true get their card
 * hidden. The others show their logo and a checkbox that is checked only when the row's adapter
 * position equals the selected index passed in. A tap reports the row's current position through
 * the callback.
 */
package com.obderia.sdk.signin.ui.adapters

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.signin.R
import com.obderia.sdk.signin.databinding.ItemBanksListBinding

class BanksHolder(private val binding: ItemBanksListBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bank: AwsBank, selectedPosition: Int,  onBankSelected: (position: Int)  -> Unit) {
        binding.bank = bank
        // The flag is compared with true, so a null optionOnboarding hides the card just as false
        // does.
        if (bank.optionOnboarding != true) {
            binding.bankCardView.visibility = View.GONE
        } else {
            binding.bankCardView.visibility = View.VISIBLE
            Picasso.get().load(bank.logo).error(android.R.drawable.ic_menu_camera).into(binding.imgBank)
            binding.cbxSelected.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, if (selectedPosition == this.adapterPosition) R.drawable.ic_cbx_checked else R.drawable.ic_cbx_unchecked))
        }
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound.
            onBankSelected(this.adapterPosition)
        }
    }

}
