/*
 * Self-contained list of one channel's shows for one day, with snackbar error reporting.
 * displayEntries requests the shows for the stored channel id and date, then fetches all reminders
 * on success. Only then does it hand the entries, the reminders and an inserted advert row to the
 * adapter, scrolling to the current entry when asked. A failure in either request is sorted into a
 * message and shown through a new SnackbarManager, whose retry action repeats the whole request
 * chain. The page-visibility flag controls how that message is shown and triggers audit codes.
 */
package pl.privozo.programtv.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import org.joda.time.DateTime;

import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.domain.exception.DataNotInCacheException;
import pl.privozo.programtv.domain.interactor.GetAllRemindersUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelShowByDateUseCase;
import pl.privozo.programtv.domain.logic.LogicalDayConverter;
import pl.privozo.programtv.domain.model.Advert;
import pl.privozo.programtv.domain.model.ChannelShow;
import pl.privozo.programtv.domain.model.ChannelShowFilterId;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.domain.utils.DateTimeUtils;
import pl.privozo.programtv.service.SnackbarManager;
import pl.privozo.programtv.utils.Utils;
import pl.privozo.programtv.view.adapter.ChannelDetailsEntryAdapter;
import pl.privozo.programtv.view.adapter.SponsoringRowInterface;

import rx.Subscriber;

import timber.log.Timber;

public class EntryRecyclerView extends LinearLayout {

    @BindView(R.id.entry_recycler_view)
    OnetRecyclerView mEntryRecyclerView;

    @BindView(R.id.snackbar_layout)
    View mSnackbarLayout;

    @Inject
    GetAllRemindersUseCase mGetAllRemindersUseCase;

    @Inject
    GetChannelShowByDateUseCase mGetChannelShowByDateUseCase;

    @Inject
    ChannelDetailsEntryAdapter mChannelDetailsEntryAdapter;

    /**
     * The channel id and date must be set before displayEntries, because both are read when the
     * request is built.
     */
    private int mChannelId;
    private DateTime mDateTime;
    /**
     * Null until the first failed request; setPageVisible uses its presence to decide whether to
     * fetch again.
     */
    private SnackbarManager snackbarManager;
    /**
     * Passed to every snackbar show call; stays false until the hosting page reports that it is
     * visible.
     */
    private boolean isPageVisible = false;

    public EntryRecyclerView(Context context) {
        super(context);
        init();
    }

