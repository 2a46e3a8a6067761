/*
 * Holds CMP settings. The host URL is set once, to a hard-coded default, in an instance
 * initializer and has no setter. Theme color, typeface and branding set name are mutable and start
 * as 0, null and null.
 */
package pl.lordator.android.privacy.internal.model;

import android.graphics.Typeface;
import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;

public class Config {
    private static final String FLOW = Config.class.getSimpleName();

    private URL cmpHost;
    private int themeColor;
    private Typeface typeface;
    private String brandingSite;

    {
        //default CMP host
        try {
            cmpHost = new URL("https://cmp.example/preview/index.html");
            Log.d(FLOW,"Config initialized with host: "+ cmpHost);
        } catch (MalformedURLException e) {
            Log.e(FLOW,"In build.gradle configuration variable CMP_HOST is wrong."
                    + e.getLocalizedMessage());
        }
    }

    public URL getCmpHost() {
        return cmpHost;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public String getBrandingSite() {
        return brandingSite;
    }

    /**
     * Set a specific branding set for CMP.
     * @param brandingSite branding set name
     */
    public void setBrandingSite(String brandingSite) {
        this.brandingSite = brandingSite;
    }
}
