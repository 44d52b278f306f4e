/*
 * Serializable pair of two strings; both are required when decoding.
 */
package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.Serializable

@Serializable
data class State (var id: String, var data: String)
