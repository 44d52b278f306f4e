package com.telrofen.welcome_sdk.data.remote.beans

/** A native library or model the SDK downloads: its name and version, the file it is saved as, and its size. */
class LibraryInfo(val name: String, val version: String, val fileName: String, val size: Int)
