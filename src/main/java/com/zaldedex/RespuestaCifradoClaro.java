/*
 * Carries one encryption result: a cipher string, a response code and an error message, where code
 * 00 means success.
 */
package com.zaldedex;

public class RespuestaCifradoClaro {
    public String cadenaCifrada;
    public String codigoRespuesta;
    public String mensajeError;

    /**
     * Starts as the generic failure 01, so a rejection only needs setRecahzo.
     */
    public RespuestaCifradoClaro() {
        this.codigoRespuesta = "01";
        this.mensajeError = "Error general";
        this.cadenaCifrada = "";
    }

    public RespuestaCifradoClaro(String cadenaCifrada) {
        this.codigoRespuesta = "00";
        this.cadenaCifrada = cadenaCifrada;
        this.mensajeError = "";
    }

    public String getCadenaCifrada() {
        return this.cadenaCifrada;
    }

    public String getCodigoRespuesta() {
        return this.codigoRespuesta;
    }

    public String getMensajeError() {
        return this.mensajeError;
    }

    /**
     * Changes the code and message only.
     */
    public void setRecahzo(String exp, String err) {
        this.codigoRespuesta = exp;
        this.mensajeError = err;
    }
}