    public EntryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EntryRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EntryRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Forwards clickability to the inner list so it matches the container.
     */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        mEntryRecyclerView.setClickable(clickable);
    }

    public void setScrollEnabled(boolean enabled) {
        mEntryRecyclerView.setScrollEnabled(enabled);
    }

    public void setChannelId(int channelId) {
        mChannelId = channelId;
    }

    public void setDateTime(DateTime dateTime) {
        mDateTime = dateTime;
    }

    public void setOnEntryItemClickListener(View.OnClickListener listener) {
        mChannelDetailsEntryAdapter.setOnEntryItemClickListener(listener);
    }

    public void setOnEntryItemLongClickListener(View.OnLongClickListener listener) {
        mChannelDetailsEntryAdapter.setOnEntryItemLongClickListener(listener);
    }

    public void setSponsoringRowInterface(SponsoringRowInterface sr) {
        mChannelDetailsEntryAdapter.setSponsoringRowInterface(sr);
    }

    public void displayEntries(boolean scrollToCurrent) {
        getEntries(scrollToCurrent, false);
    }

    /**
     * Once any request has failed, every visibility change is passed to the snackbar manager and
     * triggers a reload with scrolling and a forced snackbar; before any failure, only the flag is
     * stored. Each call with true sends the adapter's audit codes.
     */
    public void setPageVisible(boolean isPageVisible) {
        this.isPageVisible = isPageVisible;
        if (snackbarManager != null) {
            snackbarManager.onSetUserVisibleHint(isPageVisible);
            getEntries(true, true);
        }
        if(isPageVisible) {
            this.mChannelDetailsEntryAdapter.sendAuditCodes();
        }
    }

    private void init() {
        // Order matters: inflating lets the bound views exist, and injecting first puts the
        // adapter in place before setupRecyclerView attaches it. The context must be a
        // BaseActivity for the cast.
        LayoutInflater.from(getContext()).inflate(R.layout.view_entry_recycler_view, this);
        ((BaseActivity) getContext()).getActivityComponent().inject(this);
        ButterKnife.bind(this);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        mEntryRecyclerView.setAdapter(mChannelDetailsEntryAdapter);
    }



    /**
     * Both flags are carried through both requests and into the retry listener, so a retry keeps
     * the same scroll choice but always forces its snackbar.
     */
    private void getEntries(boolean scrollToPosition, boolean showForcedSnackbar) {
        Timber.d("Getting entries for RecyclerView for day %s", DateTimeUtils.toDayOnlyString(mDateTime));
        mGetChannelShowByDateUseCase.execute(new Subscriber<ChannelShow>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError getEntries");

                setSnackbar(scrollToPosition, showForcedSnackbar, e);
            }

            @Override
            public void onNext(ChannelShow channelShow) {
                // Reminders are fetched only after the show arrives, so the adapter is updated
                // once, with both.
                getAllReminders(channelShow, scrollToPosition, showForcedSnackbar);
            }
        }, new ChannelShowFilterId(mChannelId, mDateTime));
    }

    private void getAllReminders(final ChannelShow channelShow, final boolean scrollToPosition, final boolean showForcedSnackbar) {
        Timber.d("Getting all reminder");
        mGetAllRemindersUseCase.execute(new Subscriber<List<Reminder>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError getReminders");

                setSnackbar(scrollToPosition, showForcedSnackbar, e);
            }

            @Override
            public void onNext(List<Reminder> reminderList) {
                // The only advert passed is a new Advert, so an advert row is inserted every time.
                showEntries(channelShow, reminderList, new Advert(), scrollToPosition);
            }
        });
    }

    private void showEntries(ChannelShow channelShow, List<Reminder> reminderList, Advert advert, final boolean scrollToPosition) {
        // holds both entries and the advert row
        List entryList = new ArrayList<>(Utils.toList(channelShow.getEntries()));

        // The advert is placed at the current entry's index, which is also the scroll target.
        int position = getPositionOfActualEntry(channelShow);

        if (advert != null) {
            entryList.add(position, advert);
        }

        mChannelDetailsEntryAdapter.setChannelId(mChannelId);
        mChannelDetailsEntryAdapter.swapData(entryList, reminderList);

        // The minute limit comes from a resource; when isOutdated reports the show's timestamp
        // past that limit, a short toast warns that the data is old, but the entries are still
        // shown.
        int maxMinutesDataActual = getResources().getInteger(R.integer.max_minutes_data_actual_in_offline_mode);
        if (DateTimeUtils.isOutdated(channelShow.getTimestamp(), maxMinutesDataActual)) {
            Toast.makeText(getContext(), R.string.old_data_warring, Toast.LENGTH_SHORT).show();
        }

        // The position counts the inserted advert row, which sits at that index.
        if (scrollToPosition) {
            mEntryRecyclerView.getLayoutManager().scrollToPosition(position);
        }
    }

    /**
     * Index of the current entry: the total entry count minus the count returned for the offset
     * date. Example: 40 entries with 12 returned for the offset time give index 28.
     */
    private int getPositionOfActualEntry(ChannelShow channelShow) {
        return channelShow.getEntries().size() - channelShow.getEntries(LogicalDayConverter.getOffsetDateTime(mDateTime)).size();
    }

    /**
     * A missing element reads as a server problem, and a socket timeout or refused connection as a
     * network problem, both with retry. Data absent from the cache gets a short snackbar without
     * retry, and anything else gets the generic message with retry.
     */
    private void setSnackbar(boolean scrollToPosition, boolean showForcedSnackbar, Throwable e) {
        if (e instanceof NoSuchElementException) {
            showSnackbar(getOnRetryClickListener(scrollToPosition), R.string.server_problem, showForcedSnackbar);
        } else if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            showSnackbar(getOnRetryClickListener(scrollToPosition), R.string.network_problem, showForcedSnackbar);
        } else if (e instanceof DataNotInCacheException) {
            showInformativeSnackbar(R.string.cache_problem, showForcedSnackbar);
        } else {
            showSnackbar(getOnRetryClickListener(scrollToPosition), R.string.other_problem, showForcedSnackbar);
        }
    }


    private void showSnackbar(final View.OnClickListener clickListener, final int message, boolean forceSnackBar) {
        // Each error builds its own manager, so the snackbar carries this error's message and
        // retry action.
        snackbarManager = new SnackbarManager(() -> Snackbar.make(mSnackbarLayout, message, Snackbar.LENGTH_INDEFINITE).setAction(R.string.retry, clickListener), getContext());
        if (forceSnackBar) {
            snackbarManager.showForce(isPageVisible);
        } else {
            snackbarManager.show(isPageVisible);
        }
    }

    /**
     * Short snackbar without a retry action, unlike showSnackbar's indefinite one.
     */
    private void showInformativeSnackbar(final int message, boolean forceSnackBar) {
        snackbarManager = new SnackbarManager(() -> Snackbar.make(mSnackbarLayout, message, Snackbar.LENGTH_SHORT), getContext());
        if (forceSnackBar) {
            snackbarManager.showForce(isPageVisible);
        } else {
            snackbarManager.show(isPageVisible);
        }
    }



    /**
     * A retry reruns the full request chain with the forced-snackbar flag set.
     */
    private View.OnClickListener getOnRetryClickListener(boolean scrollToCurrentEntry) {
        return view -> getEntries(scrollToCurrentEntry, true);
    }


}
