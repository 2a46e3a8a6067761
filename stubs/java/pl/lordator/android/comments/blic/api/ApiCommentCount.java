/*
 * Stand-in for the comments library's count API (pl.lordator.android.comments.blic), which the
 * tree does not hold: only the member the article library calls. It asks a comments service for
 * the number of comments under an article URL. The service's address is the system property
 * "comments.api.url" (nothing is called when it is unset: the count then fails and the article
 * shows its label without a count).
 */
package pl.lordator.android.comments.blic.api;

import android.content.Context;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;

public final class ApiCommentCount {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private ApiCommentCount() {
    }

    public static Observable<CommentCount> getCommentsAmount(String articleUrl, Context context) {
        return Observable.fromCallable(() -> {
            String base = System.getProperty("comments.api.url");
            if (base == null) {
                throw new IllegalStateException("comments.api.url is not set");
            }
            HttpUrl url = HttpUrl.get(base).newBuilder().addQueryParameter("url", articleUrl).build();
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("comments count: HTTP " + response.code());
                }
                return new Gson().fromJson(response.body().string(), CommentCount.class);
            }
        });
    }

    public static class CommentCount {
        public String total;
    }
}
