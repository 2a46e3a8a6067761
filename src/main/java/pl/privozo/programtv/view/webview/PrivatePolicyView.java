/*
 * Contract the presenter uses to show the policy content or to close the screen.
 */
package pl.privozo.programtv.view.webview;

import pl.privozo.programtv.base.BaseView;

public interface PrivatePolicyView extends BaseView {
    void showContent();

    void closeView();
}
