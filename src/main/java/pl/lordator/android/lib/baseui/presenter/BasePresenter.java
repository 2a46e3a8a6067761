/*
 * Holds the view and groups RxJava subscriptions into three CompositeSubscription buckets, each
 * unsubscribed at a different moment. pause empties the pause bucket, destroy empties the destroy
 * bucket, release empties the on-demand bucket and releaseAll empties all three. Each bucket is
 * created on its first add and set to null after it is released, so a later add starts a new
 * composite instead of reusing the unsubscribed one.
 */
package pl.lordator.android.lib.baseui.presenter;

import pl.lordator.android.lib.baseui.view.UiView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BasePresenter<V extends UiView, M> implements Presenter<V, M> {

	protected V mView;

	private CompositeSubscription mReleaseOnPauseSubscriber;
	private CompositeSubscription releaseOnDestroySubscriber;
	private CompositeSubscription releaseOnDemandSubscriber;

	@Override
	public void setView(V view) {
		mView = view;
	}

	@Override
	public void resume() {
	}

	@Override
	public void pause() {
		release(mReleaseOnPauseSubscriber);
		// Nulling matters because an unsubscribed CompositeSubscription immediately unsubscribes
		// anything added to it later; the next releaseOnPause therefore gets a new bucket.
		mReleaseOnPauseSubscriber = null;
	}

	@Override
	public void destroy() {
		release(releaseOnDestroySubscriber);
		releaseOnDestroySubscriber = null;
	}

	@Override
	public void releaseOnDestroy(Subscription subscription) {
		releaseOnDestroySubscriber = addSubscription(releaseOnDestroySubscriber, subscription);
	}

	@Override
	public void removeReleaseOnDestroy(Subscription subscription) {
		// Removing before any add, or after a release has nulled the bucket, does nothing.
		if (releaseOnDestroySubscriber != null) {
			releaseOnDestroySubscriber.remove(subscription);
		}
	}

	@Override
	public void releaseOnPause(Subscription subscription) {
		mReleaseOnPauseSubscriber = addSubscription(mReleaseOnPauseSubscriber, subscription);
	}

	@Override
	public void removeReleaseOnPause(Subscription subscription) {
		if (mReleaseOnPauseSubscriber != null) {
			mReleaseOnPauseSubscriber.remove(subscription);
		}
	}
	
	public void releaseOnDemand(Subscription subscription) {
		releaseOnDemandSubscriber = addSubscription(releaseOnDemandSubscriber, subscription);
	}

	public void removeReleaseOnDemand(Subscription subscription) {
		if (releaseOnDemandSubscriber != null) {
			releaseOnDemandSubscriber.remove(subscription);
		}
	}

	public void releaseAll() {
		release(releaseOnDemandSubscriber);
		release(mReleaseOnPauseSubscriber);
		release(releaseOnDestroySubscriber);

		releaseOnDemandSubscriber = null;
		mReleaseOnPauseSubscriber = null;
		releaseOnDestroySubscriber = null;
	}

	public void release() {
		release(releaseOnDemandSubscriber);
		releaseOnDemandSubscriber = null;
	}

	/**
	 * Returns the composite, which may be newly created here, so the caller can store it back into
	 * its field.
	 */
	private CompositeSubscription addSubscription(CompositeSubscription compositeSubscription, Subscription subscription) {
		if (compositeSubscription == null) {
			compositeSubscription = new CompositeSubscription();
		}
		compositeSubscription.add(subscription);
		return compositeSubscription;
	}

	private void release(CompositeSubscription compositeSubscription) {
		if (compositeSubscription != null) {
			compositeSubscription.unsubscribe();
		}
	}
}
