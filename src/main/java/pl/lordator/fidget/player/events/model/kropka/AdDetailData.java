package pl.lordator.fidget.player.events.model.kropka;

import pl.lordator.fidget.player.events.interfaces.AdConfigParamProvider;

/**
 * Detail data of an ad event: the video's and the playing ad's.
 */
public class AdDetailData extends DetailData {

    public AdDetailData(String prefix, String oid, String oidCkmMedia, String format, int bitrate,
                        AdConfigParamProvider adConfigParamProvider) {
        super(prefix, oid, oidCkmMedia, format, bitrate);
        values.put("adId", adConfigParamProvider.getAdId());
    }
}
