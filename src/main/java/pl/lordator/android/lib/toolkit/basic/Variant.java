package pl.lordator.android.lib.toolkit.basic;

/**
 * Runs code depending on whether the given build type is a debug one.
 */

public final class Variant {

    private Variant() {}

    public static void whenNotDebug(Runnable runnable, String buildType) {
        if (!isDebug(buildType)) {
            runnable.run();
        }
    }

    public static void whenDebug(Runnable runnable, String buildType) {
        if (isDebug(buildType)) {
            runnable.run();
        }
    }

    // Every build type other than "release" counts as debug
    public static boolean isDebug(String buildType) {
        // Exact, case-sensitive match, so null or "Release" counts as debug.
        return !"release".equals(buildType);
    }
}
