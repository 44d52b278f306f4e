package com.telrofen.welcome_sdk.data.secure;

/** The helper that EncryptionModule provides to FieldEncryptor (its callers only create it). */
public class EncryptHelper {
}
