/*
 * Lists the selectable playback engines; toString returns each short name, e.g. EXO_PLAYER gives
 * "exo".
 */
package pl.lordator.player;

public enum PlayerType {

    AUTO("auto"),
    MEDIA_PLAYER("media"),
    EXO_PLAYER("exo");

    private final String name;

    PlayerType(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
