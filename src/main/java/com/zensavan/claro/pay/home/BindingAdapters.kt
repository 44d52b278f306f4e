/*
 * Provides data binding adapters for the home screens. They load images from resource URIs, web
 * URLs or bundled drawables chosen by item id or category name, and they adjust text, compound
 * drawables and margins. Remote images go through Picasso and local ones through setImageResource.
 * The two setImageCategory adapters differ by attribute count and parameter type, so data binding
 * uses the ServicesCategoryItem one only when isClaroPartner is also bound. The file also maps
 * micro-app items to service category items.
 */
package com.zensavan.claro.pay.home

import android.content.ContentResolver
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.home.claro_pay.domain.ServicesCategoryItem
import com.zensavan.claro.pay.home.domain.PlanService
import com.squareup.picasso.Picasso

@BindingAdapter("imageUrl")
fun ImageView.loadImage(url: String?) {
    TLog.d("BindingAdapter","url: $url")
    if (url != null) {
        if (url.startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE)) {
            var uri = Uri.parse(url)
            uri.pathSegments.apply {
                this@loadImage.setImageResource(this@loadImage.context.resources.getIdentifier(this[1], this[0], uri.authority))
            }
        } else if (url.isNotEmpty()) {
            Picasso.get().load(url).into(this)
        }
    }
}

@BindingAdapter("imageResource")
fun ImageView.setImgResource(resId: Int) {
    setImageResource(resId)
}

@BindingAdapter("setTextSize")
fun setTextSize(view: AppCompatTextView, size: Int) {
    // The Int is treated as scaled pixels, so 14 gives 14sp text.
    view.textSize = size.toFloat()
}

@BindingAdapter("setImage")
fun setImage(view: ImageView, item: MicroAppItem) {
    // A non-empty logo is downloaded and scaled down to fit within 270 by 160, keeping its aspect
    // ratio and never enlarged; otherwise a bundled icon is chosen by id, and unknown ids leave
    // the current image unchanged.
    if (item.logo != "") {

        Picasso.get()
            .load(item.logo)
            .resize(270, 160)
            .onlyScaleDown()
            .centerInside()
            .into(view)
    } else {
        TLog.i("ITEM", item.id)
        when (item.id) {
            "com.zensavan.claro.pay.home.SEND_MONEY" -> view.setImageResource(R.drawable.ic_micro_app_send_money_new_cut)
            "com.zensavan.claro.pay.home.RECHARGE" -> view.setImageResource(R.drawable.ic_micro_app_recharge)
            "com.zensavan.claro.pay.home.WITHDRAW" -> view.setImageResource(R.drawable.ic_withdraw_cash_blue_new_cut)
            "com.zensavan.claro.pay.home.PAY_COMMERCE" -> view.setImageResource(R.drawable.ic_micro_app_pay_commerce)
            "com.zensavan.claro.pay.home.PAY_SERVICES" -> view.setImageResource(R.drawable.ic_micro_app_pay_services)
            "com.zensavan.claro.pay.home.ACCOUNT_NUMBER" -> view.setImageResource(R.drawable.ic_account_number)
            "com.zensavan.claro.pay.home.DEPOSIT" -> view.setImageResource(R.drawable.ic_deposit_cash_green)
            "com.zensavan.claro.pay.home.TRANSACTIONS" -> view.setImageResource(R.drawable.ic_transactions)
            "com.zensavan.claro.pay.home.CP_CARD" -> view.setImageResource(R.drawable.ic_calrifen_card)
            "com.zensavan.claro.pay.home.SEE_MORE" -> view.setImageResource(R.drawable.ic_see_more_apps)
            else -> {
                //nothing.
            }
        }
    }
}

