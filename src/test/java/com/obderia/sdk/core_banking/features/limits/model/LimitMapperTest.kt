package com.obderia.sdk.core_banking.features.limits.model

import com.calrifen.sdk.zaldedex.features.limits.model.LimitesDiarios
import com.calrifen.sdk.zaldedex.features.limits.model.Monto
import com.calrifen.sdk.zaldedex.features.limits.model.Transacciones
import org.junit.Assert.assertEquals
import org.junit.Test

class LimitMapperTest {

    @Test
    fun consumption_isTheMaximumLessWhatIsStillAvailable() {
        val day = LimitesDiarios(
            listOf(Monto("totalCargo", 750.0, 1000.0), Monto("totalAbono", 1000.0, 1000.0)),
            Transacciones(valorDisponibleAbono = 20, valorDisponibleCargo = 17, valorMaximoAbono = 20, valorMaximoCargo = 20)
        ).toLimitForDayDto()

        assertEquals("250.0", day.consumoCargo)
        assertEquals("1000.0", day.totalCargo)
        assertEquals("0.0", day.consumoAbono)
        assertEquals("3", day.consumoTransaccionCargo)
    }
}
