// Stand-in for the Sardine device-intelligence SDK (com.sardine.ai.mdisdk), which the Maven registry does not serve.
// The session options the app sets before MobileIntelligence.init.
package com.sardine.ai.mdisdk;

public class Options {
    final String clientId;
    final String parentSessionKey;
    final String sessionKey;
    final String userId;
    final String environment;

    Options(Builder builder) {
        this.clientId = builder.clientId;
        this.parentSessionKey = builder.parentSessionKey;
        this.sessionKey = builder.sessionKey;
        this.userId = builder.userId;
        this.environment = builder.environment;
    }

    public static class Builder {
        private String clientId;
        private String parentSessionKey;
        private String sessionKey;
        private String userId;
        private String environment;

        public Builder setClientID(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setParentSessionKey(String parentSessionKey) {
            this.parentSessionKey = parentSessionKey;
            return this;
        }

        public Builder setSessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setEnvironment(String environment) {
            this.environment = environment;
            return this;
        }

        public Options build() {
            return new Options(this);
        }
    }
}
