package com.telrofen.welcome_sdk;

/**
 * ButterKnife's constant ids for the annotations of the SDK's views (constants, as annotations need them: the values of R).
 */
public final class R2 {
    public static final class dimen {
        public static final int id_photo_corners_rounding_radius = R.dimen.id_photo_corners_rounding_radius;
    }
    public static final class id {
        public static final int appbar = R.id.appbar;
        public static final int bgSpoofWarning = R.id.bgSpoofWarning;
        public static final int bgUserAlreadyExists = R.id.bgUserAlreadyExists;
        public static final int btnClose = R.id.btnClose;
        public static final int btnContinue = R.id.btnContinue;
        public static final int btnSkip = R.id.btnSkip;
        public static final int btn_continue = R.id.btn_continue;
        public static final int btn_report = R.id.btn_report;
        public static final int btn_retry = R.id.btn_retry;
        public static final int btn_send = R.id.btn_send;
        public static final int btn_skip = R.id.btn_skip;
        public static final int cardImage = R.id.cardImage;
        public static final int cardImageContainer = R.id.cardImageContainer;
        public static final int containerMatchingImages = R.id.containerMatchingImages;
        public static final int containerUserAlreadyExists = R.id.containerUserAlreadyExists;
        public static final int container_avatar = R.id.container_avatar;
        public static final int container_data = R.id.container_data;
        public static final int container_id_specific = R.id.container_id_specific;
        public static final int container_ocr_validation = R.id.container_ocr_validation;
        public static final int container_photo_security_and_quality = R.id.container_photo_security_and_quality;
        public static final int dropDownGender = R.id.dropDownGender;
        public static final int dropDownState = R.id.dropDownState;
        public static final int editTextFirstLastName = R.id.editTextFirstLastName;
        public static final int editTextName = R.id.editTextName;
        public static final int editTextSecondLastName = R.id.editTextSecondLastName;
        public static final int et_chat = R.id.et_chat;
        public static final int idHeaderView = R.id.idHeaderView;
        public static final int ivIcon = R.id.ivIcon;
        public static final int ivOverallStatus = R.id.ivOverallStatus;
        public static final int ivSubmitOnlyState = R.id.ivSubmitOnlyState;
        public static final int iv_avatar = R.id.iv_avatar;
        public static final int iv_avatar_status = R.id.iv_avatar_status;
        public static final int iv_id_back = R.id.iv_id_back;
        public static final int iv_id_front = R.id.iv_id_front;
        public static final int iv_id_photo = R.id.iv_id_photo;
        public static final int iv_overall_status = R.id.iv_overall_status;
        public static final int iv_selfie = R.id.iv_selfie;
        public static final int iv_status = R.id.iv_status;
        public static final int name = R.id.name;
        public static final int progressBar = R.id.progressBar;
        public static final int progress_bar = R.id.progress_bar;
        public static final int progress_layout = R.id.progress_layout;
        public static final int pvLivenessScore = R.id.pvLivenessScore;
        public static final int pvPhotoQuality = R.id.pvPhotoQuality;
        public static final int pv_recognition_confidence = R.id.pv_recognition_confidence;
        public static final int pv_user_already_in_database = R.id.pv_user_already_in_database;
        public static final int rv_chat = R.id.rv_chat;
        public static final int selfieHeaderView = R.id.selfieHeaderView;
        public static final int selfieImage = R.id.selfieImage;
        public static final int selfieImageContainer = R.id.selfieImageContainer;
        public static final int stateImage = R.id.stateImage;
        public static final int stateImageContainer = R.id.stateImageContainer;
        public static final int tablayout = R.id.tablayout;
        public static final int textViewBirthDate = R.id.textViewBirthDate;
        public static final int toolbar_back_btn = R.id.toolbar_back_btn;
        public static final int toolbar_container = R.id.toolbar_container;
        public static final int tvOverallStatus = R.id.tvOverallStatus;
        public static final int tvSubtitle = R.id.tvSubtitle;
        public static final int tvTitle = R.id.tvTitle;
        public static final int tv_card_unknown = R.id.tv_card_unknown;
        public static final int tv_error = R.id.tv_error;
        public static final int tv_index = R.id.tv_index;
        public static final int tv_interviewer_name = R.id.tv_interviewer_name;
        public static final int tv_label_matching_results = R.id.tv_label_matching_results;
        public static final int tv_manual_check_needed = R.id.tv_manual_check_needed;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_overall_status = R.id.tv_overall_status;
        public static final int tv_progress = R.id.tv_progress;
        public static final int tv_score = R.id.tv_score;
        public static final int tv_title_id_specific = R.id.tv_title_id_specific;
        public static final int tv_title_ocr_validation = R.id.tv_title_ocr_validation;
        public static final int tv_title_photo_security_and_quality = R.id.tv_title_photo_security_and_quality;
        public static final int tv_value = R.id.tv_value;
        public static final int txtBlurriness = R.id.txtBlurriness;
        public static final int txtBrightness = R.id.txtBrightness;
        public static final int txtIdUnknown = R.id.txtIdUnknown;
        public static final int txtSelfieUnknown = R.id.txtSelfieUnknown;
        public static final int txtSpoofConfidence = R.id.txtSpoofConfidence;
        public static final int txtSpoofWarning = R.id.txtSpoofWarning;
        public static final int txtTitle = R.id.txtTitle;
        public static final int viewPager = R.id.viewPager;
        public static final int viewpager = R.id.viewpager;
        public static final int vp_results = R.id.vp_results;
    }
}
