/*
 * Carries the header, messages, button labels and flags for a reinstall dialog, plus a store link
 * and a logo URL. Instances are made through the nested Builder, where unset fields leave booleans
 * false and strings null. They can also be rebuilt from a Parcel by CREATOR. writeToParcel and the
 * Parcel constructor must handle the nine fields in the same order, because a Parcel is read
 * sequentially with no field names. Every field is final, so an instance does not change after it
 * is built.
 */
package pl.privozo.programtv.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReinstallApp implements Parcelable {

    /**
     * Key string for storing an instance, built from the canonical class name plus "Bundle".
     */
    public static final String BUNDLE = ReinstallApp.class.getCanonicalName() + "Bundle";
    private final boolean mShowDialog;
    private final String mHeader;
    private final String mFirstMessage;
    private final String mSecondMessage;
    private final String mFirstButton;
    private final boolean mFirstButtonCloseApp;
    private final String mSecondButton;
    private final String mAppLinkGooglePlay;
    private final String mAppLogoUrl;

    /**
     * Takes all nine values by position; adjacent String arguments could be swapped without a
     * compile error, which the Builder's named setters avoid.
     */
    public ReinstallApp(final boolean showDialog, final String header, final String firstMessage,
                         final String secondMessage, final String firstButton, final boolean firstButtonCloseApp,
                         final String secondButton, final String appLinkGooglePlay, final String appLogoUrl) {
        mShowDialog = showDialog;
        mHeader = header;
        mFirstMessage = firstMessage;
        mSecondMessage = secondMessage;
        mFirstButton = firstButton;
        mFirstButtonCloseApp = firstButtonCloseApp;
        mSecondButton = secondButton;
        mAppLinkGooglePlay = appLinkGooglePlay;
        mAppLogoUrl = appLogoUrl;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each boolean comes back from one
     * byte, where any non-zero byte means true. Changing the order on one side only would shift
     * every later string into the wrong field.
     */
    protected ReinstallApp(Parcel in) {
        mShowDialog = in.readByte() != 0;
        mHeader = in.readString();
        mFirstMessage = in.readString();
        mSecondMessage = in.readString();
        mFirstButton = in.readString();
        mFirstButtonCloseApp = in.readByte() != 0;
        mSecondButton = in.readString();
        mAppLinkGooglePlay = in.readString();
        mAppLogoUrl = in.readString();
    }

    /**
     * Required by Parcelable: Android uses it to rebuild single instances and arrays of them from
     * a Parcel.
     */
    public static final Creator<ReinstallApp> CREATOR = new Creator<ReinstallApp>() {
        @Override
        public ReinstallApp createFromParcel(Parcel in) {
            return new ReinstallApp(in);
        }

        @Override
        public ReinstallApp[] newArray(int size) {
            return new ReinstallApp[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as byte 1 or 0, matching the != 0 test in the Parcel constructor.
        dest.writeByte((byte) (mShowDialog ? 1 : 0));
        dest.writeString(mHeader);
        dest.writeString(mFirstMessage);
        dest.writeString(mSecondMessage);
        dest.writeString(mFirstButton);
        dest.writeByte((byte) (mFirstButtonCloseApp ? 1 : 0));
        dest.writeString(mSecondButton);
        dest.writeString(mAppLinkGooglePlay);
        dest.writeString(mAppLogoUrl);
    }

    public boolean isShowDialog() {
        return mShowDialog;
    }

    public String getHeader() {
        return mHeader;
    }

    public String getFirstMessage() {
        return mFirstMessage;
    }

    public String getSecondMessage() {
        return mSecondMessage;
    }

    public String getFirstButton() {
        return mFirstButton;
    }

    public boolean isFirstButtonCloseApp() {
        return mFirstButtonCloseApp;
    }

    public String getSecondButton() {
        return mSecondButton;
    }

    public String getAppLinkGooglePlay() {
        return mAppLinkGooglePlay;
    }

    public String getAppLogoUrl() {
        return mAppLogoUrl;
    }

    /**
     * Mutable collector for the nine values. Each setter returns this so calls can chain. Setters
     * may be called in any order or not at all before build, and unset fields default to false or
     * null.
     */
    public static class Builder {

        private boolean mShowDialog;
        private String mHeader;
        private String mFirstMessage;
        private String mSecondMessage;
        private String mFirstButton;
        private boolean mFirstButtonCloseApp;
        private String mSecondButton;
        private String mAppLinkGooglePlay;
        private String mAppLogoUrl;

        public Builder setShowDialog(final boolean showDialog) {
            mShowDialog = showDialog;
            return this;
        }

        public Builder setHeader(final String header) {
            mHeader = header;
            return this;
        }

        public Builder setFirstMessage(final String firstMessage) {
            mFirstMessage = firstMessage;
            return this;
        }

        public Builder setSecondMessage(final String secondMessage) {
            mSecondMessage = secondMessage;
            return this;
        }

        public Builder setFirstButton(final String firstButton) {
            mFirstButton = firstButton;
            return this;
        }

        public Builder setFirstButtonCloseApp(final boolean firstButtonCloseApp) {
            mFirstButtonCloseApp = firstButtonCloseApp;
            return this;
        }

        public Builder setSecondButton(final String secondButton) {
            mSecondButton = secondButton;
            return this;
        }

        public Builder setAppLinkGooglePlay(final String appLinkGooglePlay) {
            mAppLinkGooglePlay = appLinkGooglePlay;
            return this;
        }

        public Builder setAppLogoUrl(final String appLogoUrl) {
            mAppLogoUrl = appLogoUrl;
            return this;
        }

        /**
         * Creates a new immutable ReinstallApp from the current values; the builder keeps its
         * state, so calling build again gives another instance with the same values.
         */
        public ReinstallApp build() {
            return new ReinstallApp(mShowDialog, mHeader, mFirstMessage, mSecondMessage, mFirstButton,
                    mFirstButtonCloseApp, mSecondButton, mAppLinkGooglePlay, mAppLogoUrl);
        }
    }
}
