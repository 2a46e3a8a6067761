package pl.lordator.player;

/**
 * The player view was used after it was released.
 */
public class PlayerReleasedException extends IllegalStateException {

    public PlayerReleasedException() {
        super("Player has been released");
    }
}
