package com.telrofen.welcome_sdk;

/** Settings shared by every module: exit behaviour, capture thresholds and timeouts, language and theme. */
public final class CommonConfig {
    private final boolean showCloseButton;
    private final boolean showExitConfirmation;
    private final float recognitionThreshold;
    private final float spoofThreshold;
    private final float maskThreshold;
    private final float idGlareThreshold;
    private final float idBlurThreshold;
    private final int idAutoCaptureTimeout;
    private final int selfieAutoCaptureTimeout;
    private final String localizationLanguage;
    private final ThemeConfiguration themeConfiguration;

    private CommonConfig(Builder builder) {
        showCloseButton = builder.showCloseButton;
        showExitConfirmation = builder.showExitConfirmation;
        recognitionThreshold = builder.recognitionThreshold;
        spoofThreshold = builder.spoofThreshold;
        maskThreshold = builder.maskThreshold;
        idGlareThreshold = builder.idGlareThreshold;
        idBlurThreshold = builder.idBlurThreshold;
        idAutoCaptureTimeout = builder.idAutoCaptureTimeout;
        selfieAutoCaptureTimeout = builder.selfieAutoCaptureTimeout;
        localizationLanguage = builder.localizationLanguage;
        themeConfiguration = builder.themeConfiguration;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public boolean isShowExitConfirmation() {
        return showExitConfirmation;
    }

    public float getRecognitionThreshold() {
        return recognitionThreshold;
    }

    public float getSpoofThreshold() {
        return spoofThreshold;
    }

    public float getMaskThreshold() {
        return maskThreshold;
    }

    public float getIdGlareThreshold() {
        return idGlareThreshold;
    }

    public float getIdBlurThreshold() {
        return idBlurThreshold;
    }

    public int getIdAutoCaptureTimeout() {
        return idAutoCaptureTimeout;
    }

    public int getSelfieAutoCaptureTimeout() {
        return selfieAutoCaptureTimeout;
    }

    public String getLocalizationLanguage() {
        return localizationLanguage;
    }

    public ThemeConfiguration getThemeConfiguration() {
        return themeConfiguration;
    }

    public static final class Builder {
        private boolean showCloseButton;
        private boolean showExitConfirmation;
        private float recognitionThreshold;
        private float spoofThreshold;
        private float maskThreshold;
        private float idGlareThreshold;
        private float idBlurThreshold;
        private int idAutoCaptureTimeout;
        private int selfieAutoCaptureTimeout;
        private String localizationLanguage;
        private ThemeConfiguration themeConfiguration;

        public Builder setShowCloseButton(boolean showCloseButton) {
            this.showCloseButton = showCloseButton;
            return this;
        }

        public Builder setShowExitConfirmation(boolean showExitConfirmation) {
            this.showExitConfirmation = showExitConfirmation;
            return this;
        }

        public Builder setRecognitionThreshold(float recognitionThreshold) {
            this.recognitionThreshold = recognitionThreshold;
            return this;
        }

        public Builder setSpoofThreshold(float spoofThreshold) {
            this.spoofThreshold = spoofThreshold;
            return this;
        }

        public Builder setMaskThreshold(float maskThreshold) {
            this.maskThreshold = maskThreshold;
            return this;
        }

        public Builder setIdGlareThreshold(float idGlareThreshold) {
            this.idGlareThreshold = idGlareThreshold;
            return this;
        }

        public Builder setIdBlurThreshold(float idBlurThreshold) {
            this.idBlurThreshold = idBlurThreshold;
            return this;
        }

        public Builder setIdAutoCaptureTimeout(int idAutoCaptureTimeout) {
            this.idAutoCaptureTimeout = idAutoCaptureTimeout;
            return this;
        }

        public Builder setSelfieAutoCaptureTimeout(int selfieAutoCaptureTimeout) {
            this.selfieAutoCaptureTimeout = selfieAutoCaptureTimeout;
            return this;
        }

        public Builder setLocalizationLanguage(String localizationLanguage) {
            this.localizationLanguage = localizationLanguage;
            return this;
        }

        public Builder setThemeConfiguration(ThemeConfiguration themeConfiguration) {
            this.themeConfiguration = themeConfiguration;
            return this;
        }

        public CommonConfig build() {
            return new CommonConfig(this);
        }
    }
}
