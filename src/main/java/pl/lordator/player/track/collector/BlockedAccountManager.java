/*
 * Keeps the blocked-account list returned by the events server and clears it one minute after
 * blocking begins, so that later event batches stop carrying it.
 */
package pl.lordator.player.track.collector;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BlockedAccountManager {

    private static final long blockDurationMillis = TimeUnit.MINUTES.toMillis(1);

    private List<String> blockedAccounts;
    private boolean blocked;
    private long blockedUntil;

    public void onNewEvents() {
        // Expiry is only checked here, when a batch is about to go out; blocked at t=0, the list
        // is dropped at t=60001 and the next request carries null.
        boolean isTimeToReset = (blocked && blockedUntil > 0 && blockedUntil < System.currentTimeMillis());
        if (isTimeToReset) {
            reset();
        }
    }

    public void setBlockedAccounts(List<String> blockedAccounts) {
        this.blockedAccounts = blockedAccounts;

        // A non-empty list starts the one-minute window only when the manager is not already
        // blocked, so repeated lists do not extend it: set at t=0, blockedUntil is 60000 and stays
        // there.
        boolean canUnblock = (blockedAccounts == null || blockedAccounts.isEmpty());
        if (canUnblock) {
            blocked = false;
            blockedUntil = 0;
        } else {
            if (!blocked) {
                blocked = true;
                blockedUntil = System.currentTimeMillis() + blockDurationMillis;
            }
        }
    }

    public List<String> getBlockedAccounts() {
        return blockedAccounts;
    }

    private void reset() {
        blocked = false;
        blockedAccounts = null;
        blockedUntil = 0;
    }

    public void release() {
        reset();
    }
}
