package com.telrofen.welcome_sdk;

/**
 * ButterKnife's constant ids for the annotations of the SDK's views (the values of R at the time they were written).
 */
public final class R2 {
    public static final class dimen {
        public static final int id_photo_corners_rounding_radius = 0x7f0bff00;
    }
    public static final class id {
        public static final int appbar = 0x7f0bfeff;
        public static final int bgSpoofWarning = 0x7f0b016c;
        public static final int bgUserAlreadyExists = 0x7f0b016d;
        public static final int btnClose = 0x7f0b0184;
        public static final int btnContinue = 0x7f0b0187;
        public static final int btnSkip = 0x7f0b01ab;
        public static final int btn_continue = 0x7f0b01b6;
        public static final int btn_report = 0x7f0bfefe;
        public static final int btn_retry = 0x7f0bfefd;
        public static final int btn_send = 0x7f0bfefc;
        public static final int btn_skip = 0x7f0bfefb;
        public static final int cardImage = 0x7f0bfefa;
        public static final int cardImageContainer = 0x7f0bfef9;
        public static final int containerMatchingImages = 0x7f0b025c;
        public static final int containerUserAlreadyExists = 0x7f0b0264;
        public static final int container_avatar = 0x7f0bfef8;
        public static final int container_data = 0x7f0bfef7;
        public static final int container_id_specific = 0x7f0bfef6;
        public static final int container_ocr_validation = 0x7f0bfef5;
        public static final int container_photo_security_and_quality = 0x7f0bfef4;
        public static final int dropDownGender = 0x7f0bfef3;
        public static final int dropDownState = 0x7f0bfef2;
        public static final int editTextFirstLastName = 0x7f0bfef1;
        public static final int editTextName = 0x7f0bfef0;
        public static final int editTextSecondLastName = 0x7f0bfeef;
        public static final int et_chat = 0x7f0bfeee;
        public static final int idHeaderView = 0x7f0bfeed;
        public static final int ivIcon = 0x7f0b03ae;
        public static final int ivOverallStatus = 0x7f0b03d4;
        public static final int ivSubmitOnlyState = 0x7f0bfeec;
        public static final int iv_avatar = 0x7f0bfeeb;
        public static final int iv_avatar_status = 0x7f0bfeea;
        public static final int iv_id_back = 0x7f0bfee9;
        public static final int iv_id_front = 0x7f0bfee8;
        public static final int iv_id_photo = 0x7f0bfee7;
        public static final int iv_overall_status = 0x7f0bfee6;
        public static final int iv_selfie = 0x7f0b03fb;
        public static final int iv_status = 0x7f0bfee5;
        public static final int name = 0x7f0bfee4;
        public static final int progressBar = 0x7f0b0521;
        public static final int progress_bar = 0x7f0bfee3;
        public static final int progress_layout = 0x7f0bfee2;
        public static final int pvLivenessScore = 0x7f0b052c;
        public static final int pvPhotoQuality = 0x7f0b052d;
        public static final int pv_recognition_confidence = 0x7f0bfee1;
        public static final int pv_user_already_in_database = 0x7f0bfee0;
        public static final int rv_chat = 0x7f0bfedf;
        public static final int selfieHeaderView = 0x7f0bfede;
        public static final int selfieImage = 0x7f0bfedd;
        public static final int selfieImageContainer = 0x7f0bfedc;
        public static final int stateImage = 0x7f0bfedb;
        public static final int stateImageContainer = 0x7f0bfeda;
        public static final int tablayout = 0x7f0bfed9;
        public static final int textViewBirthDate = 0x7f0bfed8;
        public static final int toolbar_back_btn = 0x7f0bfed7;
        public static final int toolbar_container = 0x7f0bfed6;
        public static final int tvOverallStatus = 0x7f0b065a;
        public static final int tvSubtitle = 0x7f0b0667;
        public static final int tvTitle = 0x7f0b066e;
        public static final int tv_card_unknown = 0x7f0bfed5;
        public static final int tv_error = 0x7f0bfed4;
        public static final int tv_index = 0x7f0bfed3;
        public static final int tv_interviewer_name = 0x7f0bfed2;
        public static final int tv_label_matching_results = 0x7f0bfed1;
        public static final int tv_manual_check_needed = 0x7f0bfed0;
        public static final int tv_name = 0x7f0b06b2;
        public static final int tv_overall_status = 0x7f0bfecf;
        public static final int tv_progress = 0x7f0bfece;
        public static final int tv_score = 0x7f0bfecd;
        public static final int tv_title_id_specific = 0x7f0bfecc;
        public static final int tv_title_ocr_validation = 0x7f0bfecb;
        public static final int tv_title_photo_security_and_quality = 0x7f0bfeca;
        public static final int tv_value = 0x7f0bfec9;
        public static final int txtBlurriness = 0x7f0bfec8;
        public static final int txtBrightness = 0x7f0bfec7;
        public static final int txtIdUnknown = 0x7f0b06f5;
        public static final int txtSelfieUnknown = 0x7f0b070b;
        public static final int txtSpoofConfidence = 0x7f0bfec6;
        public static final int txtSpoofWarning = 0x7f0b070e;
        public static final int txtTitle = 0x7f0b0713;
        public static final int viewPager = 0x7f0b073e;
        public static final int viewpager = 0x7f0bfec5;
        public static final int vp_results = 0x7f0bfec4;
    }
}
