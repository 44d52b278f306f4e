package com.bradelor.microapps.appmanagement;

public final class R {

    private R() {
    }
}
