/*
 * Loads an article through GetArticle on the thread executor and delivers it on the post-execution
 * scheduler, then uses the first result to decide whether to fetch again with force update.
 * provideArticle drives this: it reads the article's store time and its meta last-modified string.
 * It forces a refresh when the list's last-modified time is later than the detail's, or when the
 * stored copy is older than the configured cache time. A failed forced fetch falls back to the
 * unforced source. The paid-check function is fixed once in the constructor and passed to every
 * fetch.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ArticleProvider {

    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ssZ";

    private final GetArticle getArticle;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final ArticleConfiguration articleConfiguration;
    private final GetArticle.GetPaidArticle getPaidArticle;

    @Inject
    public ArticleProvider(GetArticle getArticle,
                           ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread, ArticleConfiguration articleConfiguration) {
        this.getArticle = getArticle;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.articleConfiguration = articleConfiguration;
        final ArticleConfiguration.PaidContentDelegate paidDelegate = this.articleConfiguration.getPaidContentDelegate();
        // Without a configured delegate every article is treated as not paid, so getPaidArticle is
        // never null when handed to GetArticle.
        this.getPaidArticle = paidDelegate != null ? paidDelegate::isPaid : o -> false;
    }

    public Observable<Article> provideArticle(String articleId, String listLastModified) {
        final Observable bareObservable = bareObservable(articleId, false);

        // The list check runs first, so a newer list time forces a refresh even while the cache is
        // still fresh. The non-forcing branch subscribes to the unforced source again rather than
        // re-emitting the article already received.
        return bareObservable.flatMap((Func1<Article, Observable>) article -> {
            long lastCached = article.getStoreTime();
            String detailLastModified = getDateLastModifiedFromDetail(article.getMeta());

            if (shouldUpdateDetailCompareWithList(listLastModified, detailLastModified)) {
                L.d("Force update article - list time changed");
                // defer holds off the fallback subscription until the forced fetch actually
                // errors.
                return bareObservable(articleId, true).onErrorResumeNext(Observable.defer(() -> bareObservable));
            } else if (shouldUpdateDetailCompareWithCache(lastCached)) {
                L.d("Force update article - cache is invalid");
                return bareObservable(articleId, true).onErrorResumeNext(Observable.defer(() -> bareObservable));
            } else {
                // No update needed, use cached data
                return bareObservable;
            }
        });
    }

    private boolean shouldUpdateDetailCompareWithCache(long lastCached) {
        final long cacheTimeInMinutes = this.articleConfiguration.getDetailCacheMaxTimeInMinutes();
        // Store time is read as seconds and now as milliseconds, both truncated to whole minutes.
        // For example, a store time of 1,700,000,000 s is 28,333,333 min; adding 30 cache minutes
        // and subtracting now, 1,700,003,600,000 ms or 28,333,393 min, gives -30, so the cache
        // counts as expired.
        final long delta = TimeUnit.SECONDS.toMinutes(lastCached) + cacheTimeInMinutes - TimeUnit.MILLISECONDS.toMinutes(Calendar.getInstance().getTimeInMillis());

        L.d("Article time delta %d min", delta);

        boolean shouldUpdate = false;

        if (delta < 0) {
            shouldUpdate = true;
        }

        return shouldUpdate;
    }

    private String getDateLastModifiedFromDetail(Meta meta) {
        return meta != null ? meta.getDateLastModified() : null;
    }

    private Observable<Article> bareObservable(String articleId, boolean forceUpdate) {
        return Unchecked.cast(Article.class, this.getArticle.bareObservable(articleId, forceUpdate, this.getPaidArticle))
                .subscribeOn(Schedulers.from(this.threadExecutor))
                .observeOn(this.postExecutionThread.getScheduler());
    }

    private boolean shouldUpdateDetailCompareWithList(String listTime, String detailTime) {
        // A missing time on either side never forces a refresh, and an unparsable time is logged
        // and treated the same way.
        if (TextUtils.isEmpty(listTime) || TextUtils.isEmpty(detailTime)) {
            return false;
        }
        try {
            long listMillis = toMillis(listTime);
            long detailMillis = toMillis(detailTime);

            return listMillis > detailMillis;
        } catch (ParseException e) {
            L.e("ParseException", e);
        }
        return false;
    }

    private long toMillis(String listTime) throws ParseException {
        // Times must be a date and time followed directly by a zone offset such as +0100. A new
        // formatter per call keeps SimpleDateFormat's mutable parse state from being shared
        // between calls.
        final SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        final Date date = sdf.parse(listTime);
        return date.getTime();
    }
}
