/*
 * Declares triggering a per-channel download, and stopping with the queue reset.
 */
package pl.privozo.programtv.domain.cache;

public interface ChannelShowDownloader {
    void trigger(int channelId);

    void stopAndResetQueue();
}
