package com.zensavan.claro.pay.utilsclaro.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.databinding.AppBarPartnerBinding

/**
 * Dialog with a partner toolbar whose back arrow and close item run an optional action and then
 * always dismiss.
 */
open class BaseDialogPartner: DialogFragment() {

    private var appBarPartnerBinding: AppBarPartnerBinding? = null
    private var backAction: (() -> Unit)? =null
    private var closeAction: (() -> Unit)? =null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        appBarPartnerBinding = AppBarPartnerBinding.inflate(inflater, container, false)
        // Listeners read backAction and closeAction on each click, so setupToolbarListeners works
        // both before and after the view is created.
        setupToolbar()
        return appBarPartnerBinding?.root
    }

    // Método privado para configurar el Toolbar
    private fun setupToolbar() {
        appBarPartnerBinding?.partnerToolbar?.apply {
            inflateMenu(R.menu.menu_close_black)
        }

        appBarPartnerBinding?.partnerToolbar?.apply {
            navigationIcon = ResourcesCompat
                .getDrawable(
                    resources,
                    R.drawable.ic_back_black_arrow,
                    null
                )

            // Manejar el clic en el ícono de navegación (← back)
            setNavigationOnClickListener {
                // The action runs before dismiss, while the fragment is still attached.
                backAction?.invoke()
                dismiss()
            }

            // Manejar la selección de ítems en el menú
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.actionCloseBlack -> {
                        closeAction?.invoke()
                        dismiss()
                        // Returning true marks the close item as handled; other items go to
                        // onOptionsItemSelected.
                        true
                    }
                    else -> super.onOptionsItemSelected(it)
                }
            }
        }
    }

    /**
     * Configura los listeners de los botones Arrow Back y Close del Toolbar.
     * @param arrowBackAction Acción que se ejecuta al hacer clic en la flecha de regreso.
     * @param closeAction Acción que se ejecuta al hacer clic en el botón de cerrar.
     */
    fun setupToolbarListeners(arrowBackAction: () -> Unit, closeAction: () -> Unit) {
        // Calling this again replaces both actions.
        backAction = arrowBackAction
        this.closeAction = closeAction
    }
}
