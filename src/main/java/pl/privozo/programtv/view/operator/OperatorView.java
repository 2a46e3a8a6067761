/*
 * Declares what OperatorPresenter needs from the operator screen: the first-configuration flag,
 * the operator list and selection, progress and error feedback, and navigation. The three snackbar
 * methods receive the presenter's retry listener.
 */
package pl.privozo.programtv.view.operator;

import android.view.View;

import java.util.List;

import pl.privozo.programtv.base.BaseView;
import pl.privozo.programtv.domain.model.Operator;

public interface OperatorView extends BaseView {
    boolean isFirstConfiguration();

    void buildOperators(List<Operator> operators);

    void navigateToProgram();

    /**
     * Takes a plain int; the presenter filters out null operators and ids before calling.
     */
    void selectCurrentOperator(int id);

    void showProgressDialog();

    void hideProgressDialog();

    void showSnackbarNetworkProblem(View.OnClickListener listener);

    void showSnackbarServerProblem(View.OnClickListener listener);

    void showSnackbarOtherProblem(View.OnClickListener listener);

    void showOfflineDialog();

    void finishApp();
}
