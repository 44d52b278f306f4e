/*
 * Holds a function value whose body is empty, so calling it does nothing.
 */
package com.bradelor.microapps.appmanagement.periphery.service

internal val keyDokServiceGetConfigurationEmitter: () -> Unit = {}
