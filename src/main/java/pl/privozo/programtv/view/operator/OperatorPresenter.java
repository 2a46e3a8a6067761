/*
 * Drives the operator selection screen: on resume it loads the operator list and marks the stored
 * current operator, and when the user picks an operator it loads that operator's channels and,
 * once they complete, moves on to the program. Each of the three use cases runs with an anonymous
 * Rx subscriber that reports to the view in mView, and pause unsubscribes all three. Failures of
 * the list or channel load go through showError, which picks a snackbar or the offline dialog by
 * exception type and attaches a retry listener that repeats whichever load failed. Analytics
 * events are sent in setup and for each delivered channel list.
 */
package pl.privozo.programtv.view.operator;

import android.view.View;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.base.Presenter;
import pl.privozo.programtv.di.modules.Impossibru;
import pl.privozo.programtv.domain.exception.NoInternetConnectionException;
import pl.privozo.programtv.domain.interactor.GetChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetMyOperatorUseCase;
import pl.privozo.programtv.domain.interactor.GetOperatorsUseCase;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.Operator;

import rx.Subscriber;

import timber.log.Timber;

public class OperatorPresenter extends Presenter<OperatorView> {

    /**
     * The use cases are held for the presenter's lifetime; pause relies on these same instances to
     * cancel their running subscriptions.
     */
    private final GetOperatorsUseCase mGetOperatorsUseCase;
    private final GetChannelUseCase mGetChannelUseCase;
    private final GetMyOperatorUseCase mGetMyOperatorUseCase;
    private final OnetAnalytics onetAnalytics;

    @Inject
    public OperatorPresenter(
            GetOperatorsUseCase getOperatorsUseCase,
            GetChannelUseCase getChannelUseCase,
            GetMyOperatorUseCase getMyOperatorUseCase,
            OnetAnalytics onetAnalytics) {

        mGetOperatorsUseCase = getOperatorsUseCase;
        mGetChannelUseCase = getChannelUseCase;
        mGetMyOperatorUseCase = getMyOperatorUseCase;
        this.onetAnalytics = onetAnalytics;
    }

    /**
     * Must run after the view is set, because it reads isFirstConfiguration from mView;
     * OperatorActivity calls it at the end of onCreate, after setView.
     */
    @Override
    public void setup() {
        onetAnalytics.trackEvent(
                Event.builder()
                        .name("PROVIDER")
                        .parameter("FIRST_CONFIGURATION", String.valueOf(mView.isFirstConfiguration()))
                        .build()
        );
    }

    /**
     * Both loads start together and run independently: the list load shows the progress dialog,
     * while the current-operator lookup shows nothing and only marks an item if a result arrives.
     */
    @Override
    public void resume() {
        getOperators();
        selectCurrentOperator();
    }

    /**
     * Cancelling here stops callbacks such as hideProgressDialog or navigateToProgram from
     * reaching a paused activity; resume starts fresh loads.
     */
    @Override
    public void pause() {
        mGetOperatorsUseCase.unsubscribe();
        mGetChannelUseCase.unsubscribe();
        mGetMyOperatorUseCase.unsubscribe();
    }

    @Override
    public void destroy() {
        //nothing to do here
    }

    /**
     * The progress dialog is shown before subscribing and hidden in either onCompleted or onError.
     * Passing null to showError marks this as a list failure, so the retry calls this method
     * again.
     */
    private void getOperators() {
        mView.showProgressDialog();
        mGetOperatorsUseCase.execute(new Subscriber<List<Operator>>() {
            @Override
            public void onCompleted() {
                mView.hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError getOperators");
                showError(null, e);
                mView.hideProgressDialog();
            }

            @Override
            public void onNext(List<Operator> operators) {
                Timber.d("getOperators %s", operators.toString());
                mView.buildOperators(operators);
            }
        });
    }

    /**
     * Public entry for item taps and the skip button. Navigation to the program happens only in
     * onCompleted, so a failed load stays on this screen with a retry bound to the same operator.
     */
    public void getChannelByOperator(Operator operator) {
        mView.showProgressDialog();
        mGetChannelUseCase.execute(new Subscriber<List<Channel>>() {
            @Override
            public void onCompleted() {
                mView.hideProgressDialog();
                mView.navigateToProgram();
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError getChannels");
                showError(operator, e);
                mView.hideProgressDialog();
            }

            @Override
            public void onNext(List<Channel> channels) {
                Timber.d("getChannels %s", channels.toString());
                // Sent for each delivered channel list, before onCompleted navigates away.
                onetAnalytics.trackEvent(
                        Event.builder().name("PROVIDER")
                                .parameter("NAME", String.valueOf(operator.getName()))
                                .build()
                );
            }
        }, operator);
    }

    /**
     * Delegates to the view's finishApp, which OperatorActivity maps to its own back handling.
     */
    public void onBackPressed() {
        mView.finishApp();
    }

    /**
     * Errors are only logged, so a failed lookup leaves the list with no selection and shows no
     * message.
     */
    private void selectCurrentOperator() {
        mGetMyOperatorUseCase.execute(new Subscriber<Operator>() {
            @Override
            public void onCompleted() {
                //nothing to do here
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError getCurrentOperator");
            }

            @Override
            public void onNext(Operator operator) {
                // A missing operator or id is skipped because selectCurrentOperator takes a
                // primitive int, and unboxing a null id would throw.
                if (operator == null || operator.getId() == null) return;
                mView.selectCurrentOperator(operator.getId());
            }
        });
    }

    /**
     * Checks exception types in this order: NoSuchElementException gives the server-problem
     * snackbar, a socket timeout or refused connection gives the network snackbar,
     * NoInternetConnectionException is handled as described below, and anything else gives the
     * other-problem snackbar. Only the first and last branches are passed to Impossibru.log.
     */
    private void showError(Operator operator, Throwable e) {
        if (e instanceof NoSuchElementException) {
            Impossibru.log("OperatorPresenter NoSuchElementException error: ", e);
            mView.showSnackbarServerProblem(getOnRetryClickListener(operator));
        }
        else if (e instanceof SocketTimeoutException || e instanceof ConnectException)
            mView.showSnackbarNetworkProblem(getOnRetryClickListener(operator));
        else if (e instanceof NoInternetConnectionException) {
            // On first configuration the user gets a retryable network snackbar; otherwise they
            // get the offline dialog, whose only button leads back and offers no retry.
            if (mView.isFirstConfiguration())
                mView.showSnackbarNetworkProblem(getOnRetryClickListener(operator));
            else
                mView.showOfflineDialog();
        }
        else {
            Impossibru.log("OperatorPresenter other error: ", e);
            mView.showSnackbarOtherProblem(getOnRetryClickListener(operator));
        }
    }

    /**
     * The lambda captures the operator. A null operator retries the operator list, for example
     * after getOperators fails. Any other operator, including the skip button's Operator(-1),
     * repeats getChannelByOperator for it.
     */
    private View.OnClickListener getOnRetryClickListener(Operator operator) {
        return v -> {
            if (operator == null) getOperators();
            else getChannelByOperator(operator);
        };
    }
}
