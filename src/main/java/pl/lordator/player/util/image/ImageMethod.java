/*
 * Loads a bitmap for a URL through up to three tiers: a static in-memory map, a PNG file in the
 * app-private "logotypes" directory, and then an HTTP download. A downloaded bitmap is passed
 * through the optional transformation before it is stored. The key from getLogotypeName combines
 * the transformation name with the flattened URL, so the same URL under two transformations is
 * stored twice. setTransformation must be called before execute, because both the key and the
 * stored image depend on it. Download and decode failures are logged and give a null result.
 */
package pl.lordator.player.util.image;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TreeMap;

import pl.lordator.player.communication.method.Method;

public class ImageMethod extends Method<String, Bitmap> {

    private static final String TAG = "ImageMethod";

    /**
     * Directory where downloaded logotypes are cached on disk.
     */
    private final File logotypeDir;

    /**
     * When true, existing files are read back and new downloads are written as PNG; memoryCaching
     * gates the static map the same way.
     */
    private final boolean diskCaching;
    private final boolean memoryCaching;

    /**
     * Static, so every ImageMethod instance shares it. It is keyed by URL and transformation, and its capacity
     * is enforced in execute.
     */
    private static TreeMap<String, Bitmap> cache = new TreeMap<String, Bitmap>();

    /**
     * Null means the downloaded bitmap is used as-is and the key gets an empty prefix.
     */
    private ImageTransformation transformation;

    public ImageMethod(Context context, boolean diskCaching, boolean memoryCaching) {
        this.diskCaching = diskCaching;
        this.memoryCaching = memoryCaching;
        Context application = context.getApplicationContext();

        //prepare logotypes directory
        ContextWrapper cw = new ContextWrapper(application);
        // getDir creates the private directory if it does not exist yet.
        logotypeDir = cw.getDir("logotypes", Context.MODE_PRIVATE);
    }

    public void setTransformation(ImageTransformation transformation) {
        this.transformation = transformation;
    }

    @Override
    protected Bitmap execute(String imageUrl) throws IOException {
        Bitmap tempBitmap = null;

        // Computed first because the same string is the memory key and the file name.
        String logotypeName = getLogotypeName(imageUrl);

        if (memoryCaching && cache.containsKey(logotypeName)) {
            tempBitmap = cache.get(logotypeName);
        } else {
            File logotypeFile = new File(logotypeDir, logotypeName);

            if (diskCaching && logotypeFile.exists()) {
                // Returns null if the file cannot be opened or decoded. In that case the image is
                // downloaded again.
                tempBitmap = loadFromDisk(logotypeName);
            }
            // Reached on a memory miss when disk caching is off, the file is absent, or the file
            // failed to decode.
            if (tempBitmap == null) {
                Bitmap logotypeTmp = downloadBitmap(imageUrl);
                if (logotypeTmp != null) {
                    if (transformation != null) {
                        tempBitmap = transformation.transform(logotypeTmp);
                    } else {
                        tempBitmap = logotypeTmp;
                    }
                    if (diskCaching) {
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(logotypeFile);
                            // The transformed bitmap is what gets written, so a later disk hit
                            // returns it already transformed and skips transform. PNG is lossless,
                            // so the quality value has no effect.
                            tempBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        } catch (FileNotFoundException e) {
                            Log.e(TAG, "", e);
                        } finally {
                            closeOutput(fos);
                        }
                    }
                }
            }
        }

        // Bitmaps that came from disk are also put into memory here, not only fresh downloads.
        if (memoryCaching && (tempBitmap != null)) {
            cache.put(logotypeName, tempBitmap);
            // At most two entries are kept. TreeMap.firstKey evicts the key that sorts first
            // alphabetically, not the oldest one.
            if (cache.size() > 2) {
                cache.remove(cache.firstKey());
            }
        }

        return tempBitmap;
    }

    private String getLogotypeName(String imageUrl) {
        String logotypeName;
        if (transformation != null) {
            logotypeName = transformation.getTransformationName();
        }else{
            logotypeName = "";
        }
        logotypeName += "4" + "_" + imageUrl.replace("http://", "").replace(".", "_")
                .replace(",", "_").replace("/", "_");
        return logotypeName;
    }

    private Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;

        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL u = new URL(url);
            conn = (HttpURLConnection) u.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            // decodeStream returns null when the response is not a decodable image.
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            Log.e(TAG, "", e);
        } finally {
            closeConnection(is, conn);
        }
        return bitmap;
    }

    private Bitmap loadFromDisk(String logotypeFileName) {
        Bitmap bitmap = null;

        FileInputStream fis = null;
        try {
            File logotypeFile = new File(logotypeDir, logotypeFileName);
            fis = new FileInputStream(logotypeFile);
            // A null result here makes execute download the image again.
            bitmap = BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "", e);
        } finally {
            closeInput(fis);
        }

        return bitmap;
    }

    private static void closeInput(InputStream is) {
        try {
            if (is != null) {
                is.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "", e);
        }
    }

    private static void closeOutput(OutputStream os) {
        try {
            if (os != null) {
                os.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "", e);
        }
    }


    /**
     * The stream is closed first, and the connection is disconnected afterwards.
     */
    private static void closeConnection(final InputStream is, final HttpURLConnection urlConnection) {
        try {
            if (is != null) {
                is.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        } catch (IOException e) {
            Log.e(TAG, "", e);
        }
    }
}
