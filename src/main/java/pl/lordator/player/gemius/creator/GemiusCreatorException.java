package pl.lordator.player.gemius.creator;

/**
 * A Gemius data builder was given no video info, player config or player state.
 */
public class GemiusCreatorException extends RuntimeException {

    public GemiusCreatorException(String message) {
        super(message);
    }
}
