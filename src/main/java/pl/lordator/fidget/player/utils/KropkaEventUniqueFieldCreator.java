package pl.lordator.fidget.player.utils;

import java.util.UUID;

/**
 * The ipIv field of Kropka events: one id per player, telling its events apart from others'.
 */
public class KropkaEventUniqueFieldCreator {

    public static String createIpIvParams() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
