package com.telrofen.welcome_sdk.data.remote.beans;

/** One entry of {@link EntryListResponse}: a key, its value and a number. */
public class ResponseEntry {
    private String key;
    private String value;
    private long number;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }
}
