package com.oblelio.rxcommon;

@SuppressWarnings("unused")
public final class R {

    private R() { }

}
