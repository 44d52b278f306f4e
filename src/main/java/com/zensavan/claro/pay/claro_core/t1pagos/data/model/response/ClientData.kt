/*
 * Mutable client record with twelve fields, all non-null Strings; as a plain class it has no
 * data-class equals or copy.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

class ClientData(
    var apellido_materno: String,
    var apellido_paterno: String,
    var creacion_externa: String,
    var email: String,
    var id_externo: String,
    var nacimiento: String,
    var nombre: String,
    var sexo: String,
    var id: String,
    var estado: String,
    var actualizacion: String,
    var creacion: String,
)
