/*
 * Holds one page of a paged card list, its page counters and its T1Card entries.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

data class SimpleCardBase(
    var registros_por_pagina: Int,
    var pagina_actual: Int,
    var desde: Int?,
    var hasta: Int?,
    var total: Int,
    var total_pagina: Int,
    var ultima_pagina: Int,
    var data: List<T1Card>
)
