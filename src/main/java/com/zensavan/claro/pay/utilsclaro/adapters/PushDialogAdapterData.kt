/*
 * Binds a list of PushFieldItemCompleteData rows into a RecyclerView, every row using the same
 * push_field_item_complete layout. onCreateViewHolder builds a TicketDataHolder and
 * onBindViewHolder passes it the item at that position. Its bind method first fills the title,
 * data, subtitle, alias and payment-method icon, then uses the item's type to choose which of
 * those views are shown.
 */
package com.zensavan.claro.pay.utilsclaro.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.utilsclaro.databinding.PushFieldItemCompleteBinding
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetCalriFenLogoImageUseCase
import com.zensavan.claro.pay.utilsclaro.items.PushFieldItemCompleteData
import com.zensavan.claro.pay.utilsclaro.loadImageWithUrl
import com.zensavan.claro.pay.utilsclaro.visible
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.utils.R
import com.obderia.sdk.utils.dp

/**
 * The list is indexed directly by position, so its size must not change unless the adapter is
 * notified.
 */
class PushDialogAdapterData(
    private val list: List<PushFieldItemCompleteData>,
    val getCep: () -> Unit = {},
) : RecyclerView.Adapter<PushDialogAdapterData.BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            PushFieldItemCompleteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        // viewType is ignored, so differences between rows come only from the type switch in bind.
        return TicketDataHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(list[position])
    }

    // FUNTION TO DYNAMIC SET CALRIFEN LOGO INTO VIEW
    private fun setCalriFenLogo(binding: PushFieldItemCompleteBinding, context: Context) {
        val instance: AppPreferenceRepository =
            AppPreferenceRepository.getInstance(context)
        val getCalriFenLogo = GetCalriFenLogoImageUseCase(instance)()
        if (getCalriFenLogo.isNotEmpty()) {
            binding.ivPayMethodIcon.loadImageWithUrl(getCalriFenLogo)
        } else {
            binding.ivPayMethodIcon.setImageResource(R.drawable.ic_claro_pay_method)
        }
    }

    // Lets onBindViewHolder call bind without knowing the concrete holder; TicketDataHolder is its
    // only subclass here.
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: PushFieldItemCompleteData)
    }

    inner class TicketDataHolder(
        val binding: PushFieldItemCompleteBinding,
    ) : BaseViewHolder(binding.root) {

        /**
         * Holders are recycled, so bind sets the title and data texts on every call and clears
         * subtitle and alias when the item has none.
         */
        override fun bind(item: PushFieldItemCompleteData) {
            binding.apply {
                mainTitle.text = item.title
                tvData.text = item.dataText
                // A null subtitle or alias clears that view's text.
                item.subtitle?.let {
                    subtitle.text = item.subtitle
                } ?: run { subtitle.text = null }
                item.alias?.let {
                   txtAlias.text = item.alias
                } ?: run { txtAlias.text = null }
                item.urlLogo?.let {
                    val context = binding.root.context
                    // With no current bank the id falls back to an empty string, which takes the
                    // non-"002" branch.
                    val url = context.getCurrentBank()?.bankId ?: ""
                    if (url == "002") {
                        // For bank id "002" the URL is loaded without resizing, and cardMethod
                        // visibility is left to the type switch below.
                        ivPayMethodIcon.loadImageWithUrl(item.urlLogo ?: "")
                    } else {
                        item.urlLogo?.let {
                            // Only a non-empty URL is loaded; it makes cardMethod visible and
                            // Picasso resizes the image to 140 by 18 dp.
                            if (it.isNotEmpty()) {
                                cardMethod.visibility = View.VISIBLE
                                Picasso.get()
                                    .load(it)
                                    .resize(140.dp.toInt(), 18.dp.toInt())
                                    .into(ivPayMethodIcon)
                            }
                        } ?: run { ivPayMethodIcon.setImageResource(R.drawable.ic_claro_pay_method) }
                    }
                } ?: run {
                    // A null urlLogo falls back to the bundled payment-method drawable.
                    ivPayMethodIcon.setImageResource(R.drawable.ic_claro_pay_method)
                }
            }

            // Visibility is applied after the content, so type 0 hides the icon and card even when
            // a logo was just loaded; other type values change no visibility here.
            when (item.type) {
                // Data only
                0 -> {
                    binding.mainTitle.visible()
                    binding.tvData.visible()
                    binding.subtitle.visibility = View.GONE
                    binding.ivPayMethodIcon.visibility = View.GONE
                    binding.cardMethod.visibility = View.GONE
                }

                // Data with card details
                1 -> {
                    binding.mainTitle.visible()
                    binding.subtitle.visible()
                    binding.tvData.visible()
                    binding.ivPayMethodIcon.visible()
                    binding.cardMethod.visible()
                }
            }
        }
    }
}
