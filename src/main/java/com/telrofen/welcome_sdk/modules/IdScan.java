package com.telrofen.welcome_sdk.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/** Capture of an identity document, front and/or back. */
public final class IdScan extends BaseModule {

    /** The kind of document captured. */
    public enum IdType {
        ID,
        PASSPORT
    }

    /** Which sides of the document are captured. */
    public enum ScanStep {
        FRONT,
        BACK,
        BOTH
    }

    /** How the automatic capture guides the user; handed to the tutorial screens as an intent extra. */
    public abstract static class AutocaptureUXMode implements Parcelable {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        /** The capture waits until the document is held still. */
        public static final class HoldStill extends AutocaptureUXMode {
            public static final Creator<HoldStill> CREATOR = new Creator<HoldStill>() {
                @Override
                public HoldStill createFromParcel(Parcel source) {
                    return new HoldStill();
                }

                @Override
                public HoldStill[] newArray(int size) {
                    return new HoldStill[size];
                }
            };
        }
    }

    public IdScan() {
        super(Modules.ID);
    }

    @Override
    public final void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modules);
    }
}
