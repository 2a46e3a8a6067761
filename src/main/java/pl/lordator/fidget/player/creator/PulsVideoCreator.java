package pl.lordator.fidget.player.creator;

import java.io.Serializable;
import java.util.List;

import pl.lordator.fidget.player.events.enums.FidgetPlayerType;

/**
 * What the video services and the ad request are made from: the client asking for the video and
 * its ad settings. The player's configuration is one.
 */
public abstract class PulsVideoCreator {

    public abstract String getService();

    public abstract String getDevice();

    public abstract String getClientId();

    public abstract String getDfpId();

    public abstract String getDfpCmsId();

    public abstract String getDfpSlot();

    public abstract Serializable getVodConfig();

    public abstract List<String> getCustomTags();

    public abstract String getDescriptionUrl();

    public abstract void setMute(boolean mute);

    public abstract FidgetPlayerType getFidgetPlayerType();

    public abstract Serializable getConsentConfig();

    public abstract boolean isUnmuteOnFullscreen();
}
