/*
 * Holds a serializable string map that defaults to empty when absent.
 */
package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.Serializable

@Serializable
class ResponseUserInfo(var data:Map<String,String> = mapOf())
