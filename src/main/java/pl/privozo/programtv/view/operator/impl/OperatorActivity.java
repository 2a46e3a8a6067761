/*
 * Hosts the operator selection screen and implements OperatorView for OperatorPresenter. onCreate
 * injects dependencies, binds views, hands itself to the presenter and only then calls setup,
 * while onResume and onPause start and stop the presenter's loads. Operator taps come through the
 * adapter's click listener, which reads the Operator from the view tag, and the skip button sends
 * an Operator with id -1 down the same channel-loading path. The first-configuration flag comes
 * from the launching intent and decides whether the toolbar shows an up arrow.
 */
package pl.privozo.programtv.view.operator.impl;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.domain.analytics.ScreenType;
import pl.privozo.programtv.domain.model.Operator;
import pl.privozo.programtv.service.SnackbarManager;
import pl.privozo.programtv.view.adapter.OperatorAdapter;
import pl.privozo.programtv.view.operator.OperatorPresenter;
import pl.privozo.programtv.view.operator.OperatorView;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

public class OperatorActivity extends BaseActivity implements OperatorView {

    /**
     * The extra key is built from the simple class name plus a suffix; isFirstConfiguration reads
     * it back.
     */
    public static final String INTENT_FIRST_CONFIGURATION = OperatorActivity.class.getSimpleName() + "first_configuration";

    @BindView(R.id.operator_toolbar) Toolbar mOperatorToolbar;
    @BindView(R.id.operators_recycler_view) OnetRecyclerView mOperatorsRecyclerView;
    @BindView(R.id.snackbar_layout) View mSnackbarLayout;

    @Inject OperatorPresenter mOperatorPresenter;
    @Inject OperatorAdapter mOperatorAdapter;

    /**
     * Each field holds the currently shown dialog so the hide methods can dismiss it, and each is
     * reset to null after dismissal.
     */
    private ProgressDialog mProgressDialog;
    private AlertDialog mAlertDialog;

    public static Intent getCallingIntent(Context context, boolean firstConfiguration) {
        final Intent intent = new Intent(context, OperatorActivity.class);
        intent.putExtra(INTENT_FIRST_CONFIGURATION, firstConfiguration);
        return intent;
    }

    /**
     * Sets the flag the same way, then passes the intent and source screen to the
     * getCallingIntent(Intent, ScreenType) overload.
     */
    public static Intent getCallingIntent(Context context, boolean firstConfiguration, ScreenType sourceCard) {
        final Intent intent = new Intent(context, OperatorActivity.class);
        intent.putExtra(OperatorActivity.INTENT_FIRST_CONFIGURATION, firstConfiguration);
        return getCallingIntent(intent, sourceCard);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator);

        // Injection must come before setView and setup, since mOperatorPresenter and
        // mOperatorAdapter are null until then. Binding must come before setupRecyclerView and
        // initToolbarView, which use the bound views.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        mOperatorPresenter.setView(this);

        setupRecyclerView();
        initToolbarView();

        // Called last so the analytics read of isFirstConfiguration in setup sees an attached
        // view.
        mOperatorPresenter.setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mOperatorPresenter.resume();
    }

    @Override
    protected void onPause() {
        // Subscriptions are cancelled first, then any dialog is dismissed directly, because a
        // cancelled load never reaches hideProgressDialog.
        mOperatorPresenter.pause();
        hideProgressDialog();
        hideAlertDialog();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mOperatorPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public boolean isFirstConfiguration() {
        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing key both give false.
        return extras != null && extras.getBoolean(INTENT_FIRST_CONFIGURATION, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through the presenter, which calls finishApp and so onBackPressed; the
        // super call still runs afterwards.
        if (item.getItemId() == android.R.id.home)
            mOperatorPresenter.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.skip_button)
    void onSkipButtonClicked() {
        // Skipping sends an Operator with id -1. The presenter treats it like any other operator,
        // and a retry after a failure reuses it.
        Operator operator = new Operator(-1);
        mOperatorPresenter.getChannelByOperator(operator);
    }

    @Override
    public void buildOperators(List<Operator> operators) {
        mOperatorAdapter.swapData(operators);
    }

    @Override
    public void navigateToProgram() {
        mNavigator.navigateToProgram(this);
    }

    @Override
    public void selectCurrentOperator(int id) {
        mOperatorAdapter.setCurrentOperatorId(id);
    }

    @Override
    public int getContainer() {
        return 0;
    }

    @Override
    public void showSnackbarNetworkProblem(View.OnClickListener listener) {
        showSnackbar(listener, R.string.network_problem);
    }

    @Override
    public void showSnackbarServerProblem(View.OnClickListener listener) {
        showSnackbar(listener, R.string.server_problem);
    }

    @Override
    public void showSnackbarOtherProblem(View.OnClickListener listener) {
        showSnackbar(listener, R.string.other_problem);
    }

    @Override
    public void showProgressDialog() {
        // A new dialog is created on each call, and mProgressDialog keeps only the newest one.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getText(R.string.progress_dialog_message));
        mProgressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Does nothing when no dialog is held or it is already hidden, so onPause and the
        // presenter callbacks can both call it.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void finishApp() {
        // Routes through the activity's back handling rather than calling finish directly.
        onBackPressed();
    }

    @Override
    public void showOfflineDialog() {
        // Not cancelable, so the only way out is the Back button, which goes through the
        // presenter. The reference is kept so onPause can dismiss the dialog.
        mAlertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.offline_dialog_title)
                .setMessage(R.string.offline_dialog_message)
                .setNeutralButton(R.string.back, (dialogInterface, i) -> mOperatorPresenter.onBackPressed())
                .setCancelable(false)
                .show();
    }

    public void setupRecyclerView() {
        mOperatorsRecyclerView.setAdapter(mOperatorAdapter);
        mOperatorAdapter.setOnItemClickListener(onOperatorItemClickListener);
    }

    /**
     * The cast expects an Operator in the item view's tag; any other tag type throws
     * ClassCastException.
     */
    private final View.OnClickListener onOperatorItemClickListener =
            v -> {
                Operator operator = (Operator) v.getTag();
                mOperatorPresenter.getChannelByOperator(operator);
            };

    public void hideAlertDialog() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }

    private void initToolbarView() {
        setSupportActionBar(mOperatorToolbar);
        mOperatorToolbar.setLogo(R.drawable.program_logo);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // On first configuration the up arrow is hidden, so the toolbar offers no way back from
        // initial setup.
        getSupportActionBar().setDisplayHomeAsUpEnabled(!isFirstConfiguration());
    }

    private void showSnackbar(View.OnClickListener listener, int resId) {
        // A new SnackbarManager is built on each call with a lambda that creates an indefinite
        // snackbar whose retry action runs the presenter's listener.
        SnackbarManager mSnackbarManager = new SnackbarManager(() -> Snackbar.make(mSnackbarLayout, resId, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, listener), this
        );

        mSnackbarManager.show(true);
    }
}
