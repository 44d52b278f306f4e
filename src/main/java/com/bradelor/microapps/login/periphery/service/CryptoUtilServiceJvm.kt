/*
 * Calls CryptoUtilService.md5 once on a fixed sample string and prints the returned text.
 */
package com.bradelor.microapps.login.periphery.service

fun main(){
    val result = CryptoUtilService().md5("918273")
    println(result)
}
