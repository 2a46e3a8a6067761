// Stand-in for com.github.piasy:FrescoImageLoader (BigImageViewer's image loader, not served by
// any registry): downloads the image with the served OkHttp into a cache file and hands the file
// to BigImageView once it is stored (a cache hit or, after the download, a cache miss, with the
// file's image type), as the real loader hands it Fresco's disk-cache file.
package com.github.piasy.biv.loader.fresco;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.github.piasy.biv.loader.ImageLoader;
import com.github.piasy.biv.metadata.ImageInfoExtractor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Caches images in its own directory under the hex hash of the URL, not in Fresco's disk cache.
 * Unlike the Fresco loader, which reports progress while bytes arrive, it calls onProgress once,
 * with 100, after the whole file is written.
 */
public final class FrescoImageLoader implements ImageLoader {

    private final File cacheDir;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Call> calls = new HashMap<>();

    private FrescoImageLoader(Context context) {
        cacheDir = new File(context.getCacheDir(), "biv");
    }

    public static FrescoImageLoader with(Context context) {
        return new FrescoImageLoader(context);
    }

    @Override
    public void loadImage(int requestId, Uri uri, Callback callback) {
        final File file = cacheFile(uri);
        if (file.exists()) {
            callback.onCacheHit(ImageInfoExtractor.getImageType(file), file);
            callback.onSuccess(file);
            return;
        }
        callback.onStart();
        Call call = client.newCall(new Request.Builder().url(uri.toString()).build());
        synchronized (calls) {
            calls.put(requestId, call);
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFail(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + uri);
                    }
                    write(response.body().byteStream(), file);
                    mainHandler.post(() -> {
                        callback.onProgress(100);
                        callback.onCacheMiss(ImageInfoExtractor.getImageType(file), file);
                        callback.onFinish();
                        callback.onSuccess(file);
                    });
                } catch (IOException e) {
                    mainHandler.post(() -> callback.onFail(e));
                } finally {
                    response.close();
                }
            }
        });
    }

    @Override
    public void prefetch(Uri uri) {
        client.newCall(new Request.Builder().url(uri.toString()).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        write(response.body().byteStream(), cacheFile(uri));
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    @Override
    public void cancel(int requestId) {
        synchronized (calls) {
            Call call = calls.remove(requestId);
            if (call != null) {
                call.cancel();
            }
        }
    }

    @Override
    public void cancelAll() {
        synchronized (calls) {
            for (Call call : calls.values()) {
                call.cancel();
            }
            calls.clear();
        }
    }

    private File cacheFile(Uri uri) {
        return new File(cacheDir, Integer.toHexString(uri.toString().hashCode()));
    }

    private static void write(InputStream in, File file) throws IOException {
        file.getParentFile().mkdirs();
        File tmp = new File(file.getPath() + ".tmp");
        try (InputStream input = in; OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        if (!tmp.renameTo(file)) {
            throw new IOException("Cannot store " + file);
        }
    }
}
