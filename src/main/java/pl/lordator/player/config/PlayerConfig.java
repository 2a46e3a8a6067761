/*
 * Holds every setting needed to show one video in the player, and is built only through the nested
 * Builder, whose values the private constructor copies field by field. Builder has three starting
 * points: the public constructor for a new video with a fresh random session id, a copy
 * constructor that reuses an existing config for another video id, and a private constructor that
 * blanks the strings and is used only for EMPTY. Most fields are final, but autoplay, mute, seek,
 * keepWatching, skipBumper and playerType have setters and can change after build. Several getters
 * override PulsVideoCreator methods, passing it ad, VOD, consent and tag data.
 */
package pl.lordator.player.config;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import pl.lordator.fidget.player.creator.PulsVideoCreator;
import pl.lordator.fidget.player.events.enums.FidgetPlayerType;
import pl.lordator.fidget.player.model.video.VideoFormat;
import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.PlayerType;
import pl.lordator.player.thumb.PlayerThumbViewFactory;
import pl.lordator.player.thumb.ThumbViewFactory;

/**
 * The player configuration class with all metadata required for display the
 * content in the player.
 */
public class PlayerConfig extends PulsVideoCreator implements Serializable {

    /**
     * Shared placeholder from the private Builder: identity, tracking and URL strings are empty,
     * vodConfig, customTags, appVersion and descriptionUrl are null, and untouched fields keep the
     * initialiser defaults, such as dfpSlot "player", clientId "-1" and device MOBILE.
     */
    public static final PlayerConfig EMPTY = new Builder().build();

    private final String appId;

    private final String tenantId;

    private final String site;

    private final String area;

    private final String videoId;

    private final String dfpId;

    private final String dfpCmsId;

    private final String dfpSlot;

    private final String gemiusServerHost;

    private final String gemiusIdentifier;

    private final String gemiusPlayerId;

    private final VodConfig vodConfig;

    private final String requestUrl;

    private final String path;

    private final String onetApp;

    private final String service;

    private final Device device;

    private final String clientId;

    /**
     * Not final, so setAutoplay can change it after build.
     */
    private boolean autoplay;

    private final String prefix;

    /**
     * Defaults to VideoRoll.PRE_ROLL's default ads count unless withPreAdsCount sets it.
     */
    private final int preAdsCount;

    private final int midAdsCount;

    /**
     * True once the builder's withMidAdsCount was called, even with 0. hasMidRolls uses it to tell
     * an explicit zero apart from the unset default.
     */
    private final boolean userDefinedMidAdsCount;

    private PlayerType playerType;

    /**
     * A random UUID string from the public Builder constructor, carried over unchanged by the copy
     * constructor, and empty in EMPTY.
     */
    private final String sessionId;

    private final String thumbUrl;

    private final boolean related;

    private final boolean ultraHdSupported;

    private final boolean relatedCountdownAnimationPresent;

    private boolean toolbarVisible;

    private boolean mediaControllerVisible;

    private boolean mute;

    private int seek;

    private boolean keepWatching;

    private boolean skipBumper;

    /**
     * Null unless withVideoFormat was called, since the builder gives it no default.
     */
    private VideoFormat videoFormat;

    private ThumbViewFactory thumbViewFactory;

    /**
     * Holds the list reference passed to the builder, not a copy of it. The copy builder hands the
     * same list on to the next config.
     */
    private final List<String> customTags;

    private final String descriptionUrl;

    private final String appVersion;

    private final ConsentConfig consentConfig;

    private boolean unmuteOnFullscreen;

    /**
     * The builder sets it to 1 unless withDisplayErrorType replaces it.
     */
    private int displayErrorType;

