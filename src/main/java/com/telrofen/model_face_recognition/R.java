package com.telrofen.model_face_recognition;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int incode_resnet15_elu = 2131886092;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951745;

        private string() {
        }
    }
}
