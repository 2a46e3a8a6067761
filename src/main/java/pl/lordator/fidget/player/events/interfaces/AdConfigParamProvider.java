package pl.lordator.fidget.player.events.interfaces;

/**
 * The ad whose events are reported.
 */
public interface AdConfigParamProvider {

    String getAdId();
}