    /**
     * Copies each builder field one to one, with no checks and no defaults of its own, so a null
     * given to a builder method reaches the config as it is. Later builder changes do not touch a
     * built config, except through shared objects such as customTags or vodConfig.
     */
    private PlayerConfig(Builder builder) {
        appId = builder.appId;
        tenantId = builder.tenantId;
        site = builder.site;
        area = builder.area;
        videoId = builder.videoId;
        dfpId = builder.dfpId;
        dfpCmsId = builder.dfpCmsId;
        dfpSlot = builder.dfpSlot;
        gemiusServerHost = builder.gemiusServerHost;
        gemiusIdentifier = builder.gemiusIdentifier;
        gemiusPlayerId = builder.gemiusPlayerId;
        vodConfig = builder.vodConfig;
        requestUrl = builder.requestUrl;
        path = builder.path;
        onetApp = builder.onetApp;
        service = builder.service;
        device = builder.device;
        clientId = builder.clientId;
        autoplay = builder.autoplay;
        prefix = builder.prefix;
        preAdsCount = builder.preAdsCount;
        midAdsCount = builder.midAdsCount;
        userDefinedMidAdsCount = builder.userDefinedMidAdsCount;
        playerType = builder.playerType;
        sessionId = builder.sessionId;
        thumbUrl = builder.thumbUrl;
        related = builder.related;
        ultraHdSupported = builder.ultraHdSupported;
        relatedCountdownAnimationPresent = builder.relatedCountdownAnimationPresent;
        toolbarVisible = builder.toolbarVisible;
        mediaControllerVisible = builder.mediaControllerVisible;
        mute = builder.mute;
        seek = builder.seek;
        keepWatching = builder.keepWatching;
        skipBumper = builder.skipBumper;
        videoFormat = builder.videoFormat;
        thumbViewFactory = builder.thumbViewFactory;
        customTags = builder.customTags;
        descriptionUrl = builder.descriptionUrl;
        appVersion = builder.appVersion;
        consentConfig = builder.consentConfig;
        unmuteOnFullscreen = builder.unmuteOnFullscreen;
        displayErrorType = builder.displayErrorType;
    }

    public String getAppId() {
        return appId;
    }

    public String getSite() {
        return site;
    }

