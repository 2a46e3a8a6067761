package pl.privozo.programtv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Drives the app in the tests as a person would: opens a screen by the intent the app itself
 * builds (AndroidApplication's real graph, stand-in servers from stubs/server), waits for its
 * background work and reads what the screen shows.
 */
public final class AppRun {

    private AppRun() {
    }

    public static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> activityClass = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
            OPENED.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the activity as Android does: an implicit intent goes where the manifest sends it,
     * and an activity that finishes in onCreate goes straight to onDestroy. closeAll leaves it.
     */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            if (intent.getComponent() == null) {
                intent.setClassName(app(), app().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
            }
            Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).create();
            if (controller.get().isFinishing()) {
                return controller.destroy().get();
            }
            return controller.start().postCreate(null).resume().visible().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Leaves every screen the test opened, as the person closing the app does (call it last). */
    public static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = OPENED.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
    }

    /** The intent of the last activity of the given class the app started (others are passed over). */
    public static Intent started(Class<? extends Activity> activityClass) {
        Intent found = null;
        for (Intent next = shadowOf(app()).getNextStartedActivity(); next != null; next = shadowOf(app()).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(activityClass.getName())) {
                found = next;
            }
        }
        if (found == null) {
            throw new AssertionError("not started: " + activityClass.getSimpleName());
        }
        return found;
    }

    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10_000);
    }

    public static void waitFor(BooleanSupplier condition, long timeoutMillis) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // The main looper's clock runs on, so delayed posts (Picasso's batched results) come.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A tap. ButterKnife's click listeners take no second tap until the main looper has run once
     * after the first, as it does between a person's taps; a test's end drops that pending run,
     * so each tap starts with the listeners open again.
     */
    public static void click(View view) {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The last started activity with the given action (others are passed over). */
    public static Intent startedWithAction(String action) {
        Intent found = null;
        for (Intent next = shadowOf(app()).getNextStartedActivity(); next != null; next = shadowOf(app()).getNextStartedActivity()) {
            if (action.equals(next.getAction())) {
                found = next;
            }
        }
        if (found == null) {
            throw new AssertionError("nothing started with " + action);
        }
        return found;
    }

    /** The first view of the tree, in drawing order, that matches. */
    public static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible texts of a view tree, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        for (String text : visibleTexts(view)) {
            out.append(text).append('\n');
        }
        return out.toString();
    }

    /** The visible texts under a view, in drawing order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
