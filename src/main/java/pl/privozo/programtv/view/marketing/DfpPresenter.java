package pl.privozo.programtv.view.marketing;

import javax.inject.Inject;

import pl.privozo.programtv.base.Presenter;

/**
 * Presenter of a DfpWidget. The widget registers itself through setView; loading the advert is
 * left to the widget and its MarketingRepository, so the lifecycle calls have nothing to do.
 */
public class DfpPresenter extends Presenter<DfpView> {

    @Inject
    public DfpPresenter() {
    }

    @Override
    public void setup() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
