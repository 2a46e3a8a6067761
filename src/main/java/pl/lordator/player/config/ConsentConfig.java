/*
 * Carries five consent flags, covering event reporting, media stats, ads and personalised ads, as
 * a Serializable value. Callers fill a Builder, whose flags all start false, and call build, which
 * copies them into a new ConsentConfig. Later changes to the builder do not touch configs already
 * built, and with no setters a built config keeps its flags.
 */
package pl.lordator.player.config;

import java.io.Serializable;

public class ConsentConfig implements Serializable {

    private boolean kropkaEventsEnabled;
    private boolean mediaStatsEnabled;
    private boolean gemiusEventsEnabled;
    private boolean adsEnabled;
    private boolean personalizedAdsEnabled;

    /**
     * Reads the builder's package-private fields directly; being public, it can also be called
     * with a builder without going through build.
     */
    public ConsentConfig(Builder builder) {
        kropkaEventsEnabled = builder.kropkaEventsEnabled;
        mediaStatsEnabled = builder.mediaStatsEnabled;
        gemiusEventsEnabled = builder.gemiusEventsEnabled;
        adsEnabled = builder.adsEnabled;
        personalizedAdsEnabled = builder.personalizedAdsEnabled;
    }

    public boolean isKropkaEventsEnabled() {
        return kropkaEventsEnabled;
    }

    public boolean isMediaStatsEnabled() {
        return mediaStatsEnabled;
    }

    public boolean isGemiusEventsEnabled() {
        return gemiusEventsEnabled;
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public boolean isPersonalizedAdsEnabled() {
        return personalizedAdsEnabled;
    }

    public static class Builder {

        boolean kropkaEventsEnabled;
        boolean mediaStatsEnabled;
        boolean gemiusEventsEnabled;
        boolean adsEnabled;
        boolean personalizedAdsEnabled;

        /**
         * All flags default to false, so any consent left unset stays off.
         */
        public Builder() {
            kropkaEventsEnabled = false;
            mediaStatsEnabled = false;
            gemiusEventsEnabled = false;
            adsEnabled = false;
            personalizedAdsEnabled = false;
        }

        public Builder withKropkaEventsEnabled(boolean enabled) {
            kropkaEventsEnabled = enabled;
            return this;
        }

        public Builder withMediaStatsEnabled(boolean enabled) {
            mediaStatsEnabled = enabled;
            return this;
        }

        public Builder withGemiusEventsEnabled(boolean enabled) {
            gemiusEventsEnabled = enabled;
            return this;
        }

        public Builder withAdsEnabled(boolean enabled) {
            adsEnabled = enabled;
            return this;
        }

        public Builder withPersonalizedAdsEnabled(boolean enabled) {
            personalizedAdsEnabled = enabled;
            return this;
        }

        /**
         * Each call returns a new instance, so one builder can produce several configs.
         */
        public ConsentConfig build() {
            return new ConsentConfig(this);
        }
    }
}
