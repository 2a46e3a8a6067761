/*
 * Shared base for the channel search presenters: an empty query shows the no-criteria state, and
 * each subclass supplies its own channel search.
 */
package pl.privozo.programtv.view.search;

import pl.privozo.programtv.base.Presenter;

public abstract class ChannelBasicSearchPresenter<T extends ChannelSearchView> extends Presenter<T> {

    @Override public void destroy() {
        // for now nothing to do here
    }

    public void searchEmptyString() {
        mView.showNoCriteria();
    }

    public abstract void searchChannels(String newText);

    @Override public void resume() {

    }
}
