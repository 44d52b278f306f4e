package com.zensavan.claro.pay.domiciliation.ui.home

import com.obderia.sdk.core.domain.Section

/**
 * Local copies of the screens' AppSync sections, shown when the service can't be reached. Each
 * carries the sections its screen looks up by level, index and type.
 */
object AppSyncSectionMock {

    private fun section(index: Int, type: String, text: String, level: Int = 1) =
        Section(text = text, level = level, index = index, type = type)

    fun mockSectionHome(): Section = Section(
        text = "Domiciliaciones",
        sections = listOf(
            section(1, "TOOLTIP", "Aquí ves los pagos que se cargan solos a tu saldo."),
            section(2, "TEXT", "Número"),
            section(3, "TEXT", "Beneficiario"),
        )
    )

    fun mockSectionHowToDomiciliate(): Section = Section(
        text = "¿Cómo domiciliar?",
        sections = listOf(
            section(2, "TEXT", "Elige el servicio que quieres pagar cada periodo."),
            section(4, "TEXT", "Indica la periodicidad y el monto máximo."),
            section(5, "TEXT", "El cargo se hará a tu saldo en la fecha indicada."),
        )
    )

    fun mockSectionPaqRec(): Section = Section(
        text = "Detalle",
        sections = listOf(
            section(1, "TEXT", "Número"),
            section(3, "TEXT", "Paquete"),
            section(5, "OPTION", "Periodicidad"),
            section(6, "BTN", "Guardar"),
            section(7, "LNK", "Eliminar domiciliación"),
        )
    )

    fun mockSectionAmigoPaguitos(): Section = Section(
        text = "Detalle",
        sections = listOf(
            section(1, "TEXT", "Número"),
            section(3, "TEXT", "Titular"),
            section(4, "TEXT", "Monto máximo"),
            section(5, "INPUT", "Monto"),
            section(6, "BTN", "Guardar"),
            section(7, "LNK", "Eliminar domiciliación"),
        )
    )
}
