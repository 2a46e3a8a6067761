/*
 * Operations the recommendations presenter calls on its screen: showing the list, dialogs, popups,
 * snackbars and navigation.
 */
package pl.privozo.programtv.view.recommend;

import android.view.View;

import java.util.List;

import pl.privozo.programtv.domain.model.Recommend;
import pl.privozo.programtv.view.navigation.NavigationTabBarView;

public interface RecommendView extends NavigationTabBarView {
    void showRecommends(List<Object> recommendableList);

    void showNotificationPopup();

    void showEntryPreviewDialog(Recommend model);

    void showEntryPreviewDialog(int entryId);

    void navigateToProgramDetails(int entryId);

    /**
     * Each snackbar method receives the listener its retry action should invoke; the presenter
     * passes one that reloads recommendations.
     */
    void showSnackbarNetworkProblem(View.OnClickListener retry);

    void showSnackbarOtherProblem(View.OnClickListener onClickListener);

    void showSnackbarServerProblem(View.OnClickListener onClickListener);

    void navigateToArticleDetails(String articleUuid, String serviceId);
}
