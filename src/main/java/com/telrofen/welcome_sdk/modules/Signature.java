/*
 * Represents the SIGNATURE step and keeps two deprecated int resource ids for a title and a
 * description. The public constructor leaves both at 0. The Builder is the only path to the
 * private two-argument constructor, so any other ids come from its deprecated setters. The
 * configuration check uses the inherited helper shared with Geolocation and UserConsent.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class Signature extends BaseModule {

    private final int titleResId;
    private final int descriptionResId;

    public Signature() {
        super(Modules.SIGNATURE);
        // Both fields are final, so the zeros set here stay for the object's life, and the getters
        // return 0.
        this.titleResId = 0;
        this.descriptionResId = 0;
    }

    @Deprecated
    private Signature(int titleResId, int descriptionResId) {
        super(Modules.SIGNATURE);
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
    }

    @Deprecated
    public int getTitleResId() {
        return titleResId;
    }

    @Deprecated
    public int getDescriptionResId() {
        return descriptionResId;
    }

    @Override
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modules);
    }

    public static final class Builder {
        private int titleResId = 0;
        private int descriptionResId = 0;

        @Deprecated
        public final Builder setTitle(int titleResId) {
            this.titleResId = titleResId;
            return this;
        }

        @Deprecated
        public final Builder setDescription(int descriptionResId) {
            this.descriptionResId = descriptionResId;
            return this;
        }

        /**
         * build copies the Builder's current values, so later setter calls do not change an
         * already built Signature. A Builder whose setters were never called yields ids of 0,
         * matching the public constructor.
         */
        public final Signature build() {
            return new Signature(titleResId, descriptionResId);
        }
    }
}
