/*
 * A named ArrayList of GroupOperationsItem entries, usable wherever that list is expected.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.model

class GroupOperations : ArrayList<GroupOperationsItem>()
