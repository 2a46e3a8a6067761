/*
 * Loads the embeded.html asset, fills in an embed id and the advertisement site and area, and
 * emits the resulting HTML as a single string. The Observable is cold: the file is read and the
 * placeholders are replaced only when someone subscribes. The ThreadExecutor and
 * PostExecutionThread passed to the UseCase base class pick the threads for that work and for
 * delivery. The Context is used only to reach the app's assets.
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

public class GetEmbededHtmlUseCase extends UseCase {

    private final static String TAG = "GetEmbededHtmlUseCase";

    /**
     * Positions in the args array passed to buildUseCaseObservable; each entry must be a String.
     */
    private final static int ARG_EMBEDED_ID = 0;
    private final static int ARG_SITE_ID = 1;
    private final static int ARG_AREA_ID = 2;
    private final static String EMBED_FILE_NAME = "embeded.html";
    /**
     * Template markers. String.replace swaps every occurrence of a marker, not only the first.
     */
    private final static String KEY_EMBEDED_ID = "[EMBEDED_DIV]";
    private final static String KEY_ADVERTISEMENT_CONTEXT_SITE = "[ADVERTISEMENT_CONTEXT_SITE]";
    private final static String KEY_ADVERTISEMENT_CONTEXT_AREA = "[ADVERTISEMENT_CONTEXT_AREA]";

    private final Context context;

    @Inject
    protected GetEmbededHtmlUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    Context context) {
        super(threadExecutor, postExecutionThread);
        this.context = context;
    }

    @Override
    protected Observable buildUseCaseObservable(Object... args) {
        // Emits the whole file at once and then completes. If an argument is missing, is not a
        // String or is null, the exception thrown in map goes to the subscriber's onError.
        return Observable.create((Subscriber<? super String> subscriber) -> {
            subscriber.onNext(readFile(EMBED_FILE_NAME));
            subscriber.onCompleted();
        }).map((String result) -> result
                .replace(KEY_EMBEDED_ID, (String) args[ARG_EMBEDED_ID])
                .replace(KEY_ADVERTISEMENT_CONTEXT_SITE, (String) args[ARG_SITE_ID])
                .replace(KEY_ADVERTISEMENT_CONTEXT_AREA, (String) args[ARG_AREA_ID]));
    }

    /**
     * Joins the lines without their line terminators, so a file with the lines a and b gives ab.
     * On an IOException it logs the error and returns whatever it has read so far, which may be
     * empty.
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
            // The reader is closed before the raw stream. Each close has its own guard, so a
            // failure to close one does not stop the other from closing.
            closeReader(input);
            closeInputStream(fIn);
        }
        return returnString.toString();
    }

    /**
     * Does nothing for null, which happens when the asset could not be opened, and logs any error
     * on close instead of throwing it.
     */
    private void closeInputStream(InputStream fIn) {
        try {
            if (fIn != null) {
                fIn.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "", e);
        }
    }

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
