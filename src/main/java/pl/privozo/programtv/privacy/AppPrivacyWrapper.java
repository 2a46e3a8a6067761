/*
 * Adapts the privacy library's PrivacyWrapper to this app. It opens PrivacyActivity on the welcome
 * screen and supplies the default typeface, the accent colour and a branding identifier.
 */
package pl.privozo.programtv.privacy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import pl.lordator.android.privacy.PrivacyWrapper;
import pl.privozo.programtv.R;

public class AppPrivacyWrapper extends PrivacyWrapper {

    private static AppPrivacyWrapper instance;

    /**
     * Created lazily on the first call and shared afterwards. PrivacyActivity depends on getting
     * this same instance each time, so that it registers and clears its callback on one object.
     */
    public static AppPrivacyWrapper getInstance() {
        if (instance == null) {
            instance = new AppPrivacyWrapper();
        }
        return instance;
    }

    @Override
    public void startPrivacyActivity(Context context) {
        // Passing false opens the consent form on its welcome screen rather than its settings
        // screen.
        Intent intent = PrivacyActivity.getIntent(context, false);
        context.startActivity(intent);
    }

    @Override
    public String getPrivacyActivitySimpleName() {
        return PrivacyActivity.class.getSimpleName();
    }

    @Override
    public Typeface getTypeface() {
        return Typeface.DEFAULT;
    }

    @Override
    public int getThemeColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorAccent);
    }

    public static void logSettings() {
    }

    @Override
    public String getBrandingSite() {
        return "APP_TV_ANDROID";
    }
}
