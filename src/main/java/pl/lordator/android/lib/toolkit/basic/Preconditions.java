/*
 * Static guards that throw on a failed check and otherwise return, often handing back the checked
 * value so calls can be used inline. Failures throw IllegalStateException, NullPointerException,
 * IllegalArgumentException or RuntimeException.
 */
package pl.lordator.android.lib.toolkit.basic;

import android.os.Looper;

import com.annimon.stream.Stream;

import java.util.Objects;

/**
 * Null checks and other runtime preconditions, partly built on the Annimon Java8 stream backport
 */

public final class Preconditions {

    private Preconditions() {
    }


    public static boolean checkState(boolean expression) {
        return checkState(expression, "Expression needs to be true");
    }

    public static boolean checkState(boolean expression, String errorMsg) {
        // A false return never happens; true comes back only so the check can sit inside an
        // expression.
        if (!expression) {
            throw new IllegalStateException(errorMsg);
        } else {
            return true;
        }
    }

    @SafeVarargs
    public static <T> void checkNonNull(T... objects) {
        // Stops at the first null element with one fixed message, so the exception does not say
        // which argument was null.
        Stream.of(objects).forEach(object -> checkNonNull(object, "Object needs to be initialised"));
    }

    public static <T> T checkNonNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }

    public static String checkNotEmpty(String object) {
        return checkNotEmpty(object, "String cannot be null neither empty");
    }

    public static String checkNotEmpty(String object, String message) {
        if (object == null || object.length() == 0) {
            throw new IllegalArgumentException(message);
        }
        return object;
    }

    public static void ensureBackgroundThread() {
        // Compares thread identity with the main looper's thread, so every other thread passes,
        // even one with its own Looper.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new RuntimeException("Cannot run in main thread - please run in background");
        }
    }

    
}
