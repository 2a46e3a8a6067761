/*
 * Reports whether the device should be treated as saving power. It holds its context weakly, so
 * the detector does not keep that context alive.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;

import java.lang.ref.WeakReference;

public class PowerSafeModeDetector {
    private final WeakReference<Context> contextWeakReference;
    private final static float BATTERY_LEVEL_DISABLE_ANIMATION = 0.15f;

    public PowerSafeModeDetector(Context context) {
        contextWeakReference = new WeakReference<>(context);
    }

    public boolean isEnabled() {
        final Context context = contextWeakReference.get();
        // A collected context counts as power save mode, and so does a missing PowerManager.
        if (context == null) {
            return true;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return powerManager == null || powerManager.isPowerSaveMode();
        } else {
            // Older APIs: treat a low battery level as power save mode
            Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // Registering a null receiver only returns the last sticky battery intent. Level over
            // scale at or below 0.15 counts as power save, so 15 of 100 gives true; missing extras
            // give false.
            if (batteryStatus != null &&
                    batteryStatus.hasExtra(BatteryManager.EXTRA_LEVEL) &&
                    batteryStatus.hasExtra(BatteryManager.EXTRA_SCALE)) {
                final int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                final int maxLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                return (float) level / maxLevel <= BATTERY_LEVEL_DISABLE_ANIMATION;
            } else {
                return false;
            }
        }
    }
}
