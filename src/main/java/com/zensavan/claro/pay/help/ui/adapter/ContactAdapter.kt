/*
 * Renders bank contacts as cards. Each card shows an email or phone icon chosen from the contact's
 * type code, the type name as its label, and the contact value. Tapping a card passes that contact
 * to the onClick lambda given to the constructor. When isClaroPartner is set, the label is drawn
 * in a bold font and the value in a regular one.
 */
package com.zensavan.claro.pay.help.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.help.R
import com.obderia.sdk.core.domain.BankContact

class ContactAdapter(
    private var contactList: List<BankContact> = emptyList(),
    private val isClaroPartner: Boolean,
    private var onClick: (BankContact) -> Unit
) :
    RecyclerView.Adapter<ContactAdapter.ViewHolder>() {
    /**
     * The type code that selects the email icon; any other code, including an unknown one, gets
     * the phone icon.
     */
    private val emailCode =  "03"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater.inflate(R.layout.contact_item, parent, false))
    }

    override fun getItemCount() = contactList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contactList[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: AppCompatImageView = itemView.findViewById(R.id.phone1Icon)
        private val description: AppCompatTextView = itemView.findViewById(R.id.phone1Label)
        private val contact: AppCompatTextView = itemView.findViewById(R.id.phone1)
        private val card: CardView = itemView.findViewById(R.id.phone1Card)

        fun bind(itemContact: BankContact) = with(itemView) {
            // For example, a contact whose type code is "03" shows the email icon, and one with
            // code "01" shows the phone icon.
            icon.setImageResource(
                if (itemContact.type.code != emailCode)  R.drawable.ic_help_contact_phone else R.drawable.ic_help_contact_email
            )

            contact.text = itemContact.contact
            description.text = itemContact.type.name

            card.setOnClickListener {
                // The contact is looked up by adapterPosition when the click happens, not captured
                // at bind time, so it matches the row's current position.
                onClick(contactList[adapterPosition])
            }

            // When the flag is false the layout's own typefaces stay unchanged.
            if (isClaroPartner) {
                description.typeface = ResourcesCompat.getFont(this.context, R.font.amx_bold)
                contact.typeface = ResourcesCompat.getFont(this.context, R.font.amx_regular)
            }
        }
    }
}
