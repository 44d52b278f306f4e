package com.bradelor.microapps.bus;

public final class R {
    private R() {
    }
}
