/*
 * Contract for presenters of a UiView: the lifecycle callbacks resume, pause and destroy, plus
 * methods that tie an Rx Subscription to pause or destroy.
 */
package pl.lordator.android.lib.baseui.presenter;

import pl.lordator.android.lib.baseui.view.UiView;

import rx.Subscription;

public interface Presenter<V extends UiView, M> {

	void setView(V view);

	void resume();

	void pause();

	void destroy();

	void releaseOnDestroy(Subscription subscription);

	void removeReleaseOnDestroy(Subscription subscription);

	void releaseOnPause(Subscription subscription);

	void removeReleaseOnPause(Subscription subscription);
}
