package pl.privozo.programtv.view.webview;

import javax.inject.Inject;

import pl.privozo.programtv.base.Presenter;

/**
 * Presenter of the privacy policy screen: shows the bundled policy page and closes on back.
 */
public class PrivatePolicyPresenter extends Presenter<PrivatePolicyView> {

    @Inject
    public PrivatePolicyPresenter() {
    }

    @Override
    public void setup() {
        mView.showContent();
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

    public void onBackPressed() {
        mView.closeView();
    }
}
