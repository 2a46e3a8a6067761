/*
 * Overlay layout that creates one LogotypeView for each positioned logotype, adds it as a child,
 * and passes it to LogotypeController only after its image loads. Media timer updates, received
 * after Event.register, are forwarded to the controller, which shows and hides the views. Size
 * changes rescale each view to the new width. show, uninitialize and release all start by clearing
 * the previous views and controller entries; release also unregisters from Event.
 */
package pl.lordator.player.view.logotype;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.player.playlist.logotype.Logotype;
import pl.lordator.player.playlist.logotype.Logotypes;
import pl.lordator.player.timer.OnMediaTimerListener;
import pl.lordator.player.timer.TimerEvent;
import pl.lordator.player.track.Event;
import pl.lordator.player.util.Releasable;
import pl.lordator.player.util.Uninitializable;
import pl.lordator.player.util.image.ImageProvider;

public class LicenseView extends RelativeLayout implements OnMediaTimerListener, Releasable, Uninitializable {

    private List<LogotypeView> logotypeViews = new ArrayList<>();
    /**
     * The controller holds only views whose image loaded, while logotypeViews holds every view
     * created.
     */
    LogotypeController logotypeController = new LogotypeController();

    public LicenseView(Context context) {
        this(context, null);
    }

    public LicenseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LicenseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Event.register(this);
    }

    public void show(Logotypes logotypes) {

        clearLogotypes();

        if (logotypes != null && logotypes.hasLogotypes()) {

            for (Logotype logotype : logotypes) {

                // Skipped because LogotypeView.initialize adds no placement rules for UNKNOWN.
                if (logotype.getPosition() == Logotype.Position.UNKNOWN) {

                    continue;
                }

                final LogotypeView view = new LogotypeView(getContext());

                // Max and min always give landscape dimensions, so a 1080x1920 portrait screen
                // passes 1920 as the width and 1080 as the height.
                int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

                final Logotype logotypeFinal = logotype;

                view.initialize(logotype, Math.max(screenWidth, screenHeight), Math.min(screenWidth, screenHeight), new ImageProvider.OnImageProviderListener() {
                    @Override
                    public void onSuccess(int mediaWidth, int mediaHeight) {
                        if (logotypeController != null) {
                            // The loaded image's pixel width goes in as resize's second argument,
                            // which resize stores, uses as a cap and assigns to the layout width.
                            view.resize(getWidth(), mediaWidth);
                            // Only logotypes whose image loaded are timed, so a failed load never
                            // appears.
                            logotypeController.add(logotypeFinal, view);
                        }
                    }

                    @Override
                    public void onError() {
                        if (view != null) {
                            // The failed view is cleared and hidden but stays in logotypeViews and
                            // in the child list until the next clear.
                            view.release();
                        }
                    }
                });

                logotypeViews.add(view);
                addView(view);
            }
        }
    }

    @Override
    public void onMediaTimerUpdated(TimerEvent event) {
        if (logotypeController != null) {
            logotypeController.onMediaTimerUpdated(event);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Posted so the resize runs after layout, when getWidth reflects the new size.
        post(new Runnable() {
            @Override
            public void run() {
                if (logotypeViews != null) {
                    for (LogotypeView view : logotypeViews) {
                        // A view whose image has not loaded still has a stored height of 0, so it
                        // gets layout width 0 until its onSuccess resizes it.
                        view.resize(getWidth());
                    }
                }
            }
        });
    }

    @Override
    public void uninitialize() {
        clearLogotypes();
    }

    @Override
    public void release() {
        Event.unregister(this);
        clearLogotypes();
    }

    private void clearLogotypes() {
        for (LogotypeView view : logotypeViews) {
            view.release();
        }
        logotypeViews.clear();
        // The controller is released too, so old FutureLogotype entries stop acting on removed
        // views.
        logotypeController.release();

        removeAllViews();
    }
}
