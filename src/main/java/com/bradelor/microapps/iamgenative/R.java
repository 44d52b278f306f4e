package com.bradelor.microapps.iamgenative;

public final class R {
    private R() {
    }
}
