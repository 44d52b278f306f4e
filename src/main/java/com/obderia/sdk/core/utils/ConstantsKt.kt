/*
 * Top-level constants, which Java code reaches as static fields of ConstantsKt through the JvmName
 * annotation.
 */
@file:JvmName("ConstantsKt")

package com.obderia.sdk.core.utils

const val BANK_ID = "036"
const val NOT_ACCOUNT = "000"
const val ORGANIZATION_ID = "YOUR_ORGANIZATION_ID"
