package com.zaldedex.cifradoclaro;

public final class R {
    private R() {
    }
}
