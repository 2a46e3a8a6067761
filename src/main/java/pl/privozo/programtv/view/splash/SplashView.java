/*
 * Navigation callbacks the splash presenter chooses between once the splash may close.
 */
package pl.privozo.programtv.view.splash;

import pl.lordator.android.lib.baseui.view.UiView;

public interface SplashView extends UiView {

    void navigateToProgramDetails(int entryId);

    void showOperatorScreen();

    void showProgramScreen();

}
