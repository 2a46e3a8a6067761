package pl.privozo.programtv.view.channel;

import android.view.View;

import java.util.List;

import pl.privozo.programtv.base.BaseView;
import pl.privozo.programtv.domain.model.CategorizedChannel;

/**
 * Interface for EditChannelsView
 *
 */
public interface EditChannelsView extends BaseView {

    /**
     * Shows offline snackbar message
     */
    void showSnackbarOfflineProblem();

    /**
     * Shows server error
     */
    void showSnackbarServerProblem(View.OnClickListener listener);

    /**
     * Shows network error
     */
    void showSnackbarNetworkProblem(View.OnClickListener listener);

    /**
     * Shows other error
     */
    void showSnackbarOtherProblem(View.OnClickListener listener);

    /**
     * Refreshes the view
     */
    void refreshView();

    /**
     * finishes app
     */
    void finishApp();

    /**
     * Opens channel search
     */
    void navigateToChannelSearch();

    /**
     * Selects all channels
     */
    void selectAllChannels();

    /**
     * Deselect all channels
     */
    void deselectAllChannels();

    /**
     * returns category of the page
     * @param position selected category position
     * @return String, category name
     */
    String getCategoryByPage(int position);

    /**
     * Setup ViewPager
     */
    void setupViewPager(List<CategorizedChannel.Category> pageList);
}
