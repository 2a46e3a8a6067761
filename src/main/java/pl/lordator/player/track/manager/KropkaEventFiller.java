/*
 * Stamps Kropka and ad Kropka events with shared context held in setter-filled fields: config,
 * screen size, video pack, lengths, item info, bitrate and the position observer.
 * setUpSimpleKropkaEvent writes the common fields and bumps a per-instance counter.
 * fillKropkaEvent then adds timing, detail data and player position, while fillAdKropkaEvent adds
 * ad detail data. playerConfig and screenSize are read on every fill, so both must be set before
 * the first event.
 */
package pl.lordator.player.track.manager;

import java.util.concurrent.TimeUnit;

import pl.lordator.fidget.player.events.interfaces.AdConfigParamProvider;
import pl.lordator.fidget.player.events.model.kropka.AdDetailData;
import pl.lordator.fidget.player.events.model.kropka.AdKropkaEvent;
import pl.lordator.fidget.player.events.model.kropka.DetailData;
import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.fidget.player.model.video.VideoPack;
import pl.lordator.fidget.player.utils.KropkaEventUniqueFieldCreator;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.item.MainItemInfo;
import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.track.interfaces.PlayerPositionObserver;
import pl.lordator.player.track.model.ScreenSize;
import pl.lordator.player.track.utils.EventFieldsCreator;
import pl.lordator.player.track.utils.EventTimer;

/**
 * Class responsible for filling kropka events with data
 */
public class KropkaEventFiller {

    private final EventTimer timer;

    /**
     * Created once per instance, so every event from this filler carries the same value.
     */
    private final String ipIv;

    /**
     * Shared by regular and ad events; it starts at 0 and grows by one for each filled event.
     */
    private int eventCount;
    private PlaylistItem playlistItem;
    private int bumperLength;
    private int videoLength;
    private PlayerConfig playerConfig;
    private ScreenSize screenSize;
    private VideoPack videoPack;
    private MainItemInfo mainItemInfo;
    private int bitrate;
    private PlayerPositionObserver observer;
    private AdConfigParamProvider adConfigParamProvider;

    public KropkaEventFiller(EventTimer timer) {
        this.timer = timer;
        ipIv = KropkaEventUniqueFieldCreator.createIpIvParams();
    }

    public AdKropkaEvent fillAdKropkaEvent(AdKropkaEvent event) {
        // Ad events skip timer.timeEvent, so they never reach the EventTimer.
        setUpSimpleKropkaEvent(event, event.getAdEventType().toString());

        // Detail data is attached only when both main item info and an ad config provider are set,
        // and then playerConfig and videoPack must be set too. Unlike regular events, it uses the
        // format type's Kropka name and this filler's bitrate.
        if (mainItemInfo != null && adConfigParamProvider != null) {
            event.setDetailData(new AdDetailData(playerConfig.getPrefix(), videoPack.getOid(), videoPack.getOidCkmMedia(), mainItemInfo.getFormatType().getKropkaName(), bitrate, adConfigParamProvider));
        }

        return event;
    }

    public KropkaEvent fillKropkaEvent(KropkaEvent event) {
        // The event goes to the timer first, before this same call reads tpr or tppr back from it.
        timer.timeEvent(event);
        setUpSimpleKropkaEvent(event, event.getKropkaEventType().toString());
        KropkaEvent.Type kropkaEventType = event.getKropkaEventType();

        DetailData detailData;
        switch (kropkaEventType) {
            case DOCUMENT_READY:
            // These two types always get the short detail with prefix and video id, even after
            // main item info exists.
            case PLAYER_READY: {
                detailData = new DetailData(
                        playerConfig.getPrefix(),
                        playerConfig.getVideoId()
                );
                break;
            }
            default: {
                // The full detail needs videoPack to be set whenever mainItemInfo is; without item
                // info, the short form is used.
                if (mainItemInfo != null) {
                    detailData = new DetailData(
                            playerConfig.getPrefix(),
                            videoPack.getOid(),
                            videoPack.getOidCkmMedia(),
                            mainItemInfo.getFormatType().toString(),
                            mainItemInfo.getBitrate()
                    );
                } else {
                    detailData = new DetailData(
                            playerConfig.getPrefix(),
                            playerConfig.getVideoId()
                    );
                }
            }
        }
        event.setDetailData(detailData);

        if (KropkaEvent.Type.PLAYER_READY.equals(kropkaEventType)) {
            event.setTpr(timer.getTprTime());
        } else if (KropkaEvent.Type.PLAYER_PLAY_READY.equals(kropkaEventType)) {
            event.setTppr(timer.getTpprTime());
        }

        // Position is filled only once a playlist item is set, and from then on the observer must
        // be set as well.
        if (playlistItem != null) {
            // Milliseconds are truncated to whole seconds (for example, 12 999 becomes 12), then
            // combined with the bumper length and the item's video type.
            event.setCurrentPlayerPosition(
                    EventFieldsCreator.createCurrentPosition(
                            TimeUnit.MILLISECONDS.toSeconds(observer.getPlayerPositionMilliseconds()),
                            bumperLength,
                            playlistItem.getVideoType()
                    )
            );
            event.setRequestUrl("");
        }
        return event;
    }

    public void setUpSimpleKropkaEvent(KropkaEvent event, String eventName) {
        if(videoPack != null) {
            event.setDocOwner(videoPack.getNamespaceDocOwner());
        }
        event.setDocumentReferrer("");
        event.setTenantId(playerConfig.getTenantId());
        event.setIpIv(ipIv);
        event.setEvent(eventName);
        // Post-increment: the first event gets 0, the next gets 1, and so on.
        event.setEventCount(eventCount++);
        event.setPlayerType(playerConfig.getFidgetPlayerType());
        event.setPlayerVersion(playerConfig.getAppVersion());
        event.setScreenResolution(screenSize.getWidth(), screenSize.getHeight());
        // Uses the same width and height as above, with a fixed colour depth of 24.
        event.setScreenResolutionAndColorDepth(screenSize.getWidth(), screenSize.getHeight(), 24);
        // The reported length is main plus bumper; for example, 120 + 5 = 125.
        int videoLength =  this.videoLength + this.bumperLength;
        event.setVideoLength(videoLength);
        // One site/area string feeds both the site-area field and the virtual-address field.
        String siteArea = EventFieldsCreator.createSiteAreaParam(playerConfig.getSite(), playerConfig.getArea());
        event.setSiteArea(siteArea);
        event.setDocVirtualAddress(siteArea);
    }

    public void setMainItemInfo(MainItemInfo mainItemInfo) {
        this.mainItemInfo = mainItemInfo;
    }

    public void setPlaylistItem(PlaylistItem playlistItem) {
        this.playlistItem = playlistItem;
    }

    public void setAdConfigParamProvider(AdConfigParamProvider adConfigParamProvider) {
        this.adConfigParamProvider = adConfigParamProvider;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setBumperLength(int bumperLength) {
        this.bumperLength = bumperLength;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }

    public void setObserver(PlayerPositionObserver observer) {
        this.observer = observer;
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    public void setScreenSize(ScreenSize screenSize) {
        this.screenSize = screenSize;
    }

    public void setVideoPack(VideoPack videoPack) {
        this.videoPack = videoPack;
    }

}
