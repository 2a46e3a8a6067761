/*
 * Loads the youtube_embed.html asset, puts the given video id in place of its marker and emits the
 * resulting HTML as one string. Nothing is read until subscription, and the UseCase base class
 * decides the threads for the work and for delivery through the executors passed to its
 * constructor. The Context is used only to open the asset.
 */
package pl.lordator.android.lib.article.interactor;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

public class GetYouTubeHtmlUseCase extends UseCase {

    private final static String TAG = "GetYouTubeHtmlUseCase";

    /**
     * args[0] must be a String video id. If it is missing, is not a String or is null, the error
     * reaches onError through map.
     */
    private final static int ARG_VIDEO_ID = 0;
    private final static String EMBED_FILE_NAME = "youtube_embed.html";
    /**
     * Every occurrence of this marker in the file is replaced.
     */
    private final static String KEY_VIDEO_ID = "[VIDEO_ID]";

    private final Context context;

    @Inject
    public GetYouTubeHtmlUseCase(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 Context context) {
        super(threadExecutor, postExecutionThread);
        this.context = context;
    }

    @Override
    protected Observable buildUseCaseObservable(Object... args) {
        // One onNext with the whole file, then onCompleted.
        return Observable.create((Subscriber<? super String> subscriber) -> {
            subscriber.onNext(readFile(EMBED_FILE_NAME));
            subscriber.onCompleted();
        }).map((String result) -> result
                .replace(KEY_VIDEO_ID, (String) args[ARG_VIDEO_ID]));
    }

    /**
     * Reads the asset as UTF-8 and drops line terminators, so the lines a and b come out as ab. On
     * an IOException it logs and returns the text read so far, which may be empty.
     */
    private String readFile(String fileName) {
        StringBuilder returnString = new StringBuilder();
        InputStream fIn = null;
        InputStreamReader isr = null;
        BufferedReader input = null;
        try {
            fIn = context.getAssets().open(fileName);
            isr = new InputStreamReader(fIn, "UTF-8");
            input = new BufferedReader(isr);
            String line;
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }
        } catch (IOException e) {
            Log.e(TAG, "", e);
        } finally {
            // Closing the BufferedReader also closes the InputStreamReader and the asset stream
            // underneath it.
            closeReader(input);
        }
        return returnString.toString();
    }

    /**
     * Skips null, which happens when opening the asset failed, and logs close errors instead of
     * throwing them.
     */
    private void closeReader(BufferedReader input) {
        try {
            if (input != null) {
                input.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "", e);
        }
    }
}