    public String getArea() {
        return area;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTenantId() {
        return tenantId;
    }

    /**
     * The three ad values come from withDfp and withDfpSlot. They are exposed through
     * PulsVideoCreator overrides.
     */
    @Override
    public String getDfpId() {
        return dfpId;
    }

    @Override
    public String getDfpCmsId() {
        return dfpCmsId;
    }

    @Override
    public String getDfpSlot() {
        return dfpSlot;
    }

    public String getGemiusServerHost() {
        return gemiusServerHost;
    }

    public String getGemiusIdentifier() {
        return gemiusIdentifier;
    }

    public String getGemiusPlayerId() {
        return gemiusPlayerId;
    }

    @Override
    public VodConfig getVodConfig() {
        return vodConfig;
    }

    @Override
    public List<String> getCustomTags() {
        return customTags;
    }

    @Override
    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns the onetApp field, which withCOnetApp sets.
     */
    public String getCOnetApp() {
        return onetApp;
    }

    public String getService() {
        return service;
    }

    /**
     * Returns the Device's toString form, not the Device itself. Every builder path starts with
     * MOBILE, but a null passed to withDevice makes this call throw NullPointerException.
     */
    public String getDevice() {
        return device.toString();
    }

    public String getClientId() {
        return clientId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getDisplayErrorType() {
        return displayErrorType;
    }

    public boolean isRelated() {
        return related;
    }

    public boolean isUltraHdSupported() {
        return ultraHdSupported;
    }

    public boolean isRelatedCountdownAnimationPresent() {
        return relatedCountdownAnimationPresent;
    }

    public boolean isToolbarVisible() {
        return toolbarVisible;
    }

    public boolean isMediaControllerVisible() {
        return mediaControllerVisible;
    }

    public boolean isMute() {
        return mute;
    }

    /**
     * Overrides a PulsVideoCreator method. mute is one of the fields that stay mutable after
     * build.
     */
    @Override
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /**
     * Always ANDROID, whatever the builder was given.
     */
    @Override
    public FidgetPlayerType getFidgetPlayerType() {
        return FidgetPlayerType.ANDROID;
    }

    public boolean isAutoplay() {
        return autoplay;
    }

    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getPreAdsCount() {
        return preAdsCount;
    }

    public int getMidAdsCount() {
        return midAdsCount;
    }

    /**
     * Mid-rolls count as present unless a count was set explicitly and is not positive. For
     * example, with no withMidAdsCount call, midAdsCount is 0 but the result is true. After
     * withMidAdsCount(0) it is false, and after withMidAdsCount(2) it is true.
     */
    public boolean hasMidRolls() {
        return !userDefinedMidAdsCount || midAdsCount > 0;
    }

    public boolean isUserDefinedMidAdsCount() {
        return userDefinedMidAdsCount;
    }

    public PlayerType getPlayerType() {
        return playerType;
    }

    public void setPlayerType(PlayerType playerType) {
        this.playerType = playerType;
    }

    /**
     * No range check: any int, including a negative one, is stored.
     */
    public void setSeek(int seek) {
        this.seek = seek;
    }

    public int getSeek() {
        return seek;
    }

    public void setKeepWatching(boolean keepWatching) {
        this.keepWatching = keepWatching;
    }

    public boolean isKeepWatching() {
        return keepWatching;
    }

    public void setSkipBumper(boolean skipBumper) {
        this.skipBumper = skipBumper;
    }

    public boolean isSkipBumper() {
        return skipBumper;
    }

    public VideoFormat getVideoFormat() {
        return videoFormat;
    }

    public ThumbViewFactory getThumbViewFactory() {
        return thumbViewFactory;
    }

    @Override
    public ConsentConfig getConsentConfig() {
        return consentConfig;
    }

    @Override
    public boolean isUnmuteOnFullscreen() {
        return unmuteOnFullscreen;
    }

    /**
     * Collects settings, with the defaults held in field initialisers. Each with method returns
     * the same builder for chaining and overwrites whatever value was there before.
     */
    public static class Builder {

        private static final Device defaultDevice = Device.MOBILE;

        /**
         * Read once when the Builder class is initialised, so every builder starts from the same
         * pre-roll count.
         */
        private static final int defaultPreRollAdsCount = VideoRoll.PRE_ROLL.getDefaultAdsCount();

        private static final PlayerType defaultPlayerType = PlayerType.AUTO;

        /**
         * One ConsentConfig and one PlayerThumbViewFactory instance are the defaults for all
         * builders. Configs that never override them therefore share these objects.
         */
        private static final ConsentConfig defaultConsentConfig = new ConsentConfig.Builder().build();

        private static final ThumbViewFactory defaultThumbViewFactory = new PlayerThumbViewFactory();

        private static final String defaultDescriptionUrl = null;

        private final String appId;

        private String dfpId;

        private String dfpCmsId;

        /**
         * The private constructor does not reset this, so EMPTY also gets "player".
         */
        private String dfpSlot = "player";

        private String gemiusServerHost;

        private String gemiusIdentifier;

        private String gemiusPlayerId;

        private final String tenantId;

        private final String site;

        private final String area;

        private final String videoId;

        private VodConfig vodConfig;

        private String descriptionUrl = defaultDescriptionUrl;

        /**
         * Field initialisers run before any constructor body. The private constructor's empty
         * strings therefore replace these defaults for EMPTY, and the copy constructor overwrites
         * them from the source config.
         */
        private String requestUrl = "http://qi.ckm.videoapi.example/";

        private String path = "http://qi.ckm.videoapi.example/";

        private String onetApp = "player.front.videoapi.example";

        private String service = "vod.portal.example";

        private Device device = defaultDevice;

        /**
         * The private constructor does not reset this, so EMPTY keeps "-1".
         */
        private String clientId = "-1";

        private boolean autoplay = true;

        private String sessionId;

        private String thumbUrl;

        private int seek = 0;

        private boolean keepWatching = false;

        private String prefix = "video";

        private int preAdsCount = defaultPreRollAdsCount;

        /**
         * Stays 0 until withMidAdsCount is called. hasMidRolls treats 0 as "no mid-rolls" only
         * when userDefinedMidAdsCount is set.
         */
        private int midAdsCount;

        private boolean userDefinedMidAdsCount;

        private boolean related = true;

        private boolean relatedCountdownAnimationPresent = true;

        private boolean toolbarVisible = true;

        private boolean mediaControllerVisible = true;

        private boolean mute = false;

        private boolean ultraHdSupported = false;

        private PlayerType playerType = defaultPlayerType;

        private boolean skipBumper;

        private VideoFormat videoFormat;

        private ThumbViewFactory thumbViewFactory = defaultThumbViewFactory;

        private List<String> customTags;

        private String appVersion;

        private ConsentConfig consentConfig = defaultConsentConfig;

        /**
         * On by default, unlike mute and ultraHdSupported, which start false.
         */
        private boolean unmuteOnFullscreen = true;

        private int displayErrorType = 1;

        /**
         * Starts a config for a new video. Each call draws a fresh random UUID as the session id,
         * so two builders for the same video get different sessions. Optional values keep their
         * initialiser defaults until a with method replaces them.
         */
        public Builder(String appId, String tenantId, String site, String area, String videoId) {
            this.appId = appId;
            this.tenantId = tenantId;
            this.site = site;
            this.area = area;
            this.videoId = videoId;
            sessionId = UUID.randomUUID().toString();
        }

        /**
         * Blanks the identity, ad, tracking and URL strings, sessionId included, so no UUID is
         * generated. Fields it leaves alone (dfpSlot, clientId, prefix, flags, counts) keep their
         * initialiser defaults, and vodConfig, customTags, appVersion and descriptionUrl stay
         * null.
         */
        private Builder() {
            this.appId = "";
            this.dfpId = "";
            this.dfpCmsId = "";
            this.gemiusServerHost = "";
            this.gemiusIdentifier = "";
            this.gemiusPlayerId = "";
            this.tenantId = "";
            this.site = "";
            this.area = "";
            this.videoId = "";
            this.requestUrl = "";
            this.path = "";
            this.onetApp = "";
            this.service = "";
            this.sessionId = "";
            this.thumbUrl = "";
        }

        /**
         * Copies every field of an existing config except videoId, which is replaced. The new
         * config thus keeps the same sessionId, ad counts and current mutable state, such as mute,
         * seek and autoplay. Object fields like vodConfig, customTags, consentConfig and
         * thumbViewFactory are shared by reference, not copied.
         */
        public Builder(PlayerConfig playerConfig, String videoId) {
            this.appId = playerConfig.appId;
            this.tenantId = playerConfig.tenantId;
            this.site = playerConfig.site;
            this.area = playerConfig.area;
            this.dfpId = playerConfig.dfpId;
            this.dfpCmsId = playerConfig.dfpCmsId;
            this.dfpSlot = playerConfig.dfpSlot;
            this.gemiusServerHost = playerConfig.gemiusServerHost;
            this.gemiusIdentifier = playerConfig.gemiusIdentifier;
            this.gemiusPlayerId = playerConfig.gemiusPlayerId;
            this.vodConfig = playerConfig.vodConfig;
            this.requestUrl = playerConfig.requestUrl;
            this.path = playerConfig.path;
            this.onetApp = playerConfig.onetApp;
            this.service = playerConfig.service;
            this.device = playerConfig.device;
            this.clientId = playerConfig.clientId;
            this.autoplay = playerConfig.autoplay;
            this.prefix = playerConfig.prefix;
            this.preAdsCount = playerConfig.preAdsCount;
            this.midAdsCount = playerConfig.midAdsCount;
            this.userDefinedMidAdsCount = playerConfig.userDefinedMidAdsCount;
            this.playerType = playerConfig.playerType;
            this.sessionId = playerConfig.sessionId;
            this.thumbUrl = playerConfig.thumbUrl;
            this.related = playerConfig.related;
            this.ultraHdSupported = playerConfig.ultraHdSupported;
            this.relatedCountdownAnimationPresent = playerConfig.relatedCountdownAnimationPresent;
            this.toolbarVisible = playerConfig.toolbarVisible;
            this.mediaControllerVisible = playerConfig.mediaControllerVisible;
            this.mute = playerConfig.mute;
            this.seek = playerConfig.seek;
            this.keepWatching = playerConfig.keepWatching;
            this.skipBumper = playerConfig.skipBumper;
            this.videoFormat = playerConfig.videoFormat;
            this.thumbViewFactory = playerConfig.thumbViewFactory;
            this.customTags = playerConfig.customTags;
            this.descriptionUrl = playerConfig.descriptionUrl;
            this.consentConfig = playerConfig.consentConfig;
            this.unmuteOnFullscreen = playerConfig.unmuteOnFullscreen;
            this.appVersion = playerConfig.appVersion;
            this.displayErrorType = playerConfig.displayErrorType;
            this.videoId = videoId;
        }

        public Builder withRequestUrl(String requestUrl) {
            this.requestUrl = requestUrl;
            return this;
        }

        /**
         * Sets both ids together. dfpSlot is set separately and keeps its own value.
         */
        public Builder withDfp(String dfpId, String dfpCmsId) {
            this.dfpId = dfpId;
            this.dfpCmsId = dfpCmsId;
            return this;
        }

        public Builder withDfpSlot(String dfpSlot) {
            this.dfpSlot = dfpSlot;
            return this;
        }

        /**
         * Sets all three gemius values at once. None of them can be set on its own through this
         * builder.
         */
        public Builder withGemius(String serverHost, String identifier, String playerId) {
            this.gemiusServerHost = serverHost;
            this.gemiusIdentifier = identifier;
            this.gemiusPlayerId = playerId;
            return this;
        }

        public Builder withVodConfig(VodConfig vodConfig) {
            this.vodConfig = vodConfig;
            return this;
        }

        public Builder withUltraHdSupported(boolean ultraHdSupported) {
            this.ultraHdSupported = ultraHdSupported;
            return this;
        }

        public Builder withDisplayErrorType(int displayErrorType) {
            this.displayErrorType = displayErrorType;
            return this;
        }

        public Builder withPath(String path) {
            this.path = path;
            return this;
        }

        public Builder withCOnetApp(String onetApp) {
            this.onetApp = onetApp;
            return this;
        }

        public Builder withService(String service) {
            this.service = service;
            return this;
        }

        public Builder withDevice(Device device) {
            this.device = device;
            return this;
        }

        public Builder withClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder withAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder withSeek(int seek) {
            this.seek = seek;
            return this;
        }

        public Builder withKeepWatching(boolean keepWatching) {
            this.keepWatching = keepWatching;
            return this;
        }

        public Builder withPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        /**
         * Unlike withMidAdsCount, this sets no flag, because the pre-roll count always starts from
         * a default.
         */
        public Builder withPreAdsCount(int preAdsCount) {
            this.preAdsCount = preAdsCount;
            return this;
        }

        /**
         * Also marks the count as user-defined, and nothing on this builder clears that flag.
         * Passing 0 therefore makes hasMidRolls return false.
         */
        public Builder withMidAdsCount(int midAdsCount) {
            this.midAdsCount = midAdsCount;
            this.userDefinedMidAdsCount = true;
            return this;
        }

        public Builder withThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
            return this;
        }

        public Builder withRelated(boolean related) {
            this.related = related;
            return this;
        }

        public Builder withConsentConfig(ConsentConfig consentConfig) {
            this.consentConfig = consentConfig;
            return this;
        }

        /**
         * Sets both flags together. The one-argument overload changes related only and leaves the
         * animation flag unchanged.
         */
        public Builder withRelated(boolean related, boolean relatedCountdownAnimationPresent) {
            this.related = related;
            this.relatedCountdownAnimationPresent = relatedCountdownAnimationPresent;
            return this;
        }

        public Builder withToolbarVisible(boolean toolbarVisible) {
            this.toolbarVisible = toolbarVisible;
            return this;
        }

        public Builder withMediaControllerVisible(boolean mediaControllerVisible) {
            this.mediaControllerVisible = mediaControllerVisible;
            return this;
        }

        public Builder withMute(boolean mute) {
            this.mute = mute;
            return this;
        }

        public Builder withPlayerType(PlayerType playerType) {
            this.playerType = playerType;
            return this;
        }

        public Builder withSkipBumper(boolean skipBumper) {
            this.skipBumper = skipBumper;
            return this;
        }

        public Builder withVideoFormat(VideoFormat videoFormat) {
            this.videoFormat = videoFormat;
            return this;
        }

        public Builder withThumbViewFactory(ThumbViewFactory thumbViewFactory) {
            this.thumbViewFactory = thumbViewFactory;
            return this;
        }

        public Builder withCustomTags(List<String> customTags) {
            this.customTags = customTags;
            return this;
        }

        public Builder withAppVersion(String version) {
            this.appVersion = version;
            return this;
        }

        public Builder withDescriptionUrl(String descriptionUrl) {
            this.descriptionUrl = descriptionUrl;
            return this;
        }

        public Builder withUnmuteOnFullscreen(boolean unmuteOnFullscreen) {
            this.unmuteOnFullscreen = unmuteOnFullscreen;
            return this;
        }

        /**
         * Each call creates a new PlayerConfig from the builder's current values, so one builder
         * can produce several configs.
         */
        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
