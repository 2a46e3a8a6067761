/*
 * Keeps a per-URL cache of ad data on the device: images are written as PNG files in the app's
 * private files directory, and the ad's JSON text is kept through AdPreference. Every public
 * method first turns the URL into the same short key with createShortVersion. A save and a later
 * load or remove for one URL therefore meet on one file name and one preference key. Loads return
 * null when nothing is stored, and removing the JSON stores an empty string, which loadAdItem then
 * reads as absent.
 */
package pl.lordator.lib.sponsoring.internal.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import pl.lordator.lib.sponsoring.internal.adapter.AdItemMapper;
import pl.lordator.lib.sponsoring.internal.bean.AdItem;

public class AdCache {

    private static final String TAG = AdCache.class.getSimpleName();
    private Context context;
    private AdPreference adPreference;

    public AdCache(Context context) {
        this.context = context;
        adPreference = new AdPreference(context);
    }

    /**
     * Returns null when no file exists for the key (logged at info level) or on an I/O error;
     * decodeStream also yields null for content it cannot decode.
     */
    public Bitmap loadBitmap(String url) {
        Bitmap bitmap = null;
        try {
            FileInputStream fis = context.openFileInput(createShortVersion(url));
            bitmap = BitmapFactory.decodeStream(fis);
            fis.close();
        } catch (FileNotFoundException e) {
            Log.i(TAG, "No bitmap in AdCache: ");
        } catch (IOException e) {
            Log.e(TAG, "Error " + e.getLocalizedMessage(), e);
        }
        return bitmap;
    }

    public void removeBitmap(String url) {
        // Rebuilds the path that openFileOutput wrote to, since that call stores the file in
        // getFilesDir() under the bare key.
        String dirPath = context.getFilesDir().getAbsolutePath() + "/" + createShortVersion(url);
        File file = new File(dirPath);
        if (file.exists()) {
            file.delete();
        }
    }

    public AdItem loadAdItem(String url) {
        String adItemJsonString = adPreference.getAdItemString(createShortVersion(url));
        if (TextUtils.isEmpty(adItemJsonString)) {
            return null;
        }
        return AdItemMapper.adItemFromResponseString(adItemJsonString);
    }

    public void saveBitmap(Bitmap bitmap, String url) {
        try {
            FileOutputStream fos = context.openFileOutput(createShortVersion(url), Context.MODE_PRIVATE);
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (IOException e) {
            Log.e(TAG, "Error: " + e.getLocalizedMessage(), e);
        }
    }

    /**
     * The key is "hash" followed by String.hashCode, which may be negative, e.g. "hash-5".
     */
    private String createShortVersion(String url) {
        return "hash" + url.hashCode();
    }

    public void saveAdItemString(String url, String adItemJsonString) {
        adPreference.setAdItemString(createShortVersion(url), adItemJsonString);
    }

    public void removeAdItemString(String url) {
        adPreference.setAdItemString(createShortVersion(url), "");
    }
}
