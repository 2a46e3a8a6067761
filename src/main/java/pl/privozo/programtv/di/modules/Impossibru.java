/*
 * Reports an error both to the Timber error log and to Firebase Crashlytics, wrapping it in an
 * ImpossibruException that keeps the message and the original throwable as its cause.
 */
package pl.privozo.programtv.di.modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class Impossibru {
    public static void log(String message, Throwable throwable) {
        Timber.e(throwable, message);
        FirebaseCrashlytics.getInstance().recordException(new ImpossibruException(message, throwable));
    }
}
