/*
 * Declares the splash layout's binding, with final references to its partner text and ad view that
 * are set once in the constructor.
 */
package pl.privozo.programtv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pl.lordator.lib.splash.ad.AdView;

/**
 * Typed access to the views of R.layout.activity_splash. The layout has no variables.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final TextView partnerText;
    @NonNull
    public final AdView splashView;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementation passes zero because
     * the layout observes no fields.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView partnerText, AdView splashView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partnerText = partnerText;
        this.splashView = splashView;
    }
}
