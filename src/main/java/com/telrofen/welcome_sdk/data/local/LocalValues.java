package com.telrofen.welcome_sdk.data.local;

/** The locally stored values that a LocalValuesException reports on. */
public final class LocalValues {
}
