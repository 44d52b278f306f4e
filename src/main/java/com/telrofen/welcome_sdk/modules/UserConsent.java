/*
 * Represents the USER_CONSENT step with a title and a content string. The constructor is private,
 * so instances come only from the Builder. The strings are stored as given and returned by the
 * getters, and either stays null if its setter was never called.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class UserConsent extends BaseModule {

    private String title;
    private String content;

    private UserConsent(String title, String content) {
        super(Modules.USER_CONSENT);
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modules);
    }

    public static final class Builder {
        private String title;
        private String content;

        public final Builder setTitle(final String title) {
            this.title = title;
            return this;
        }

        public final Builder setContent(final String content) {
            this.content = content;
            return this;
        }

        /**
         * Each call creates a new UserConsent from the Builder's current values, so one Builder
         * can yield several consents. Nothing checks that title or content was set.
         */
        public final UserConsent build() {
            return new UserConsent(title, content);
        }
    }
}
