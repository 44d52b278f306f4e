package com.telrofen.core_light;

public final class R {

    private R() {
    }

    public static final class raw {
        public static final int id_segmentation_v1_0_2_f16 = 2131886088;
        public static final int selfie_facedetector_bf_3x3_angles = 2131886111;

        private raw() {
        }
    }
}
