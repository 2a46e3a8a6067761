/*
 * Declares what a screen showing one Entry must offer to whatever drives it: problem notices,
 * rendering of the entry's toolbar, cast, repeats, progress and reminder button, content and
 * dialog visibility, sharing, navigation and closing.
 */
package pl.privozo.programtv.view.details;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import pl.privozo.programtv.base.BaseView;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.EntryRepeat;
import pl.privozo.programtv.domain.model.Person;
import pl.privozo.programtv.domain.model.Reminder;

public interface ProgramDetailsView extends BaseView {

    void showEntryErrorDialog();

    void showNetworkProblem(int id);

    void showServerProblem(int id);

    void showOtherProblem(int id);

    void displayToolbar(Entry entry);

    void displayRemoteControl(Entry entry);

    /**
     * Cast arrives already grouped, with one StringBuilder of text per Person.Type.
     */
    void displayCast(Map<Person.Type, StringBuilder> castsMap);

    void displayRepeats(List<EntryRepeat> repeats, List<Reminder> remainders);

    void displayLaters(List<EntryRepeat> laters);

    void displayProgressInfo(Entry entry);

    /**
     * Visibility and the on state are passed as separate flags, so a shown button can appear
     * either on or off.
     */
    void displayReminderButton(Entry entry, boolean showButton, boolean showAsOn);

    void hideContent();

    void showContent();

    void showReminderDialog(int channelId);

    void showProgressDialog();

    void hideProgressDialog();

    void openSponsoringAdvert(String url);

    void reset();

    int getEntryId();

    void loadAdvert(Entry entry);

    void showShareScreen(Entry entry);

    void close();

    void shareViaFacebook(Entry entry);

    void navigateToChannelDetails(int channelId, DateTime dateTime);

    void showOldDataWarning();

    boolean isIntentFromFacebook();
}
