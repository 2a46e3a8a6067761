/*
 * Holds a single nullable closed flag; null from getClosed means unset, and unboxing it throws.
 */
package pl.lordator.lib.api.onet.response.list;

public class Flags {
    private Boolean closed;

    public void setClosed(Boolean closed) {
        this.closed = closed;
    }

    @Override
    public String toString() {
        return "Flags(closed=" + this.getClosed() + ")";
    }

    public Boolean getClosed() {
        return closed;
    }
}