@BindingAdapter("drawableStart")
fun AppCompatButton.setDrawableLeft(drawable: Drawable) {
    // Puts the drawable at the start and clears the other three compound drawables.
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}
@BindingAdapter("setImageCategory","isClaroPartner")
fun setImageCategory(view: ImageView, itemPayServices: ServicesCategoryItem, isClaroPartner: Boolean){

    // Items with no id use a bundled icon picked by category name, with partner variants for the
    // first six names and ic_luz for unknown names; items with an id load their logo within the
    // same bounds as setImage.
    if(itemPayServices.id.isEmpty()){
        view.setImageResource(
            when(itemPayServices.name){
            "Entretenimiento"->if (isClaroPartner) R.drawable.ic_entertainment_partner else R.drawable.ic_entretenimiento
            "Gobierno"->if (isClaroPartner) R.drawable.ic_government_partner else R.drawable.ic_gobierno
            "Luz, Agua y Gas"->if (isClaroPartner) R.drawable.ic_gas_luz_partner else R.drawable.ic_luz
            "Movilidad"->if (isClaroPartner) R.drawable.ic_movility_partner else R.drawable.ic_movilidad
            "TV, Internet y Telefonía"->if (isClaroPartner) R.drawable.ic_tv_internet_telephony_partner else R.drawable.ic_tv_inter
            "Telefonía móvil"->if (isClaroPartner) R.drawable.ic_mobile_phone_partner else R.drawable.ic_telefonia




            "Productos de Catálogo"-> R.drawable.ic_productos_catalogo
            "Pago de tarjetas" -> R.drawable.ic_pago_tarjetas
            else ->{ R.drawable.ic_luz }
        }
        )

    }else{

        try {
            Picasso.get()
                .load(itemPayServices.logo)
                .resize(270,160)
                .onlyScaleDown()
                .centerInside()
                .into(view)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

}


@BindingAdapter("setImageCategory")
fun setImage(view: ImageView, plan: PlanService) {
    // Two ids share the recharge icon, and unknown ids get the messages icon.
    when (plan.id) {
         "TelcelPospagoPS" -> view.setImageResource(R.drawable.icono_telefono_recarga)
        "serviciopagotelcel" -> view.setImageResource(R.drawable.icono_telefono_recarga)
        "telcelAmigoSinLimitePs" ->view.setImageResource(R.drawable.icono_telefono_mensajes)
        "telcelInternetAmigoPS" -> view.setImageResource(R.drawable.icono_telefono_internet)
        else -> {
            view.setImageResource(R.drawable.icono_telefono_mensajes)
        }
    }


}

/**
 * Copies the micro-app fields into a service category item, turning a null cat into an empty
 * category.
 */
fun MicroAppItem.toPayServicesItem(): ServicesCategoryItem{
    return ServicesCategoryItem(
        id = this.id,
        installer = installed,
        logo = logo,
        name = name,
        url = url,
        category = this.cat ?: "",
    )

 }

@BindingAdapter("setAndFixText")
fun AppCompatTextView.setAndFixText(message: String) {
    text = message

    // Only API 23 and older get the hyphen fix, applied once after the first layout.
    if (Build.VERSION.SDK_INT <= 23) {
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first stops the text change below, which triggers
                    // another layout, from running this again.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Acts only when text without spaces wraps onto more than one line.
                    if (lineCount > 1 && message.split(" ").size == 1) {
                        val availableWidth = width - paddingLeft - paddingRight
                        val staticLayout = StaticLayout(
                            text,
                            paint,
                            availableWidth,
                            Layout.Alignment.ALIGN_NORMAL,
                            1.0f,
                            0.0f,
                            false
                        )
                        // The last character of the first line moves down to make room for the
                        // hyphen: if "Transferencias" breaks after "Transferen", line end 10 gives
                        // 9 and the text becomes "Transfere-ncias".
                        val lineStart = staticLayout.getLineEnd(0) - 1
                        text = "${text.subSequence(0, lineStart)}-${text.subSequence(lineStart, text.length)}"
                    }
                }
            })
    }
}

@BindingAdapter("layoutMarginStart")
fun AppCompatImageView.setMarginStart(dimen:Float) {
    // Throws ClassCastException if the parent's layout params carry no margins; the pixel value is
    // truncated, and reassigning layoutParams makes the view lay out again.
    val layoutParams: ViewGroup.MarginLayoutParams =  this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.leftMargin = dimen.toInt()
    this.layoutParams = layoutParams
}
