package com.bradelor.microapps.corefunctionality.periphery.service

/** The value as the text of a JSON string literal: quotes, backslashes and control characters escaped. */
internal fun jsonEscape(value: Any?): String {
    val out = StringBuilder()
    for (ch in value.toString()) {
        when {
            ch == '"' -> out.append("\\\"")
            ch == '\\' -> out.append("\\\\")
            ch < ' ' -> out.append("\\u%04x".format(ch - '\u0000'))
            else -> out.append(ch)
        }
    }
    return out.toString()
}
