package com.telrofen.welcome_sdk.data.secure;

/** The type of FieldEncryptor's unused holder field; it holds nothing. */
final class CameraHelperHolder {
}
