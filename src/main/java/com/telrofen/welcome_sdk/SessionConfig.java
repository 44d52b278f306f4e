package com.telrofen.welcome_sdk;

/** The onboarding session the SDK works in: interview, configuration, region and queue. */
public final class SessionConfig {
    private final String interviewId;
    private final String configurationId;
    private final String regionIsoCode;
    private final String queueName;

    private SessionConfig(Builder builder) {
        interviewId = builder.interviewId;
        configurationId = builder.configurationId;
        regionIsoCode = builder.regionIsoCode;
        queueName = builder.queueName;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    public String getRegionIsoCode() {
        return regionIsoCode;
    }

    public String getQueueName() {
        return queueName;
    }

    public static final class Builder {
        private String interviewId;
        private String configurationId;
        private String regionIsoCode;
        private String queueName;

        public Builder setInterviewId(String interviewId) {
            this.interviewId = interviewId;
            return this;
        }

        public Builder setConfigurationId(String configurationId) {
            this.configurationId = configurationId;
            return this;
        }

        public Builder setRegionIsoCode(String regionIsoCode) {
            this.regionIsoCode = regionIsoCode;
            return this;
        }

        public Builder setQueueName(String queueName) {
            this.queueName = queueName;
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
