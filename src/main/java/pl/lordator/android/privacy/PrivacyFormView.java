package pl.lordator.android.privacy;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * The consent form the host puts into its privacy screen. The host opens either the welcome or
 * the settings screen of the form.
 */
public abstract class PrivacyFormView extends FrameLayout {

    public PrivacyFormView(@NonNull Context context) {
        super(context);
    }

    public abstract void showConsentsWelcomeScreen();

    public abstract void showConsentsSettingsScreen();
}
