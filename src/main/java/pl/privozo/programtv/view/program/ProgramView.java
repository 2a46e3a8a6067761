/*
 * Contract the presenter uses to drive the program screen: slider setup and time lookup,
 * navigation, preview dialogs, list updates, cause-specific error states and the reinstall prompt.
 */
package pl.privozo.programtv.view.program;

import java.util.List;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.model.AdvertSlotType;
import pl.privozo.programtv.domain.model.ReinstallApp;
import pl.privozo.programtv.view.navigation.DrawerView;

public interface ProgramView extends DrawerView {
    /**
     * Receives a slider page already offset by the presenter's start hour.
     */
    DateTime getSliderValue(int index);

    void setup(List<DateTime> filterTimeList, DateTime mLeftMostHour, int hourRange, int minuteInterval);

    void navigateToChannelDetails(int channelId, DateTime dateTime);

    void navigateToProgramDetails(int id);

    void showChannelPreviewDialog(int channelId, DateTime dateTime);

    void showEntryPreviewDialog(int id);

    void navigateToSearchChannels();

    void showChannelShows(List<Object> showList, boolean isRefresh);

    /**
     * Each error callback receives the channels, reset flag and slot type of the failed shows
     * request, the same arguments the presenter's callGetChannelShows takes.
     */
    void showNetworkProblem(List<Object> channels, boolean resetList, AdvertSlotType slotType);

    void showServerProblem(List<Object> channels, boolean resetList, AdvertSlotType slotType);

    void showOldDataWarning();

    void showOtherProblem(List<Object> channels, boolean resetList, AdvertSlotType slotType);

    void refreshVisibleItems();

    void refreshPage(int index);

    void showOfflineInformative(List<Object> channels, boolean resetLis, AdvertSlotType slotType);

    void showReinstallAppDialog(ReinstallApp reinstallApp);

    void openAppOnGooglePlay(String url);
}
