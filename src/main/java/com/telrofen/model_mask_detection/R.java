package com.telrofen.model_mask_detection;

public final class R {

    private R() {
    }

    public static final class raw {
        public static final int mask_model_020420_q = 2131886094;

        private raw() {
        }
    }
}
