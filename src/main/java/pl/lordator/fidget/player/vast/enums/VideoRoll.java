package pl.lordator.fidget.player.vast.enums;

/**
 * Where an ad break stands in the video, with the number of ads a break of that kind asks for
 * unless the player is configured otherwise, and its name in the ad request.
 */
public enum VideoRoll {
    PRE_ROLL("preroll", 1), MID_ROLL("midroll", 1), POST_ROLL("postroll", 1);

    private final String name;
    private final int defaultAdsCount;

    VideoRoll(String name, int defaultAdsCount) {
        this.name = name;
        this.defaultAdsCount = defaultAdsCount;
    }

    public String getName() {
        return name;
    }

    public int getDefaultAdsCount() {
        return defaultAdsCount;
    }
}
