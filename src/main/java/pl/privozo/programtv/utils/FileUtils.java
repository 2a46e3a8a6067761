/*
 * Stores entry images as PNG files. getFileFromSaveEntryImage picks the app's external Pictures
 * directory, or a folder under the external storage root when that directory is unavailable, and
 * creates it if needed. It then replaces any existing file with a fresh empty one, and saveBitmap
 * writes the bitmap into that file. Failures while preparing the file surface as IOException,
 * while saveBitmap reports failure through its return value.
 */
package pl.privozo.programtv.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import pl.privozo.programtv.domain.model.Entry;

import timber.log.Timber;

public class FileUtils {

    private static final String IMAGE_PATH = "/OnetTVImages";
    private static final String IMAGE_EXT = ".png";


    public static File getFileFromSaveEntryImage(Entry entry, Context context) throws IOException {
        File save = getFileDir(context);
        // The name is the title with whitespace and '/' removed plus .png, so entries with the same title
        // share one file.
        File file = new File(save, entry.getTitle().replaceAll("[\\s/]+", "") + IMAGE_EXT);
        // An existing file is deleted first. The error is raised only if the file still exists
        // after a failed delete, so a file that disappears in between is not an error.
        if (file.exists() && !file.delete() && file.exists()) {
            throw new IOException("Can't delete dirs");
        }
        // createNewFile returns false when the file already exists, and that case is accepted.
        // Only a file that is still missing after the call is an error.
        if (!file.createNewFile() && !file.exists()) {
            throw new IOException("Can't create file");
        }
        return file;
    }

    public static boolean saveBitmap(File saveFile, Bitmap bgBitmap) {
        FileOutputStream fileOutputStream = null;
        boolean saved = false;
        try {
            fileOutputStream = new FileOutputStream(saveFile);
            // PNG is lossless, so the quality value has no effect. Errors are logged, and false
            // tells the caller that the file is empty or partial.
            saved = bgBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } catch (Exception err) {
            Timber.e(err, "Save Bitmap error");
        } finally {
            // A failed close overrides a successful compress, so true means that both the write
            // and the close succeeded.
            try {
                if (fileOutputStream != null)
                    fileOutputStream.close();
            } catch (IOException err) {
                saved = false;
                Timber.e(err, "Save Bitmap error");
            }
        }
        return saved;
    }

    private static File getFileDir(Context context) throws IOException {
        // getExternalFilesDir returns null when shared storage is unavailable. The fallback path
        // is used only in that case.
        File path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (path != null) {
            if (!path.exists()) {
                mkdirOtherwiseThrow(path);
            }
            return path;
        }
        File sdCard = Environment.getExternalStorageDirectory();
        File dir = new File(sdCard.getAbsolutePath() + IMAGE_PATH);
        if (!dir.exists()) {
            mkdirOtherwiseThrow(dir);
        }
        return dir;
    }

    /**
     * mkdirs returns false when the directory already exists, so existence is checked again before
     * throwing. This also covers the directory being created by someone else first.
     */
    private static void mkdirOtherwiseThrow(File dir) throws IOException {
        if (!dir.mkdirs() && !dir.exists()) {
            throw new IOException("Can't create dirs" + dir);
        }
    }

}
