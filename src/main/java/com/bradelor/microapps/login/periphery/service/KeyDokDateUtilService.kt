package com.bradelor.microapps.login.periphery.service

import java.util.Date

class KeyDokDateUtilService {
	fun isDateExpired(millisecons: String):Boolean {
		// The input is Unix seconds; non-numeric text throws NumberFormatException.
		val unixSeconds: Long = millisecons.toLong()
		val date = Date(unixSeconds * 1000L) // *1000 is to convert seconds to milliseconds

		return Date().after(date) // Returns true if now is after expire
	}
}
