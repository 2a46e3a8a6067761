/*
 * Hands the article to the view and reports dialog views and shares as named analytics events. Its
 * lifecycle hooks hold no state and do nothing.
 */
package pl.privozo.programtv.view.dialog.article;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.base.Presenter;
import pl.privozo.programtv.domain.model.Recommend;

public class ArticlePreviewPresenter extends Presenter<ArticlePreviewView> {

    private final OnetAnalytics onetAnalytics;

    public ArticlePreviewPresenter(OnetAnalytics onetAnalytics) {
        this.onetAnalytics = onetAnalytics;
    }

    @Override
    public void setup() {

    }

    @Override
    public void resume() {

    }

    public void reload(Recommend recommend) {
        // mView must already be set through setView, which the dialog does in onCreateView.
        mView.setup(recommend);

        final Event event = Event.builder().name("DETAIL_DIALOG").build();

        onetAnalytics.trackEvent(event);
    }

    public void sendShareEvent() {
        // Called once for each share button click.
        final Event event = Event.builder().name("DETAIL_SHARE_DIALOG").build();

        onetAnalytics.trackEvent(event);
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
